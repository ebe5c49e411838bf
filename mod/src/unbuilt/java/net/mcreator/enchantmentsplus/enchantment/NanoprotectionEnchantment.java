/*
 * Defines a very rare armor enchantment. The constructor fixes rarity and category, and the caller
 * picks the slots. Its overrides return fixed values, echo an integer back, and answer a
 * membership test against a fixed set of other enchantments.
 */
package net.mcreator.enchantmentsplus.enchantment;

import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModEnchantments;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class NanoprotectionEnchantment extends Enchantment {
	public NanoprotectionEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR, slots);
	}

	@Override
	public int m_7205_(int i, DamageSource source) {
		// Returns i unchanged, so 3 yields 3; the damage source is never read.
		return i * 1;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Each check compares by identity, so it matches only that exact registered instance; the
		// mod entries call get() every time this method runs, not once at construction.
		if (ench == EnchantmentsPlusModEnchantments.AGILITY.get())
			return true;
		if (ench == EnchantmentsPlusModEnchantments.CURSE_OF_SLOWNESS.get())
			return true;
		if (ench == EnchantmentsPlusModEnchantments.SUNLIGHTS_BLESSING.get())
			return true;
		if (ench == EnchantmentsPlusModEnchantments.PAIN_POWER.get())
			return true;
		if (ench == EnchantmentsPlusModEnchantments.BREAKING.get())
			return true;
		if (ench == Enchantments.f_44966_)
			return true;
		if (ench == Enchantments.f_44967_)
			return true;
		if (ench == Enchantments.f_44968_)
			return true;
		if (ench == Enchantments.f_44969_)
			return true;
		if (ench == Enchantments.f_44970_)
			return true;
		if (ench == Enchantments.f_44971_)
			return true;
		if (ench == Enchantments.f_44972_)
			return true;
		if (ench == Enchantments.f_44973_)
			return true;
		if (ench == Enchantments.f_44974_)
			return true;
		if (ench == Enchantments.f_44975_)
			return true;
		if (ench == Enchantments.f_44986_)
			return true;
		if (ench == Enchantments.f_44962_)
			return true;
		if (ench == Enchantments.f_44963_)
			return true;
		if (ench == Enchantments.f_44976_)
			return true;
		if (ench == EnchantmentsPlusModEnchantments.REACH.get())
			return true;
		// Any enchantment not among the six mod and fourteen vanilla ones listed above falls
		// through to false.
		return false;
	}
}
