/*
 * Defines a rare enchantment on the built-in CROSSBOW category, with linear level-based bounds and
 * config-driven availability. The HOMING_EXIST flag gates m_6592_, isAllowedOnBooks and m_6594_.
 * One config flag covers two exclusions in the compatibility check.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class HomingEnchantment extends Enchantment {
		private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.CROSSBOW;

		public HomingEnchantment() {
			super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
		}

		public int m_6183_(int level) {
			// This formula scales level itself rather than level minus one: level 1 gives 11 and
			// level 3 gives 31, while m_6175_ gives 45 and 65.
			return 1 + level * 10;
		}

		public int m_6175_(int level) {
			return 35 + level * 10;
		}

		@Override
		public int m_6586_() {
			return 3;
		}

		@Override
		protected boolean m_5975_(Enchantment ench) {
			// Enchantments.f_44959_ and Enchantments.f_44961_ share one list, so
			// HOMING_X_MULTISHOT allows or refuses both together.
			return super.m_5975_(ench) && (!List.of(Enchantments.f_44959_, Enchantments.f_44961_).contains(ench) || MoEnchantmentsConfigurationConfiguration.HOMING_X_MULTISHOT.get());
		}

		@Override
		public boolean m_6591_() {
				return !MoEnchantmentsConfigurationConfiguration.HOMING_EXIST.get() || MoEnchantmentsConfigurationConfiguration.HOMING_TREASURE.get();
		}

	   	public boolean m_6592_() {
				return MoEnchantmentsConfigurationConfiguration.HOMING_EXIST.get();
	   	}

		public boolean isAllowedOnBooks() {
				return MoEnchantmentsConfigurationConfiguration.HOMING_EXIST.get();
		}

		@Override
		public boolean m_6594_() {
				// Trading is possible only when HOMING_EXIST is on and either HOMING_TREASURE is
				// off or TREADEABLE_TREASURE is on.
				return (!MoEnchantmentsConfigurationConfiguration.HOMING_TREASURE.get() || MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.HOMING_EXIST.get();
		}
	}
