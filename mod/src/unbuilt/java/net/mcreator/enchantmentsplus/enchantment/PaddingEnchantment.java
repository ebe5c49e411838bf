/*
 * Defines a rare enchantment for the mod's ELYTRA category, gated by IS_PADDING and
 * PADDING_TREASURE in MoEnchant3Configuration.
 */
package net.mcreator.enchantmentsplus.enchantment;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class PaddingEnchantment extends Enchantment {
	public PaddingEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, Categories.ELYTRA, slots);
	}

	@Override
	public int m_6586_() {
		return 4;
	}

	/**
	 * False only when PADDING_TREASURE and IS_PADDING are both true; disabling the enchantment
	 * forces true whatever the treasure flag holds.
	 */
	@Override
	public boolean m_6591_() {
		return !MoEnchant3Configuration.PADDING_TREASURE.get() || !MoEnchant3Configuration.IS_PADDING.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchant3Configuration.IS_PADDING.get();
	}

	/**
	 * Fixed at false, so it ignores IS_PADDING, unlike m_6592_ and isAllowedOnBooks.
	 */
	@Override
	public boolean m_6594_() {
		return false;
	}
	
	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchant3Configuration.IS_PADDING.get();
	}
}
