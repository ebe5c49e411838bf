/*
 * Defines a rare trident enchantment whose flags all come from MoEnchant3Configuration and are
 * read fresh on each call. IS_ANTIWATER switches the book, m_6592_ and m_6594_ answers together.
 * ANTIWATER_X_IMPALING decides whether one more enchantment is excluded.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AntiWaterBaneEnchantment extends Enchantment {
	public AntiWaterBaneEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.TRIDENT, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Returns false for ANTI_WATER_BANE, and for Enchantments.f_44956_ only while
		// ANTIWATER_X_IMPALING is true. With that flag false, f_44956_ passes like any other
		// enchantment.
		return ((!List.of(Enchantments.f_44956_).contains(ench) || !((boolean) MoEnchant3Configuration.ANTIWATER_X_IMPALING.get())) && !List.of(MoEnchantmentsModEnchantments.ANTI_WATER_BANE.get()).contains(ench));
	}

	@Override
	public boolean m_6591_() {
		// Returns true unless ANTIWATER_TREASURE and IS_ANTIWATER are both true, so turning the
		// enchantment off also makes this true.
		return !((boolean) MoEnchant3Configuration.ANTIWATER_TREASURE.get()) || !((boolean) MoEnchant3Configuration.IS_ANTIWATER.get());
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchant3Configuration.IS_ANTIWATER.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchant3Configuration.IS_ANTIWATER.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchant3Configuration.IS_ANTIWATER.get();
	}
}
