/*
 * Defines a rare leggings enchantment (EnchantmentCategory.ARMOR_LEGS) configured through
 * MoEnchantmentsConfiguration, with each flag read on every call. IS_JUMPER controls the book,
 * m_6592_ and m_6594_ answers, and JUMPER_TREASURE joins it in m_6591_. JUMPER_X_SNEAK toggles one
 * vanilla exclusion.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class JumperEnchantment extends Enchantment {
	public JumperEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_LEGS, slots);
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// JUMPER is always rejected, and Enchantments.f_220304_ only while JUMPER_X_SNEAK is true.
		// The first test short-circuits, so the flag is read only for enchantments other than
		// JUMPER.
		return (!List.of(MoEnchantmentsModEnchantments.JUMPER.get()).contains(ench) && (!List.of(Enchantments.f_220304_).contains(ench) || !((boolean) MoEnchantmentsConfiguration.JUMPER_X_SNEAK.get())));
	}

	@Override
	public boolean m_6591_() {
		// Returns false only when JUMPER_TREASURE and IS_JUMPER are both true.
		return !((boolean) MoEnchantmentsConfiguration.JUMPER_TREASURE.get()) || !((boolean) MoEnchantmentsConfiguration.IS_JUMPER.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantmentsConfiguration.IS_JUMPER.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantmentsConfiguration.IS_JUMPER.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchantmentsConfiguration.IS_JUMPER.get();
	}
}
