/*
 * Defines a rare digger enchantment that draws on two configuration classes.
 * MoEnchantmentsConfiguration supplies its enable and treasure flags, and its exclusion rule also
 * consults MoEnchantments2Configuration. Values are read on each call, so reloaded settings apply
 * immediately.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AutoSmeltingEnchantment extends Enchantment {
	public AutoSmeltingEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, slots);
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// ENHANCEMENT is rejected only when AUTO_X_ENHANCEMENT and ENHANCEMENT_X_AUTOSMELTING are
		// both true; if either is false it passes. Enchantments.f_44987_ is rejected only while
		// AUTO_X_FORTUNE is true. AUTO_SMELTING and Enchantments.f_44985_ are rejected regardless
		// of config.
		return ((!List.of(Enchantments.f_44987_).contains(ench) || !((boolean) MoEnchantmentsConfiguration.AUTO_X_FORTUNE.get())) && ((!List.of(MoEnchantmentsModEnchantments.ENHANCEMENT.get()).contains(ench) || !((boolean) MoEnchantmentsConfiguration.AUTO_X_ENHANCEMENT.get())) || !((boolean) MoEnchantments2Configuration.ENHANCEMENT_X_AUTOSMELTING.get()))
				&& !List.of(MoEnchantmentsModEnchantments.AUTO_SMELTING.get(), Enchantments.f_44985_).contains(ench));
	}

	@Override
	public boolean m_6591_() {
		// Returns false only when IS_AUTO and AUTO_TREASURE are both true. When IS_AUTO is false,
		// the || short-circuits and AUTO_TREASURE is not read.
		return !((boolean) MoEnchantmentsConfiguration.IS_AUTO.get()) || !((boolean) MoEnchantmentsConfiguration.AUTO_TREASURE.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantmentsConfiguration.IS_AUTO.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantmentsConfiguration.IS_AUTO.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchantmentsConfiguration.IS_AUTO.get();
	}
}
