/*
 * Defines a common fishing-rod enchantment whose answers come from MoEnchantments2Configuration on
 * every call. IS_BAIT alone decides the book, m_6592_ and m_6594_ results. BAIT_TREASURE affects
 * m_6591_ only while IS_BAIT is true.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BaitEnchantment extends Enchantment {
	public BaitEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.FISHING_ROD, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Only BAIT is rejected: no vanilla enchantment is excluded, and no config flag widens the
		// rule.
		return !List.of(MoEnchantmentsModEnchantments.BAIT.get()).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		// For example, BAIT_TREASURE true with IS_BAIT true gives false. BAIT_TREASURE false gives
		// true without IS_BAIT ever being read.
		return !((boolean) MoEnchantments2Configuration.BAIT_TREASURE.get()) || !((boolean) MoEnchantments2Configuration.IS_BAIT.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantments2Configuration.IS_BAIT.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantments2Configuration.IS_BAIT.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchantments2Configuration.IS_BAIT.get();
	}
}
