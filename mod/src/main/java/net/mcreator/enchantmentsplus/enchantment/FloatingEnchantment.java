/*
 * Defines a three-level enchantment for items in the forge:elytra tag, with costs fixed in code
 * and availability taken from FLOATING_EXIST and FLOATING_TREASURE. It has no m_5975_ override, so
 * its pairings follow the superclass alone.
 */
package net.mcreator.enchantmentsplus.enchantment;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FloatingEnchantment extends Enchantment {

	/**
	 * Items qualify by tag membership only, checked through a fresh Ingredient and ItemStack on
	 * each test.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_floating", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:elytra"))).test(new ItemStack(item)));

	public FloatingEnchantment() {
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Level 3 gives 15 + 18 = 33.
		return 15 + (level - 1) * 9;
	}

	@Override
	public int m_6175_(int level) {
		// Level 3 gives 73, which is 40 above m_6183_.
		return 55 + (level - 1) * 9;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean m_6591_() {
		// FLOATING_EXIST off makes this true whatever FLOATING_TREASURE holds.
		return MoEnchantmentsConfigurationConfiguration.FLOATING_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.FLOATING_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.FLOATING_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.FLOATING_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// Needs FLOATING_EXIST on, plus either TREADEABLE_TREASURE on or FLOATING_TREASURE off.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.FLOATING_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.FLOATING_EXIST.get();
	}
}
