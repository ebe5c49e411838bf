/*
 * Defines a rare enchantment for the BOW category whose numbers climb by 10 per level. Its
 * presence and treasure status come from TURBULENCE flags in
 * MoEnchantmentsConfigurationConfiguration, read on every call, and its pairings with
 * Enchantments.f_44988_ and LUCKY_SHOT depend on one shared flag. TURBULENCE_EXIST being false
 * switches the enchantment off as a whole.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class TurbulenceEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.BOW;

    public TurbulenceEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int level) {
        // Multiplies level itself rather than level - 1, so level 1 gives 11 and level 5 gives 51;
        // m_6175_ gives 45 to 85, always 34 higher.
        return 1 + (level) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return 35 + (level) * 10;
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Enchantments.f_44988_ and LUCKY_SHOT are both gated by LUCKY_SHOT_X_BOW, so setting that
        // flag reopens both pairings at once and clearing it refuses both.
        return super.m_5975_(enchantment) && (!List.of(Enchantments.f_44988_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_X_BOW.get())
                && (!List.of(MoEnchantmentsModEnchantments.LUCKY_SHOT.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_X_BOW.get());
    }

    @Override
    public boolean m_6591_() {
        // True when TURBULENCE_TREASURE is set, and also whenever TURBULENCE_EXIST is false.
        return MoEnchantmentsConfigurationConfiguration.TURBULENCE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.TURBULENCE_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        return MoEnchantmentsConfigurationConfiguration.TURBULENCE_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.TURBULENCE_EXIST.get();
    }

    @Override
    public boolean m_6594_() {
        // False without TURBULENCE_EXIST; with it, a TURBULENCE_TREASURE enchantment also needs
        // TREADEABLE_TREASURE, and a non-treasure one passes.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.TURBULENCE_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.TURBULENCE_EXIST.get();
    }
}
