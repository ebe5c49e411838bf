/*
 * Defines a rare enchantment for Categories.SHIELD, configured through
 * MoEnchantments2Configuration plus one exclusion flag from MoEnchant3Configuration. All flags are
 * read on each call, so setting changes apply without recreating the enchantment.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class ChillGuardEnchantment extends Enchantment {
	public ChillGuardEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, Categories.SHIELD, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// SHOVE is rejected only when CHILL_X_SHOVE and SHOVE_X_CHILL are both true; if either is
		// false it passes. CHILL_GUARD is always rejected. This check places no restriction on
		// BLAZE_GUARD.
		return ((!List.of(MoEnchantmentsModEnchantments.SHOVE.get()).contains(ench) || !((boolean) MoEnchantments2Configuration.CHILL_X_SHOVE.get())) || !((boolean) MoEnchant3Configuration.SHOVE_X_CHILL.get())) && !List.of(MoEnchantmentsModEnchantments.CHILL_GUARD.get()).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		// Returns false only when CHILL_TREASURE and IS_CHILL are both true; disabling IS_CHILL
		// gives true.
		return !((boolean) MoEnchantments2Configuration.CHILL_TREASURE.get()) || !((boolean) MoEnchantments2Configuration.IS_CHILL.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantments2Configuration.IS_CHILL.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantments2Configuration.IS_CHILL.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchantments2Configuration.IS_CHILL.get();
	}
}
