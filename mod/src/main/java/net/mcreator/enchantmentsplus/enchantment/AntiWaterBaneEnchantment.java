/*
 * Defines a trident enchantment with up to five levels, linear costs and availability under the
 * ANTIWATERBANE_ config flags. m_5975_ layers one optional conflict, with vanilla
 * Enchantments.f_44956_, over the superclass check, switchable by ANTIWATERBANE_X_IMPALING.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AntiWaterBaneEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.TRIDENT;

	public AntiWaterBaneEnchantment() {
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// Costs climb 8 per level from 5: level 5 gives 37 here and 82 in m_6175_, so the gap is
		// always 45.
		return 5 + (pEnchantmentLevel - 1) * 8;
	}

	@Override
	public int m_6175_(int pEnchantmentLevel) {
		return 50 + (pEnchantmentLevel - 1) * 8;
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	protected boolean m_5975_(Enchantment other) {
		// Returns false for f_44956_ only while ANTIWATERBANE_X_IMPALING is off; every other
		// enchantment is judged by super alone.
		return super.m_5975_(other) && (!List.of(Enchantments.f_44956_).contains(other) || MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_X_IMPALING.get());
	}

	@Override
	public boolean m_6591_() {
		return (boolean) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// True only when ANTIWATERBANE_EXIST is on and either ANTIWATERBANE_TREASURE is off or
		// TREADEABLE_TREASURE is on.
		return ((boolean) MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_TREASURE.get())
				&& MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_EXIST.get();
	}
}
