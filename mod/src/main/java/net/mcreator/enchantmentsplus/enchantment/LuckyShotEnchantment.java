/*
 * Defines an uncommon enchantment on the built-in BOW category, with linear bounds and
 * availability switched by LUCKY_SHOT flags in the config class. Compatibility builds two
 * exclusions on top of the parent's rule.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class LuckyShotEnchantment extends Enchantment {
		private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.BOW;

		public LuckyShotEnchantment() {
			super(Enchantment.Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
		}

		public int m_6183_(int level) {
			// Level 1 gives 11 and level 2 gives 21; m_6175_ returns 45 and 55, keeping a fixed
			// gap of 34.
			return 1 + level * 10;
		}

		public int m_6175_(int level) {
			return 35 + level * 10;
		}

		@Override
		public int m_6586_() {
			return 2;
		}

		@Override
		protected boolean m_5975_(Enchantment ench) {
			// Both exclusions, Enchantments.f_44988_ and TURBULENCE, read LUCKY_SHOT_X_BOW, so
			// that single flag controls both pairings. The parent check is evaluated first and
			// short-circuits the rest.
			return super.m_5975_(ench) && (!List.of(Enchantments.f_44988_).contains(ench) || MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_X_BOW.get()) && (!List.of(MoEnchantmentsModEnchantments.TURBULENCE.get()).contains(ench) || MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_X_BOW.get());
		}

		@Override
		public boolean m_6591_() {
				// When LUCKY_SHOT_EXIST is false this is true regardless of LUCKY_SHOT_TREASURE;
				// otherwise it equals LUCKY_SHOT_TREASURE.
				return !MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_EXIST.get() || MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_TREASURE.get();
		}

	   	public boolean m_6592_() {
				return MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_EXIST.get();
	   	}

		public boolean isAllowedOnBooks() {
				return MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_EXIST.get();
		}

		@Override
		public boolean m_6594_() {
				// This is false whenever LUCKY_SHOT_EXIST is off; otherwise, a treasure setting
				// needs TREADEABLE_TREASURE.
				return (!MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_TREASURE.get() || MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_EXIST.get();
		}
	}
