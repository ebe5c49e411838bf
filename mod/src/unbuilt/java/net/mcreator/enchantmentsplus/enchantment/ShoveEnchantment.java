/*
 * Defines an uncommon enchantment for the mod's SHIELD category, the same category used by
 * ReflectionEnchantment and SpikesEnchantment. Its switches IS_SHOVE and SHOVE_TREASURE live in
 * MoEnchant3Configuration.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class ShoveEnchantment extends Enchantment {
	public ShoveEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, Categories.SHIELD, slots);
	}
	
	@Override
	public int m_6586_() {
		return 3;
	}
	
	/**
	 * Only the registered SHOVE instance is refused, so Shove can share an item with the other
	 * shield enchantments unless their own checks refuse it.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return !List.of(MoEnchantmentsModEnchantments.SHOVE.get()).contains(ench);
	}
	
	/**
	 * Treasure flag on with the enchantment enabled gives false; every other combination gives
	 * true.
	 */
	@Override
	public boolean m_6591_() {
		return !MoEnchant3Configuration.SHOVE_TREASURE.get() || !MoEnchant3Configuration.IS_SHOVE.get();
	}
	
	/**
	 * m_6592_, m_6594_ and isAllowedOnBooks all return IS_SHOVE, so that one flag turns all three
	 * on or off together.
	 */
	@Override
	public boolean m_6592_() {
		return MoEnchant3Configuration.IS_SHOVE.get();
	}
	
	@Override
	public boolean m_6594_() {
		return MoEnchant3Configuration.IS_SHOVE.get();
	}
	
	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchant3Configuration.IS_SHOVE.get();
	}
}
