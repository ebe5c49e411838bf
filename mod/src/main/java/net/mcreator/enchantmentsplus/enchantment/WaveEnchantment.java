/*
 * Defines a rare enchantment for the TRIDENT category whose numbers climb by 10 per level. Its
 * presence, treasure status and pairings with Enchantments.f_44957_ and f_44958_ come from WAVE
 * flags in MoEnchantmentsConfigurationConfiguration, read on each call. WAVE_EXIST being false
 * switches the enchantment off as a whole.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class WaveEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.TRIDENT;

    public WaveEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 20, level 2 gives 30 and level 3 gives 40; m_6175_ gives 50, 60 and 70,
        // always 30 higher.
        return 20 + (level - 1) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return 50 + (level - 1) * 10;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Each pairing has its own flag: f_44957_ needs WAVE_X_RIPTIDE and f_44958_ needs
        // WAVE_X_CHANNELING, so either can be reopened alone; other enchantments only face super.
        return super.m_5975_(enchantment) && (!List.of(Enchantments.f_44957_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.WAVE_X_RIPTIDE.get())
                && (!List.of(Enchantments.f_44958_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.WAVE_X_CHANNELING.get());
    }

    @Override
    public boolean m_6591_() {
        // True when WAVE_TREASURE is set, and also whenever WAVE_EXIST is false.
        return MoEnchantmentsConfigurationConfiguration.WAVE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.WAVE_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        return MoEnchantmentsConfigurationConfiguration.WAVE_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.WAVE_EXIST.get();
    }

    @Override
    public boolean m_6594_() {
        // Always false without WAVE_EXIST; otherwise WAVE_TREASURE true needs TREADEABLE_TREASURE,
        // and WAVE_TREASURE false passes.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.WAVE_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.WAVE_EXIST.get();
    }
}
