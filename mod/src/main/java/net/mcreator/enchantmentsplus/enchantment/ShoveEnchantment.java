/*
 * Defines a rare enchantment for items in the forge:tools/shields tag whose numbers climb by 18
 * per level. Its presence, treasure status and pairing with BLOCKING come from
 * MoEnchantmentsConfigurationConfiguration flags, read on every call. SHOVE_EXIST being false
 * switches the enchantment off as a whole.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ShoveEnchantment extends Enchantment {
    /**
     * An item fits only if a one-item stack of it passes an Ingredient test built from the shields
     * tag; the Ingredient is rebuilt on each call of the predicate.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_shove",
            item-> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:tools/shields"))).test(new ItemStack(item)));

    public ShoveEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int enchantmentLevel) {
        // Level 1 gives 15, level 2 gives 33 and level 3 gives 51; m_6175_ gives 55, 73 and 91,
        // always 40 higher.
        return 15 + (enchantmentLevel - 1) * 18;
    }

    @Override
    public int m_6175_(int enchantmentLevel) {
        return 55 + (enchantmentLevel - 1) * 18;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // BLOCKING is refused unless BLOCKING_X_SHOVE is true; any other enchantment only faces
        // super.
        return super.m_5975_(enchantment) && (!List.of(MoEnchantmentsModEnchantments.BLOCKING.get()).contains(enchantment)
                || MoEnchantmentsConfigurationConfiguration.BLOCKING_X_SHOVE.get());
    }

    @Override
    public boolean m_6591_() {
        // True when SHOVE_TREASURE is set, and also whenever SHOVE_EXIST is false.
        return MoEnchantmentsConfigurationConfiguration.SHOVE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.SHOVE_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        return MoEnchantmentsConfigurationConfiguration.SHOVE_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.SHOVE_EXIST.get();
    }

    @Override
    public boolean m_6594_() {
        // Always false without SHOVE_EXIST; otherwise SHOVE_TREASURE true needs
        // TREADEABLE_TREASURE, and SHOVE_TREASURE false passes.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.SHOVE_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.SHOVE_EXIST.get();
    }
}
