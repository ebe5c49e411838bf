/*
 * Defines an enchantment for items in the forge:tools/shields tag, with values that do not depend
 * on level and a set of flag methods driven by MoEnchantmentsConfigurationConfiguration. Every
 * flag method reads REBIRTH_EXIST. When that switch is off, the book check and the other two flag
 * methods return false, while m_6591_ returns true.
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

public class RebirthEnchantment extends Enchantment {
	/**
	 * Each item is wrapped in a new ItemStack and tested against an ingredient built from the
	 * shield tag, so any item added to that tag qualifies.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_rebirth", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:tools/shields"))).test(new ItemStack(item)));

	public RebirthEnchantment() {
		// Passing EquipmentSlot.values() means the constructor excludes no slot.
		super(Enchantment.Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Both this value and the one below ignore the level, giving 25 and 75 for every input.
		return 25;
	}

	@Override
	public int m_6175_(int level) {
		return 75;
	}

	@Override
	public int m_6586_() {
		return 1;
	}

	@Override
	public boolean m_6591_() {
		// True when REBIRTH_TREASURE is set, and also whenever REBIRTH_EXIST is off, whatever the
		// treasure flag says.
		return MoEnchantmentsConfigurationConfiguration.REBIRTH_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.REBIRTH_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.REBIRTH_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.REBIRTH_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// Always false while REBIRTH_EXIST is off. Otherwise it is false only when
		// REBIRTH_TREASURE is on and the shared TREADEABLE_TREASURE is off.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.REBIRTH_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.REBIRTH_EXIST.get();
	}
}
