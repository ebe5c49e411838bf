/*
 * Defines a rare bow enchantment whose settings come from MoEnchant3Configuration, with one
 * switchable clash against the Enchantments entry f_44989_.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class TurbulenceEnchantment extends Enchantment {
	public TurbulenceEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	/**
	 * Returns false for the registered TURBULENCE instance, and for f_44989_ only while
	 * TURBULENCE_X_PUNCH is true; for example, with that flag false, f_44989_ is accepted. The
	 * self check is on the left of the &&, so comparing against itself never reads the config.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return !List.of(MoEnchantmentsModEnchantments.TURBULENCE.get()).contains(ench) && (!List.of(Enchantments.f_44989_).contains(ench) || !MoEnchant3Configuration.TURBULENCE_X_PUNCH.get());
	}

	/**
	 * False only when TURBULENCE_TREASURE and IS_TURBULENCE are both set.
	 */
	@Override
	public boolean m_6591_() {
		return !MoEnchant3Configuration.TURBULENCE_TREASURE.get() || !MoEnchant3Configuration.IS_TURBULENCE.get();
	}
	
	@Override
	public boolean m_6592_() {
		return MoEnchant3Configuration.IS_TURBULENCE.get();
	}
	
	@Override
	public boolean m_6594_() {
		return MoEnchant3Configuration.IS_TURBULENCE.get();
	}
	
	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchant3Configuration.IS_TURBULENCE.get();
	}
}
