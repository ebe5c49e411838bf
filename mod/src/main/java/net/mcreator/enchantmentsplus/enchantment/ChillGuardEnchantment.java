/*
 * Defines a shield enchantment, matched through the forge:tools/shields item tag, with three
 * levels, linear costs and availability from the CHILLGUARD_EXIST and CHILLGUARD_TREASURE flags.
 * Its compatibility check mirrors BlazeGuardEnchantment's: this class tests against the
 * BLAZE_GUARD entry and that one tests against CHILL_GUARD, both under the shared
 * BLAZEGUARD_X_CHILLGUARD flag, so changing that flag affects both sides.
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

public class ChillGuardEnchantment extends Enchantment {
	/**
	 * Same predicate as BlazeGuardEnchantment's category but under its own category name; a new
	 * ItemStack is made per test and checked against the tag.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_chill_guard",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:tools/shields"))).test(new ItemStack(item)));

	public ChillGuardEnchantment() {
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// Level 2 gives 30 here and 60 in m_6175_; every level keeps that 30-point gap.
		return 20 + (pEnchantmentLevel - 1) * 10;
	}

	@Override
	public int m_6175_(int pEnchantmentLevel) {
		return 50 + (pEnchantmentLevel - 1) * 10;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment other) {
		// List.of throws on null, so BLAZE_GUARD.get() must yield a registered value here; with
		// the flag on, only super decides.
		return super.m_5975_(other) && (!List.of(MoEnchantmentsModEnchantments.BLAZE_GUARD.get()).contains(other) || MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_X_CHILLGUARD.get());
	}

	@Override
	public boolean m_6591_() {
		return (boolean) MoEnchantmentsConfigurationConfiguration.CHILLGUARD_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.CHILLGUARD_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantmentsConfigurationConfiguration.CHILLGUARD_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.CHILLGUARD_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		return ((boolean) MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.CHILLGUARD_TREASURE.get())
				&& MoEnchantmentsConfigurationConfiguration.CHILLGUARD_EXIST.get();
	}
}
