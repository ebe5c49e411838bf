/*
 * Defines a rare enchantment for the BOW category whose numbers do not depend on level. Its
 * presence, treasure status and pairing with Enchantments.f_44952_ are read from
 * MoEnchantmentsConfigurationConfiguration on every call. RECALL_EXIST being false switches the
 * enchantment off as a whole.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class RecallEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.BOW;

    public RecallEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int level) {
        // Returns 20 at any level; m_6175_ returns 45, which is 25 higher.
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
        // Enchantments.f_44952_ is accepted only while RECALL_X_INFINITY is true; other
        // enchantments are left to super alone.
        return super.m_5975_(enchantment) &&
                (!List.of(Enchantments.f_44952_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.RECALL_X_INFINITY.get());
    }

    @Override
    public boolean m_6591_() {
        // RECALL_EXIST being false forces true here, even with RECALL_TREASURE false.
        return MoEnchantmentsConfigurationConfiguration.RECALL_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.RECALL_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        return MoEnchantmentsConfigurationConfiguration.RECALL_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.RECALL_EXIST.get();
    }

    public boolean m_6594_() {
        // Needs RECALL_EXIST; a RECALL_TREASURE enchantment also needs TREADEABLE_TREASURE, so
        // EXIST true, TREASURE true and TREADEABLE false give false.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.RECALL_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.RECALL_EXIST.get();
    }
}
