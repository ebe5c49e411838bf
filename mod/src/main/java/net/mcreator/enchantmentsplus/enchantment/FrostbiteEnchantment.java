/*
 * Defines a rare enchantment on the built-in BOW category whose numeric bounds do not depend on
 * level. Availability comes from FROSTBITE_EXIST, FROSTBITE_TREASURE and TREADEABLE_TREASURE in
 * the config class. Compatibility adds one config-gated exclusion to the parent's rule.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class FrostbiteEnchantment extends Enchantment {
		private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.BOW;

		public FrostbiteEnchantment() {
			super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
		}

		public int m_6183_(int level) {
			// The level argument is ignored, so every level gets 15 here and 55 from m_6175_.
			return 15;
		}

		public int m_6175_(int level) {
			return 55;
		}

		@Override
		public int m_6586_() {
			return 1;
		}

		@Override
		protected boolean m_5975_(Enchantment ench) {
			// Enchantments.f_44990_ is refused unless FROSTBITE_X_FLAME is true; all other
			// enchantments rely on the parent check alone.
			return super.m_5975_(ench) && (!List.of(Enchantments.f_44990_).contains(ench) || MoEnchantmentsConfigurationConfiguration.FROSTBITE_X_FLAME.get());
		}

		@Override
		public boolean m_6591_() {
				// This returns true whenever FROSTBITE_EXIST is false, and otherwise mirrors
				// FROSTBITE_TREASURE.
				return !MoEnchantmentsConfigurationConfiguration.FROSTBITE_EXIST.get() || MoEnchantmentsConfigurationConfiguration.FROSTBITE_TREASURE.get();
		}

	   	public boolean m_6592_() {
				return MoEnchantmentsConfigurationConfiguration.FROSTBITE_EXIST.get();
	   	}

		public boolean isAllowedOnBooks() {
				return MoEnchantmentsConfigurationConfiguration.FROSTBITE_EXIST.get();
		}

		@Override
		public boolean m_6594_() {
				return (!MoEnchantmentsConfigurationConfiguration.FROSTBITE_TREASURE.get() || MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.FROSTBITE_EXIST.get();
		}
	}
