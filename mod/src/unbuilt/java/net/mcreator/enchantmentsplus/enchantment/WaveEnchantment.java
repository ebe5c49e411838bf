/*
 * Defines a rare trident enchantment configured through MoEnchantmentsConfiguration, with two
 * switchable clashes against Enchantments entries and m_6594_ fixed at false.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class WaveEnchantment extends Enchantment {
	public WaveEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.TRIDENT, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	/**
	 * Each vanilla clause refuses only while its flag is on: f_44957_ with WAVE_X_RIPTIDE and
	 * f_44958_ with WAVE_X_CHANNELING. For example, WAVE_X_RIPTIDE true and WAVE_X_CHANNELING
	 * false refuse f_44957_ but accept f_44958_. The WAVE instance is refused regardless of the
	 * flags.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) { 
		return (!List.of(Enchantments.f_44957_).contains(ench) || !MoEnchantmentsConfiguration.WAVE_X_RIPTIDE.get()) && (!List.of(Enchantments.f_44958_).contains(ench) || !MoEnchantmentsConfiguration.WAVE_X_CHANNELING.get()) && !List.of(MoEnchantmentsModEnchantments.WAVE.get()).contains(ench);
	}

	/**
	 * Setting IS_WAVE false forces true; otherwise the result is the negation of WAVE_TREASURE.
	 */
	@Override
	public boolean m_6591_() {
		return !MoEnchantmentsConfiguration.WAVE_TREASURE.get() || !MoEnchantmentsConfiguration.IS_WAVE.get();
	}
	
	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfiguration.IS_WAVE.get();
	}
	
	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfiguration.IS_WAVE.get();
	}
	
	@Override
	public boolean m_6594_() {
		return false;
	}
}
