/*
 * Defines a fishing-rod enchantment with three levels, linear costs and no compatibility override,
 * so the superclass m_5975_ decides conflicts. BAIT_EXIST and BAIT_TREASURE, read on each call,
 * decide m_6591_, m_6592_, book use and m_6594_.
 */
package net.mcreator.enchantmentsplus.enchantment;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BaitEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.FISHING_ROD;

	public BaitEnchantment() {
		super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// Level 1 gives 5 and level 3 gives 21; m_6175_ runs 25 higher, from 30 to 46.
		return 5 + (pEnchantmentLevel - 1) * 8;
	}

	@Override
	public int m_6175_(int pEnchantmentLevel) {
		return 30 + (pEnchantmentLevel - 1) * 8;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean m_6591_() {
		// Example: with BAIT_EXIST off and BAIT_TREASURE off this still returns true, because the
		// second operand negates BAIT_EXIST.
		return (boolean) MoEnchantmentsConfigurationConfiguration.BAIT_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.BAIT_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.BAIT_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.BAIT_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		return ((boolean) MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.BAIT_TREASURE.get())
				&& MoEnchantmentsConfigurationConfiguration.BAIT_EXIST.get();
	}
}
