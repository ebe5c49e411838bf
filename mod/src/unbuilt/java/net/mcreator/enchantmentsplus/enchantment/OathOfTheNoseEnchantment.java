/*
 * Defines a common-rarity weapon enchantment whose availability, treasure status and clashes with
 * three Enchantments entries are all switched by MoEnchant3Configuration values. Those values are
 * read fresh on each call, so a config change takes effect without rebuilding the object.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class OathOfTheNoseEnchantment extends Enchantment {
	public OathOfTheNoseEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	/**
	 * Each bracketed clause passes unless ench is that entry and its NOSE_X_ flag is true; for
	 * example, with NOSE_X_SMITE false, f_44978_ passes. The last clause always refuses the
	 * registered OATH_OF_THE_NOSE instance, so the enchantment never pairs with itself.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return (!List.of(Enchantments.f_44979_).contains(ench) || !MoEnchant3Configuration.NOSE_X_ARTHROPODS.get())
				&& (!List.of(Enchantments.f_44978_).contains(ench) || !MoEnchant3Configuration.NOSE_X_SMITE.get())
				&& (!List.of(Enchantments.f_44977_).contains(ench) || !MoEnchant3Configuration.NOSE_X_SHARPNESS.get())
				&& !List.of(MoEnchantmentsModEnchantments.OATH_OF_THE_NOSE.get()).contains(ench);
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchant3Configuration.IS_NOSE.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchant3Configuration.IS_NOSE.get();
	}

	@Override
	public boolean m_6594_() {
		return MoEnchant3Configuration.IS_NOSE.get();
	}

	/**
	 * True when IS_NOSE is false or NOSE_TREASURE is true; the enabled case with NOSE_TREASURE off
	 * gives false.
	 */
	@Override
	public boolean m_6591_() {
		return !MoEnchant3Configuration.IS_NOSE.get() || MoEnchant3Configuration.NOSE_TREASURE.get();
	}
}
