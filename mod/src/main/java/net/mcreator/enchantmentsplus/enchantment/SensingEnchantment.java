/*
 * Defines an enchantment on the built-in ARMOR_HEAD category, with the fixed values 30 and 80, a
 * constant 1, and flag methods driven by the SENSING_* entries of
 * MoEnchantmentsConfigurationConfiguration. Its compatibility check adds two config gates, one
 * each for two vanilla enchantments, on top of the superclass rule.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class SensingEnchantment extends Enchantment {
	/**
	 * Uses the built-in category instead of a tag predicate, so the game's own category decides
	 * which items qualify.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_HEAD;

	public SensingEnchantment() {
		super(Enchantment.Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Returns 30 for every level. The method below returns 80 in the same way.
		return 30;
	}

	@Override
	public int m_6175_(int level) {
		return 80;
	}

	@Override
	public int m_6586_() {
		return 1;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// All three terms must hold: the superclass result, then SENSING_X_AQUA when the other
		// enchantment is f_44971_, then SENSING_X_RESPIRATION when it is f_44970_. Any other
		// enchantment passes both gates.
		return super.m_5975_(enchantment) && (!List.of(Enchantments.f_44971_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.SENSING_X_AQUA.get()) && (!List.of(Enchantments.f_44970_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.SENSING_X_RESPIRATION.get());
	}

	@Override
	public boolean m_6591_() {
		// True if SENSING_TREASURE is set or SENSING_EXIST is off.
		return MoEnchantmentsConfigurationConfiguration.SENSING_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.SENSING_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.SENSING_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.SENSING_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// False while SENSING_EXIST is off. Otherwise it is false only when SENSING_TREASURE is on
		// and TREADEABLE_TREASURE is off.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.SENSING_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.SENSING_EXIST.get();
	}
}
