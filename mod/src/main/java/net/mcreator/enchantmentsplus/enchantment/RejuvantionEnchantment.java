/*
 * Defines an uncommon armor enchantment whose override of m_6586_ reports a fixed value.
 */
package net.mcreator.enchantmentsplus.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class RejuvantionEnchantment extends Enchantment {
	public RejuvantionEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR, slots);
	}

	@Override
	public int m_6586_() {
		// Constant 5, independent of any state or argument.
		return 5;
	}
}
