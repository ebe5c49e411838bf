/*
 * Defines a rare boots enchantment whose flags come from MoEnchantments2Configuration on each
 * call. IS_LAVA governs the book check and m_6592_, and LAVA_TREASURE joins it for m_6591_.
 * LAVA_X_FROST toggles one vanilla exclusion, and m_6594_ is fixed at false.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class LavaWalkerEnchantment extends Enchantment {
	public LavaWalkerEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// LAVA_WALKER is always rejected, and Enchantments.f_44974_ only while LAVA_X_FROST is
		// true; with that flag false, f_44974_ passes.
		return (!List.of(Enchantments.f_44974_).contains(ench) || !((boolean) MoEnchantments2Configuration.LAVA_X_FROST.get())) && !List.of(MoEnchantmentsModEnchantments.LAVA_WALKER.get()).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		// Returns false only when LAVA_TREASURE and IS_LAVA are both true; disabling IS_LAVA gives
		// true.
		return !((boolean) MoEnchantments2Configuration.LAVA_TREASURE.get()) || !((boolean) MoEnchantments2Configuration.IS_LAVA.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantments2Configuration.IS_LAVA.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantments2Configuration.IS_LAVA.get();
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
