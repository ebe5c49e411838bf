/*
 * Defines a single-level enchantment for leg-armor items whose availability depends entirely on
 * config flags read on each call. AGILITY_EXIST gates m_6592_, isAllowedOnBooks and m_6594_,
 * AGILITY_TREASURE feeds m_6591_ and m_6594_, and two pairing flags relax m_5975_.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AgilityEnchantment extends Enchantment {

	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_LEGS;

	public AgilityEnchantment() {
		// Passes every EquipmentSlot, so the slot list does not narrow where it applies; the
		// leg-armor category does that.
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Returns 15 for any level; since m_6586_ returns 1, only level 1 normally arises.
		return 15;
	}

	@Override
	public int m_6175_(int level) {
		return 50;
	}

	@Override
	public int m_6586_() {
		return 1;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// Each clause passes unless the candidate is that enchantment and its flag is off: JUMPER
		// needs AGILITY_X_JUMPER, and f_220304_ needs AGILITY_X_SWIFTSNEAK. The result of super
		// must also be true.
		return super.m_5975_(enchantment) && (!List.of(MoEnchantmentsModEnchantments.JUMPER.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.AGILITY_X_JUMPER.get()) && (!List.of(Enchantments.f_220304_).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.AGILITY_X_SWIFTSNEAK.get());
	}

	@Override
	public boolean m_6591_() {
		// Also true when AGILITY_EXIST is off, so a disabled enchantment reports true here while
		// m_6592_ reports false.
		return MoEnchantmentsConfigurationConfiguration.AGILITY_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.AGILITY_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.AGILITY_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.AGILITY_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// Example: with EXIST on, AGILITY_TREASURE on and TREADEABLE_TREASURE off, this gives
		// false. Turning AGILITY_TREASURE off gives true.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.AGILITY_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.AGILITY_EXIST.get();
	}
}
