/*
 * Defines a rare enchantment for the Categories.ELYTRA category, reading IS_FLOATING and
 * FLOATING_TREASURE from MoEnchantments2Configuration on each call. IS_FLOATING drives the book
 * check and m_6592_, while m_6594_ stays false whatever the configuration says.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class FloatingEnchantment extends Enchantment {
	public FloatingEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, Categories.ELYTRA, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Only the registered FLOATING entry is rejected; no config flag adds exclusions.
		return !List.of(MoEnchantmentsModEnchantments.FLOATING.get()).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		// Returns false only when FLOATING_TREASURE and IS_FLOATING are both true.
		return !((boolean) MoEnchantments2Configuration.FLOATING_TREASURE.get()) || !((boolean) MoEnchantments2Configuration.IS_FLOATING.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantments2Configuration.IS_FLOATING.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantments2Configuration.IS_FLOATING.get();
	}

	@Override
	public boolean m_6594_() {
		// Fixed at false, independent of IS_FLOATING.
		return false;
	}
}
