/*
 * Defines a common armor enchantment capped at level 4 that refuses to share an item with four
 * particular enchantments from the Enchantments registry.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class MagicProtectionEnchantment extends Enchantment {

    public MagicProtectionEnchantment(EquipmentSlot... equipmentSlotTypes) {
        // The slots given by the caller decide which equipped pieces it counts on.
        super(Rarity.COMMON, EnchantmentCategory.ARMOR, equipmentSlotTypes);
    }

    // Maximum enchantment level
    @Override
    public int m_6586_() {
        return 4;
    }

    // Not compatible with the listed vanilla protection enchantments
    @Override
    protected boolean m_5975_(Enchantment ench) {
        // Negating contains makes any of the four listed enchantments incompatible, while every
        // other enchantment passes this check.
        return !List.of(Enchantments.f_44965_, 
                Enchantments.f_44966_, 
                Enchantments.f_44968_, 
                Enchantments.f_44969_).contains(ench);
    }



}
