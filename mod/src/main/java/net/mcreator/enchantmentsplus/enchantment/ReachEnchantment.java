/*
 * Defines an enchantment for items in the mo_enchantments:boosting_items tag, with the same level
 * costs and flag logic as LightnessEnchantment but REACH_* flags in place of LIGHTNESS_* ones.
 * Config values are read on each call, so answers follow the current settings. m_5975_ refuses
 * LIGHTNESS and f_44983_ unless their flags allow them. REACH_EXIST switches m_6592_,
 * isAllowedOnBooks and m_6594_ off together and makes m_6591_ true.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ReachEnchantment extends Enchantment {

	/**
	 * Uses the same mo_enchantments:boosting_items tag as BoostingEnchantment, under its own
	 * category name.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_reach", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("mo_enchantments:boosting_items"))).test(new ItemStack(item)));

	/**
	 * Every EquipmentSlot value is passed, matching LightnessEnchantment.
	 */
	public ReachEnchantment() {
		super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Rises 10 per level: level 2 gives 20, level 3 gives 30.
		return 10 + (level - 1) * 10;
	}

	@Override
	public int m_6175_(int level) {
		// Level 3 gives 70, always 40 above m_6183_.
		return 50 + (level - 1) * 10;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	/**
	 * When the other enchantment is LIGHTNESS and LIGHTNESS_X_REACH is off, this returns false
	 * whatever super says; for any enchantment other than LIGHTNESS and f_44983_, only super's
	 * answer counts.
	 */
	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// LIGHTNESS_X_REACH is shared with LightnessEnchantment. So is
		// LIGHTNESS_X_SWEEPING for f_44983_.
		return super.m_5975_(enchantment) && (!List.of(MoEnchantmentsModEnchantments.LIGHTNESS.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.LIGHTNESS_X_REACH.get()) && (!List.of(Enchantments.f_44983_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.LIGHTNESS_X_SWEEPING.get());
	}

	@Override
	public boolean m_6591_() {
		// Also true when REACH_EXIST is off.
		return MoEnchantmentsConfigurationConfiguration.REACH_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.REACH_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.REACH_EXIST.get();
	}

	/**
	 * Reads the same REACH_EXIST flag as m_6592_, so books and m_6592_ always agree.
	 */
	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.REACH_EXIST.get();
	}

	/**
	 * For example, REACH_EXIST on, REACH_TREASURE on and TREADEABLE_TREASURE off gives false, but
	 * turning REACH_TREASURE off makes it true.
	 */
	@Override
	public boolean m_6594_() {
		// Needs REACH_EXIST, plus TREADEABLE_TREASURE whenever REACH_TREASURE is on.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.REACH_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.REACH_EXIST.get();
	}
}
