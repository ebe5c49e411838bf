/*
 * Defines a rare enchantment for the mod's HOE category. Each availability method reads
 * IS_REPLANTING or REPLANTING_TREASURE from MoEnchant3Configuration on each call, and the only
 * enchantment it refuses is itself.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class ReplantingEnchantment extends Enchantment {
	public ReplantingEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, Categories.HOE, slots);
	}

	/**
	 * The argument is compared with the instance held by MoEnchantmentsModEnchantments.REPLANTING,
	 * which is fetched on every call, so that registry entry must be resolvable whenever the check
	 * runs.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return !List.of(MoEnchantmentsModEnchantments.REPLANTING.get()).contains(ench);
	}
	
	/**
	 * Returns false only when REPLANTING_TREASURE and IS_REPLANTING are both true.
	 */
	@Override
	public boolean m_6591_() {
		return !MoEnchant3Configuration.REPLANTING_TREASURE.get() || !MoEnchant3Configuration.IS_REPLANTING.get();
	}
	
	@Override
	public boolean m_6592_() {
		return MoEnchant3Configuration.IS_REPLANTING.get();
	}
	
	@Override
	public boolean m_6594_() {
		return MoEnchant3Configuration.IS_REPLANTING.get();
	}
	
	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchant3Configuration.IS_REPLANTING.get();
	}
}
