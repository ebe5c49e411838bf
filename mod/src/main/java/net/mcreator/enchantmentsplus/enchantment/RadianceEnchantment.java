/*
 * Defines a very rare enchantment for any item in the BREAKABLE category, with numbers that do not
 * change with level. Its presence, treasure status and pairing with Enchantments.f_44962_ come
 * from flags in MoEnchantmentsConfigurationConfiguration, read on each call. RADIANCE_EXIST being
 * false switches the enchantment off as a whole.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class RadianceEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.BREAKABLE;

    public RadianceEnchantment() {
        super(Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int level) {
        // Returns 25 at every level, and m_6175_ returns 75, so the two always stay 50 apart.
        return 25;
    }

    @Override
    public int m_6175_(int level) {
        return 75;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Enchantments.f_44962_ is refused unless RADIANCE_X_MENDING is true; every other
        // enchantment only faces super.
        return super.m_5975_(enchantment)
                && (!List.of(Enchantments.f_44962_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.RADIANCE_X_MENDING.get());
    }

    @Override
    public boolean m_6591_() {
        // True when RADIANCE_TREASURE is set, and also whenever RADIANCE_EXIST is false.
        return MoEnchantmentsConfigurationConfiguration.RADIANCE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.RADIANCE_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        return MoEnchantmentsConfigurationConfiguration.RADIANCE_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.RADIANCE_EXIST.get();
    }

    public boolean m_6594_() {
        // False whenever RADIANCE_EXIST is false; with it true, a RADIANCE_TREASURE enchantment
        // still needs TREADEABLE_TREASURE.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.RADIANCE_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.RADIANCE_EXIST.get();
    }
}
