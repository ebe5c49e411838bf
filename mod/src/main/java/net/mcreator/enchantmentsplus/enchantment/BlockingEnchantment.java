/*
 * Defines a two-level enchantment limited to items in the forge:tools/shields tag. Its costs grow
 * per level, and config flags decide whether it is available and whether it may sit beside SHOVE.
 * Each flag is read at call time rather than stored in a field.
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

public class BlockingEnchantment extends Enchantment {

	/**
	 * The predicate builds a fresh Ingredient from the tag and a fresh ItemStack of the item on
	 * every test. Membership in the tag is the only criterion.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_blocking", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:tools/shields"))).test(new ItemStack(item)));

	public BlockingEnchantment() {
		super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Rises 9 per level: level 1 gives 15, and level 2 gives 24.
		return 15 + (level - 1) * 9;
	}

	@Override
	public int m_6175_(int level) {
		// Stays 40 above the value from m_6183_ at each level: 55 at level 1 and 64 at level 2.
		return 55 + (level - 1) * 9;
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// Rejects SHOVE unless BLOCKING_X_SHOVE is set. Any other enchantment gets the result of
		// super.
		return super.m_5975_(enchantment) && (!List.of(MoEnchantmentsModEnchantments.SHOVE.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.BLOCKING_X_SHOVE.get());
	}

	@Override
	public boolean m_6591_() {
		// BLOCKING_EXIST off forces true, even when BLOCKING_TREASURE is off.
		return MoEnchantmentsConfigurationConfiguration.BLOCKING_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.BLOCKING_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.BLOCKING_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.BLOCKING_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// True only when BLOCKING_EXIST is on and either TREADEABLE_TREASURE is on or
		// BLOCKING_TREASURE is off.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.BLOCKING_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.BLOCKING_EXIST.get();
	}
}
