/*
 * Defines a rare enchantment on the built-in ARMOR_FEET category, so no tag predicate is involved.
 * Numeric bounds grow linearly with level. Every availability query reads FLEETFOOT_EXIST,
 * FLEETFOOT_TREASURE or TREADEABLE_TREASURE from the config class.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class FleetfootEnchantment extends Enchantment {
		private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_FEET;

		public FleetfootEnchantment() {
			super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
		}

		public int m_6183_(int level) {
			// The value steps 10 per level: level 1 gives 10 and level 3 gives 30, while m_6175_
			// gives 60 and 80, always 50 above.
			return 10 + (level - 1) * 10;
		}

		public int m_6175_(int level) {
			return 60 + (level - 1) * 10;
		}

		@Override
		public int m_6586_() {
			return 3;
		}

		@Override
		protected boolean m_5975_(Enchantment ench) {
			// Enchantments.f_44973_ is allowed alongside only when FLEETFOOT_X_DEPTH is on, and
			// only if the parent check already passed.
			return super.m_5975_(ench) && (!List.of(Enchantments.f_44973_).contains(ench) || MoEnchantmentsConfigurationConfiguration.FLEETFOOT_X_DEPTH.get());
		}

		@Override
		public boolean m_6591_() {
				return !MoEnchantmentsConfigurationConfiguration.FLEETFOOT_EXIST.get() || MoEnchantmentsConfigurationConfiguration.FLEETFOOT_TREASURE.get();
		}

	   	public boolean m_6592_() {
				return MoEnchantmentsConfigurationConfiguration.FLEETFOOT_EXIST.get();
	   	}

		public boolean isAllowedOnBooks() {
				return MoEnchantmentsConfigurationConfiguration.FLEETFOOT_EXIST.get();
		}

		@Override
		public boolean m_6594_() {
				// If FLEETFOOT_EXIST is off, the result is false no matter what the treasure flags
				// say.
				return (!MoEnchantmentsConfigurationConfiguration.FLEETFOOT_TREASURE.get() || MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.FLEETFOOT_EXIST.get();
		}
	}
