/*
 * Defines a rare enchantment for the Categories.AXE category, with flags from
 * MoEnchantmentsConfiguration read on each call. IS_EXECUTION drives the book check and m_6592_,
 * and EXE_TREASURE joins it for m_6591_. m_6594_ is fixed at false regardless of configuration.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class ExecutionEnchantment extends Enchantment {
	public ExecutionEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, Categories.AXE, slots);
	}

	@Override
	public int m_6586_() {
		return 4;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Only the registered EXECUTION entry is rejected; no config flag adds exclusions.
		return !List.of(MoEnchantmentsModEnchantments.EXECUTION.get()).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		// Returns false only when EXE_TREASURE and IS_EXECUTION are both true. EXE_TREASURE false
		// short-circuits to true.
		return !((boolean) MoEnchantmentsConfiguration.EXE_TREASURE.get()) || !((boolean) MoEnchantmentsConfiguration.IS_EXECUTION.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantmentsConfiguration.IS_EXECUTION.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantmentsConfiguration.IS_EXECUTION.get();
	}

	@Override
	public boolean m_6594_() {
		// Constant false, so changing IS_EXECUTION does not change this answer.
		return false;
	}
}
