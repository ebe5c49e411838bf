/*
 * Defines a single-level enchantment for items in the mo_enchantments:auto_smelting_items tag,
 * with fixed costs and availability read from the AUTO_SMELTING_ config flags. Compatibility
 * excludes one vanilla enchantment outright and a second one unless AUTO_SMELTING_X_FORTUNE is on.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AutoSmeltingEnchantment extends Enchantment {
	/**
	 * The predicate wraps each queried Item in a new ItemStack and tests it against an Ingredient
	 * built from the item tag, so tag membership alone decides which items the category accepts.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_auto_smelting",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("mo_enchantments:auto_smelting_items"))).test(new ItemStack(item)));

	public AutoSmeltingEnchantment() {
		super(Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// The cost ignores the level, matching m_6586_ allowing only level 1; m_6175_ is likewise
		// fixed at 50.
		return 15;
	}

	@Override
	public int m_6175_(int pEnchantmentLevel) {
		return 50;
	}

	@Override
	public int m_6586_() {
		return 1;
	}

	@Override
	public boolean m_6591_() {
		return (boolean) MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		return ((boolean) MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_TREASURE.get())
				&& MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_EXIST.get();
	}

	@Override
	protected boolean m_5975_(Enchantment other) {
		// f_44985_ always conflicts, whatever the config; f_44987_ conflicts only while
		// AUTO_SMELTING_X_FORTUNE is off.
		return super.m_5975_(other) && !List.of(Enchantments.f_44985_).contains(other) && (!List.of(Enchantments.f_44987_).contains(other) || MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_X_FORTUNE.get());
	}
}
