/*
 * Defines a two-level enchantment for items in the minecraft:swords tag, with costs written in
 * terms of the raw level and availability controlled by the BRUTALITY_ config flags. m_5975_ adds
 * one conflict, vanilla f_44980_, which BRUTALITY_X_KB can switch off.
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

public class BrutalityEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_brutality",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:swords"))).test(new ItemStack(item)));

	public BrutalityEnchantment() {
		super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// The formula uses the level directly rather than level minus 1: level 1 gives 11 and
		// level 2 gives 21, while m_6175_ gives 46 and 56, a constant gap of 35.
		return 1 + pEnchantmentLevel * 10;
	}

	@Override
	public int m_6175_(int pEnchantmentLevel) {
		return 36 + pEnchantmentLevel * 10;
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	@Override
	protected boolean m_5975_(Enchantment other) {
		return super.m_5975_(other) && (!List.of(Enchantments.f_44980_).contains(other) || MoEnchantmentsConfigurationConfiguration.BRUTALITY_X_KB.get());
	}

	@Override
	public boolean m_6591_() {
		// True when either BRUTALITY_TREASURE is on or BRUTALITY_EXIST is off, so turning the
		// enchantment off also forces this result to true.
		return (boolean) MoEnchantmentsConfigurationConfiguration.BRUTALITY_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.BRUTALITY_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantmentsConfigurationConfiguration.BRUTALITY_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.BRUTALITY_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		return ((boolean) MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.BRUTALITY_TREASURE.get())
				&& MoEnchantmentsConfigurationConfiguration.BRUTALITY_EXIST.get();
	}
}
