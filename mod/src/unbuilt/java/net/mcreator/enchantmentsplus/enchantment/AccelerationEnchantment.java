/*
 * Defines a rare crossbow enchantment whose answers are read from MoEnchantments2Configuration on
 * every call, so changed settings apply without rebuilding the object. IS_ACCELERATION alone
 * decides the book, m_6592_ and m_6594_ answers. ACCELERATION_TREASURE matters only to m_6591_.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AccelerationEnchantment extends Enchantment {
	public AccelerationEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.CROSSBOW, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Only the registered ACCELERATION entry is rejected. List.of builds a one-element list,
		// so any other enchantment passes.
		return !List.of(MoEnchantmentsModEnchantments.ACCELERATION.get()).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		// Returns true unless both flags are on. For example, treasure true with the enchantment
		// enabled gives false, while disabling the enchantment gives true whatever the treasure
		// flag says.
		return !((boolean) MoEnchantments2Configuration.ACCELERATION_TREASURE.get()) || !((boolean) MoEnchantments2Configuration.IS_ACCELERATION.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantments2Configuration.IS_ACCELERATION.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantments2Configuration.IS_ACCELERATION.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchantments2Configuration.IS_ACCELERATION.get();
	}
}
