/*
 * Curse enchantment with no config lookups: both boolean overrides return true unconditionally,
 * and costs and max level keep their inherited behaviour.
 */
package net.mcreator.enchantmentsplus.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Curse for leggings; Lightness19Procedure slows its wearer.
 */
public class CurseOfSlownessEnchantment extends Enchantment {
	/**
	 * Targets the ARMOR_LEGS category but passes every EquipmentSlot.
	 */
	public CurseOfSlownessEnchantment() {
		super(Rarity.RARE, EnchantmentCategory.ARMOR_LEGS, EquipmentSlot.values());
	}

	@Override
	public boolean m_6589_() {
		return true;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}
}
