/*
 * Defines a three-level enchantment for items in the minecraft:swords tag. Its cost range is fixed
 * in code, while availability and two pairings come from config. BoostingEnchantment also reads
 * BLOODBLADE_X_BOOSTING against BLOOD_BLADE, so one flag settles that pairing from both sides.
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

public class BloodBladeEnchantment extends Enchantment {

	/**
	 * Items qualify by membership in the minecraft:swords tag, tested through an Ingredient and a
	 * new ItemStack on each call.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_blood_blade", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:swords"))).test(new ItemStack(item)));

	public BloodBladeEnchantment() {
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Level 3 gives 15 + 2 * 9 = 33.
		return 15 + (level - 1) * 9;
	}

	@Override
	public int m_6175_(int level) {
		// Level 3 gives 65 + 18 = 83, which keeps a gap of 50 over m_6183_ at every level.
		return 65 + (level - 1) * 9;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// f_44982_ is refused unless BLOODBLADE_X_LOOTING is on, and BOOSTING is refused unless
		// BLOODBLADE_X_BOOSTING is on. Both checks come after super, which can still refuse on its
		// own.
		return super.m_5975_(enchantment) && (!List.of(Enchantments.f_44982_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.BLOODBLADE_X_LOOTING.get()) && (!List.of(MoEnchantmentsModEnchantments.BOOSTING.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.BLOODBLADE_X_BOOSTING.get());
	}

	@Override
	public boolean m_6591_() {
		// Reports true whenever BLOODBLADE_EXIST is off, whatever BLOODBLADE_TREASURE holds.
		return MoEnchantmentsConfigurationConfiguration.BLOODBLADE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.BLOODBLADE_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.BLOODBLADE_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.BLOODBLADE_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// Example: with EXIST on and BLOODBLADE_TREASURE on, this returns the value of
		// TREADEABLE_TREASURE. With BLOODBLADE_TREASURE off, it returns true.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.BLOODBLADE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.BLOODBLADE_EXIST.get();
	}
}
