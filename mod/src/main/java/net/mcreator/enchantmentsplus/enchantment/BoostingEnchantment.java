/*
 * Defines a two-level enchantment for items in the mo_enchantments:boosting_items tag, with five
 * configurable exclusions in m_5975_. Availability is tied to BOOSTING_EXIST and
 * BOOSTING_TREASURE. Two of the exclusions reuse flags that BloodBladeEnchantment also reads:
 * BLOODBLADE_X_BOOSTING, which that class checks against BOOSTING, and BLOODBLADE_X_LOOTING, which
 * it checks against f_44982_.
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

public class BoostingEnchantment extends Enchantment {

	/**
	 * The tag is in the mod's own namespace, so which items qualify depends on the tag's contents
	 * rather than on this class.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_boosting", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("mo_enchantments:boosting_items"))).test(new ItemStack(item)));

	public BoostingEnchantment() {
		super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// Evaluated left to right with short-circuit: super first, then BLOOD_BLADE, f_44987_,
		// f_44982_, f_44985_ and AUTO_SMELTING. Each one is refused only when the candidate
		// matches it and its flag is off. A candidate that matches none of them gets the answer
		// from super.
		return super.m_5975_(enchantment) && (!List.of(MoEnchantmentsModEnchantments.BLOOD_BLADE.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.BLOODBLADE_X_BOOSTING.get()) && (!List.of(Enchantments.f_44987_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.BOOSTING_X_FORTUNE.get()) && (!List.of(Enchantments.f_44982_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.BLOODBLADE_X_LOOTING.get()) && (!List.of(Enchantments.f_44985_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.BOOSTING_X_SILK_TOUCH.get()) && (!List.of(MoEnchantmentsModEnchantments.AUTO_SMELTING.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.BOOSTING_X_AUTO_SMELTING.get());
	}

	@Override
	public int m_6183_(int level) {
		// Level 2 gives 15 + 9 = 24.
		return 15 + (level - 1) * 9;
	}

	@Override
	public int m_6175_(int level) {
		// Level 2 gives 74, and the gap to m_6183_ stays 50.
		return 65 + (level - 1) * 9;
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	@Override
	public boolean m_6591_() {
		// True if BOOSTING_TREASURE is on or BOOSTING_EXIST is off.
		return MoEnchantmentsConfigurationConfiguration.BOOSTING_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.BOOSTING_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.BOOSTING_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.BOOSTING_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// Example: EXIST off gives false whatever the other two flags hold. EXIST on with
		// BOOSTING_TREASURE off gives true.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.BOOSTING_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.BOOSTING_EXIST.get();
	}
}
