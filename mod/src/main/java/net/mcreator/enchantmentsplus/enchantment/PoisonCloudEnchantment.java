/*
 * Defines a rare enchantment for items in the minecraft:swords tag, driven by flags in
 * MoEnchantmentsConfigurationConfiguration. Each boolean override reads its flags through get() on
 * every call, so nothing is cached in the class. POISON_CLOUD_EXIST switches the enchantment off
 * as a whole, and each X flag reopens one pairing that is otherwise refused.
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
import net.minecraft.world.item.enchantment.Enchantments;

public class PoisonCloudEnchantment extends Enchantment {
    /**
     * An item fits only if a one-item stack of it passes an Ingredient test built from the tag,
     * and that Ingredient is rebuilt on every call of the predicate.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_poison_cloud", item ->
            Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:swords"))).test(new ItemStack(item)));

    public PoisonCloudEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // On top of super, Enchantments.f_44981_ is refused unless POISON_CLOUD_X_FIRE_ASPECT is
        // true, and COOLING_TOUCH unless POISON_CLOUD_X_COOLING_TOUCH is true; any other
        // enchantment only faces super.
        return super.m_5975_(enchantment) && (!List.of(Enchantments.f_44981_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_X_FIRE_ASPECT.get())
                && (!List.of(MoEnchantmentsModEnchantments.COOLING_TOUCH.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_X_COOLING_TOUCH.get());
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 10 and level 2 gives 30; m_6175_ stays 50 higher at each level.
        return 10 + (level - 1) * 20;
    }

    @Override
    public int m_6175_(int level) {
        return 60 + (level - 1) * 20;
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    @Override
    public boolean m_6591_() {
        // Also true whenever POISON_CLOUD_EXIST is false, whatever POISON_CLOUD_TREASURE says.
        return MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        return MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_EXIST.get();
    }

    @Override
    public boolean m_6594_() {
        // Always false without POISON_CLOUD_EXIST; otherwise a treasure-flagged enchantment also
        // needs TREADEABLE_TREASURE, while a non-treasure one passes.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_EXIST.get();
    }
}
