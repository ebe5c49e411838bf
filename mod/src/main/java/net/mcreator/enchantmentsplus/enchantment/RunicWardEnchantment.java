/*
 * Defines a rare enchantment for the ARMOR_CHEST category whose numbers climb by 11 per level. Its
 * presence, treasure status and pairing with ADRENALINE come from
 * MoEnchantmentsConfigurationConfiguration flags, read on every call. RUNIC_WARD_EXIST being false
 * switches the enchantment off as a whole.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class RunicWardEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_CHEST;

    public RunicWardEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 21 and level 4 gives 54; m_6175_ runs from 71 to 104, always 50 above
        // this.
        return 21 + (level - 1) * 11;
    }

    @Override
    public int m_6175_(int level) {
        return 71 + (level - 1) * 11;
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // ADRENALINE is accepted only while RUNIC_WARD_X_PAIN_POWER is true. It is read from the
        // registry on every check.
        return super.m_5975_(enchantment) &&
                (!List.of(MoEnchantmentsModEnchantments.ADRENALINE.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_X_PAIN_POWER.get());
    }

    @Override
    public boolean m_6591_() {
        // True when RUNIC_WARD_TREASURE is set, and also whenever RUNIC_WARD_EXIST is false,
        // whatever the treasure flag says.
        return MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        // Returns the same flag as isAllowedOnBooks, so both turn off together when
        // RUNIC_WARD_EXIST is false.
        return MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_EXIST.get();
    }

    @Override
    public boolean m_6594_() {
        // False without RUNIC_WARD_EXIST; with it, a RUNIC_WARD_TREASURE enchantment also needs
        // TREADEABLE_TREASURE, and a non-treasure one passes.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_EXIST.get();
    }
}
