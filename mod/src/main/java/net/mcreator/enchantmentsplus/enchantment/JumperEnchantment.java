/*
 * Defines a rare enchantment on the built-in ARMOR_LEGS category with level-independent bounds.
 * Availability is read from JUMPER_EXIST, JUMPER_TREASURE and TREADEABLE_TREASURE. Compatibility
 * adds two separately flagged exclusions to the parent's rule.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class JumperEnchantment extends Enchantment {
		private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_LEGS;

		public JumperEnchantment() {
			super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
		}

		public int m_6183_(int level) {
			// This is constant for every level, as is m_6175_ at 50, so the gap is always 35.
			return 15;
		}

		public int m_6175_(int level) {
			return 50;
		}

		@Override
		public int m_6586_() {
			return 1;
		}

		@Override
		protected boolean m_5975_(Enchantment ench) {
			// The two exclusions are independent: AGILITY needs AGILITY_X_JUMPER, and
			// Enchantments.f_220304_ needs AGILITY_X_SWIFTSNEAK. The result is true only if the
			// parent check and both applicable flags allow it. AGILITY.get() goes into List.of,
			// which rejects null, so the registry entry must already resolve when this runs.
			return super.m_5975_(ench) && (!List.of(MoEnchantmentsModEnchantments.AGILITY.get()).contains(ench) || MoEnchantmentsConfigurationConfiguration.AGILITY_X_JUMPER.get()) && (!List.of(Enchantments.f_220304_).contains(ench) || MoEnchantmentsConfigurationConfiguration.AGILITY_X_SWIFTSNEAK.get());
		}

		@Override
		public boolean m_6591_() {
				return !MoEnchantmentsConfigurationConfiguration.JUMPER_EXIST.get() || MoEnchantmentsConfigurationConfiguration.JUMPER_TREASURE.get();
		}

	   	public boolean m_6592_() {
				return MoEnchantmentsConfigurationConfiguration.JUMPER_EXIST.get();
	   	}

		public boolean isAllowedOnBooks() {
				return MoEnchantmentsConfigurationConfiguration.JUMPER_EXIST.get();
		}

		@Override
		public boolean m_6594_() {
				// With JUMPER_TREASURE on and TREADEABLE_TREASURE off, this returns false even
				// though JUMPER_EXIST is on.
				return (!MoEnchantmentsConfigurationConfiguration.JUMPER_TREASURE.get() || MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.JUMPER_EXIST.get();
		}
	}
