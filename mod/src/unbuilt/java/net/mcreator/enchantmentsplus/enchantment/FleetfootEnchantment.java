/*
 * Defines an uncommon boots enchantment (EnchantmentCategory.ARMOR_FEET) whose flags live in
 * MoEnchant3Configuration and are read on every call. IS_FLEETFOOT sets the book, m_6592_ and
 * m_6594_ answers. Two separate flags decide whether two vanilla enchantments are excluded.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class FleetfootEnchantment extends Enchantment {
	public FleetfootEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// FLEETFOOT is always rejected. Enchantments.f_44973_ is rejected only while
		// FLEETFOOT_X_DEPTH is true, and f_44974_ only while FLEETFOOT_X_FROST is true. For
		// example, DEPTH true with FROST false rejects f_44973_ but lets f_44974_ through.
		return (!List.of(MoEnchantmentsModEnchantments.FLEETFOOT.get()).contains(ench) && (!List.of(Enchantments.f_44973_).contains(ench) || !((boolean) MoEnchant3Configuration.FLEETFOOT_X_DEPTH.get()))) && (!List.of(Enchantments.f_44974_).contains(ench) || !((boolean) MoEnchant3Configuration.FLEETFOOT_X_FROST.get()));
	}

	@Override
	public boolean m_6591_() {
		// Returns false only when FLEETFOOT_TREASURE and IS_FLEETFOOT are both true.
		return !((boolean) MoEnchant3Configuration.FLEETFOOT_TREASURE.get()) || !((boolean) MoEnchant3Configuration.IS_FLEETFOOT.get());
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchant3Configuration.IS_FLEETFOOT.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchant3Configuration.IS_FLEETFOOT.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchant3Configuration.IS_FLEETFOOT.get();
	}
}
