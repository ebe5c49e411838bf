/*
 * Defines an uncommon enchantment for the mod's SHIELD category. Two MoEnchantments2Configuration
 * flags decide here whether it may pair with ReflectionEnchantment, and the remaining methods
 * follow IS_SPIKES and SPIKES_TREASURE.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class SpikesEnchantment extends Enchantment {
	public SpikesEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, Categories.SHIELD, slots);
	}
	
	@Override
	public int m_6586_() {
		return 3;
	}

	/**
	 * The Reflection clause fails only when ench is the REFLECTION instance and both
	 * SPIKES_X_REFLECTION and REFLECTION_X_SPIKES are true. For example, with REFLECTION_X_SPIKES
	 * false, Reflection is accepted even if SPIKES_X_REFLECTION is true. The SPIKES instance
	 * itself is always refused.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) { 
		return (!List.of(MoEnchantmentsModEnchantments.REFLECTION.get()).contains(ench) || !MoEnchantments2Configuration.SPIKES_X_REFLECTION.get() || !MoEnchantments2Configuration.REFLECTION_X_SPIKES.get()) && !List.of(MoEnchantmentsModEnchantments.SPIKES.get()).contains(ench);
	}

	/**
	 * Returns false only when SPIKES_TREASURE and IS_SPIKES are both true.
	 */
	@Override
	public boolean m_6591_() {
		return !MoEnchantments2Configuration.SPIKES_TREASURE.get() || !MoEnchantments2Configuration.IS_SPIKES.get();
	}
	
	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantments2Configuration.IS_SPIKES.get();
	}
	
	@Override
	public boolean m_6592_() {
		return MoEnchantments2Configuration.IS_SPIKES.get();
	}
	
	@Override
	public boolean m_6594_() {
		return MoEnchantments2Configuration.IS_SPIKES.get();
	}
}
