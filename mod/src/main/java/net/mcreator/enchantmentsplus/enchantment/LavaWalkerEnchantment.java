/*
 * Defines a two-level enchantment for foot armor with two configurable exclusions, against
 * f_44973_ and f_44974_. Its per-level cost step of 20 is the steepest among these classes.
 * Availability follows the same EXIST and TREASURE pattern, read from LAVAWALKER_EXIST and
 * LAVAWALKER_TREASURE on each call.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class LavaWalkerEnchantment extends Enchantment {

	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_FEET;

	public LavaWalkerEnchantment() {
		super(Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Steps 20 per level: level 1 gives 10, and level 2 gives 30.
		return 10 + (level - 1) * 20;
	}

	@Override
	public int m_6175_(int level) {
		// Level 2 gives 80, which is 50 above m_6183_.
		return 60 + (level - 1) * 20;
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// f_44973_ needs LAVAWALKER_X_DEPTH, and f_44974_ needs LAVAWALKER_X_FROSTWALKER. Both
		// checks can only add refusals to the answer from super.
		return super.m_5975_(enchantment) && (!List.of(Enchantments.f_44973_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.LAVAWALKER_X_DEPTH.get()) && (!List.of(Enchantments.f_44974_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.LAVAWALKER_X_FROSTWALKER.get());
	}

	@Override
	public boolean m_6591_() {
		// True when LAVAWALKER_TREASURE is on or LAVAWALKER_EXIST is off.
		return MoEnchantmentsConfigurationConfiguration.LAVAWALKER_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.LAVAWALKER_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.LAVAWALKER_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.LAVAWALKER_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// With LAVAWALKER_EXIST off, this is false while m_6591_ is true.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.LAVAWALKER_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.LAVAWALKER_EXIST.get();
	}
}
