/*
 * Defines a rare bow enchantment whose flags are read from MoEnchant3Configuration on each call.
 * IS_FROST gates the book, m_6592_ and m_6594_ answers. FROST_X_FLAME decides whether one vanilla
 * enchantment is excluded.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class FrostAEnchantment extends Enchantment {
	public FrostAEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, slots);
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// The registered FROSTBITE entry is always rejected, and Enchantments.f_44990_ is rejected
		// only while FROST_X_FLAME is true.
		return (!List.of(Enchantments.f_44990_).contains(ench) || !((boolean) MoEnchant3Configuration.FROST_X_FLAME.get())) && !List.of(MoEnchantmentsModEnchantments.FROSTBITE.get()).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		// Returns false only when FROST_TREASURE and IS_FROST are both true; turning IS_FROST off
		// makes it true.
		return !((boolean) MoEnchant3Configuration.FROST_TREASURE.get()) || !((boolean) MoEnchant3Configuration.IS_FROST.get());
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchant3Configuration.IS_FROST.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchant3Configuration.IS_FROST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchant3Configuration.IS_FROST.get();
	}
}
