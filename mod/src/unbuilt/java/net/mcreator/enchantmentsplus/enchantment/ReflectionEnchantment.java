/*
 * Defines a rare enchantment for the mod's SHIELD category whose flags all come from
 * MoEnchantments2Configuration and are read on each call.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class ReflectionEnchantment extends Enchantment {
	public ReflectionEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, Categories.SHIELD, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	/**
	 * Refuses only the registered REFLECTION instance, matched by equals through a one-element
	 * list. Any other enchantment is accepted here, so whether it pairs with Spikes is decided
	 * only in SpikesEnchantment.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return !List.of(MoEnchantmentsModEnchantments.REFLECTION.get()).contains(ench);
	}

	/**
	 * Example: REFLECTION_TREASURE true and IS_REFLECTION true give false; setting either one to
	 * false gives true.
	 */
	@Override
	public boolean m_6591_() {
		return !MoEnchantments2Configuration.REFLECTION_TREASURE.get() || !MoEnchantments2Configuration.IS_REFLECTION.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantments2Configuration.IS_REFLECTION.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantments2Configuration.IS_REFLECTION.get();
	}

	@Override
	public boolean m_6594_() {
		return MoEnchantments2Configuration.IS_REFLECTION.get();
	}
}
