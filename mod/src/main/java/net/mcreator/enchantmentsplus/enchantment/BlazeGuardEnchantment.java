/*
 * Defines a shield enchantment, matched through the forge:tools/shields item tag, with three
 * levels, linear costs and availability from the BLAZEGUARD_EXIST and BLAZEGUARD_TREASURE flags.
 * m_5975_ tests against the CHILL_GUARD entry under BLAZEGUARD_X_CHILLGUARD, and
 * ChillGuardEnchantment tests against BLAZE_GUARD under that same flag, so one setting governs
 * both directions.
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

public class BlazeGuardEnchantment extends Enchantment {
	/**
	 * Built once with the class; each test creates an ItemStack from the item and checks it
	 * against the forge:tools/shields tag, so any item carrying that tag qualifies.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_blaze_guard",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:tools/shields"))).test(new ItemStack(item)));

	public BlazeGuardEnchantment() {
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// Level 1 gives 20 and level 3 gives 40; m_6175_ adds a fixed 30 at every level.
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
		return super.m_5975_(other) && (!List.of(MoEnchantmentsModEnchantments.CHILL_GUARD.get()).contains(other) || MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_X_CHILLGUARD.get());
	}

	@Override
	public boolean m_6591_() {
		return (boolean) MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// Returns false whenever BLAZEGUARD_EXIST is off, even if TREADEABLE_TREASURE is on.
		return ((boolean) MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_TREASURE.get())
				&& MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_EXIST.get();
	}
}
