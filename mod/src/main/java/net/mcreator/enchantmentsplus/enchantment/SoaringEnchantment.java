/*
 * Defines a rare enchantment for items in the forge:elytra tag whose numbers climb by 20 per
 * level. It adds no pairing rules of its own, so compatibility is left to Enchantment. Its
 * presence and treasure status come from MoEnchantmentsConfigurationConfiguration flags, read on
 * each call, and SOARING_EXIST being false switches the enchantment off as a whole.
 */
package net.mcreator.enchantmentsplus.enchantment;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SoaringEnchantment extends Enchantment {
    /**
     * An item fits only if a one-item stack of it passes an Ingredient test built from the elytra
     * tag; the Ingredient is rebuilt each time.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_soaring",
            (item) -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:elytra"))).test(new ItemStack(item)));

    public SoaringEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int enchantmentLevel) {
        // Level 1 gives 10, level 2 gives 30 and level 3 gives 50; m_6175_ gives 40, 60 and 80,
        // always 30 higher.
        return 10 + (enchantmentLevel - 1) * 20;
    }

    @Override
    public int m_6175_(int enchantmentLevel) {
        return 40 + (enchantmentLevel - 1) * 20;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6591_() {
        // True when SOARING_TREASURE is set, and also whenever SOARING_EXIST is false.
        return MoEnchantmentsConfigurationConfiguration.SOARING_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.SOARING_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        return MoEnchantmentsConfigurationConfiguration.SOARING_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.SOARING_EXIST.get();
    }

    @Override
    public boolean m_6594_() {
        // Always false without SOARING_EXIST; otherwise a SOARING_TREASURE enchantment also needs
        // TREADEABLE_TREASURE, while a non-treasure one passes.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.SOARING_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.SOARING_EXIST.get();
    }
}
