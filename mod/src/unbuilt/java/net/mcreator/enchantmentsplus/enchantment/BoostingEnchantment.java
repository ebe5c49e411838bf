/*
 * Defines an uncommon weapon enchantment whose settings are read from MoEnchantments2Configuration
 * on each call. IS_BOOSTING controls the book, m_6592_ and m_6594_ answers, and BOOSTING_TREASURE
 * feeds m_6591_. BOOSTING_X_LOOTING decides whether one vanilla enchantment is excluded.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class BoostingEnchantment extends Enchantment {
	public BoostingEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// BOOSTING is always rejected, and Enchantments.f_44982_ only while BOOSTING_X_LOOTING is
		// true; with that flag off, f_44982_ passes.
		return ((!List.of(Enchantments.f_44982_).contains(ench) || !((boolean) MoEnchantments2Configuration.BOOSTING_X_LOOTING.get())) && !List.of(MoEnchantmentsModEnchantments.BOOSTING.get()).contains(ench));
	}

	@Override
	public boolean m_6591_() {
		// For example, IS_BOOSTING false gives true even when BOOSTING_TREASURE is true; only both
		// flags true give false.
		return !((boolean) MoEnchantments2Configuration.BOOSTING_TREASURE.get()) || !((boolean) MoEnchantments2Configuration.IS_BOOSTING.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantments2Configuration.IS_BOOSTING.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantments2Configuration.IS_BOOSTING.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchantments2Configuration.IS_BOOSTING.get();
	}
}
