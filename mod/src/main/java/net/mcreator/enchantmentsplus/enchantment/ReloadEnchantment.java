/*
 * Defines a rare enchantment for the CROSSBOW category, with numbers that stay the same at every
 * level. Its presence, treasure status and pairing with Enchantments.f_44960_ are read from
 * MoEnchantmentsConfigurationConfiguration on every call. RELOAD_EXIST being false switches the
 * enchantment off as a whole.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ReloadEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.CROSSBOW;

    public ReloadEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int level) {
        // Returns 20 at any level; m_6175_ returns 45, so the gap is always 25.
        return 20;
    }

    @Override
    public int m_6175_(int level) {
        return 45;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Enchantments.f_44960_ is accepted only while RELOAD_X_QUICK_CHARGE is true; any other
        // enchantment only has to pass super.
        return super.m_5975_(enchantment) &&
                (!List.of(Enchantments.f_44960_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.RELOAD_X_QUICK_CHARGE.get());
    }

    @Override
    public boolean m_6591_() {
        // True when RELOAD_TREASURE is set, and also whenever RELOAD_EXIST is false.
        return MoEnchantmentsConfigurationConfiguration.RELOAD_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.RELOAD_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        return MoEnchantmentsConfigurationConfiguration.RELOAD_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.RELOAD_EXIST.get();
    }

    public boolean m_6594_() {
        // False without RELOAD_EXIST; with it, RELOAD_TREASURE true and TREADEABLE_TREASURE false
        // give false, and RELOAD_TREASURE false gives true.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.RELOAD_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.RELOAD_EXIST.get();
    }
}
