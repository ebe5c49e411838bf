/*
 * Defines a rare enchantment for the mod's ELYTRA category that reads IS_SORING and
 * SOARING_TREASURE from MoEnchantments2Configuration and is registered under the SOARING entry.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class SoringEnchantment extends Enchantment {
	public SoringEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, Categories.ELYTRA, slots);
	}
	
	@Override
	public int m_6586_() {
		return 3;
	}

	/**
	 * Compares against MoEnchantmentsModEnchantments.SOARING, so only that registered instance is
	 * refused.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return !List.of(MoEnchantmentsModEnchantments.SOARING.get()).contains(ench);
	}
	
	/**
	 * With IS_SORING false this is true whatever SOARING_TREASURE holds; with IS_SORING true the
	 * result is the negation of SOARING_TREASURE.
	 */
	@Override
	public boolean m_6591_() {
		return !MoEnchantments2Configuration.SOARING_TREASURE.get() || !MoEnchantments2Configuration.IS_SORING.get();
	}
	
	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantments2Configuration.IS_SORING.get();
	}
	
	@Override
	public boolean m_6592_() {
		return MoEnchantments2Configuration.IS_SORING.get();
	}
	
	/**
	 * Fixed at false, whatever IS_SORING holds, unlike m_6592_ and isAllowedOnBooks.
	 */
	@Override
	public boolean m_6594_() {
		return false;
	}
}
