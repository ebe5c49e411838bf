/*
 * Defines a rare enchantment for items in the minecraft:swords tag, with its availability
 * controlled by flags in MoEnchantmentsConfigurationConfiguration. Instances hold no state, so
 * each method answers from a constant, its level argument or a config flag read through get().
 * COOLINGTOUCH_EXIST gates m_6592_, isAllowedOnBooks and m_6594_, and when it is false m_6591_
 * returns true whatever COOLINGTOUCH_TREASURE says.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class CoolingTouchEnchantment extends Enchantment {
		/**
		 * The predicate wraps each item in a new ItemStack and tests it against the Ingredient
		 * that Ingredient.m_204132_ builds from the tag.
		 */
		private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_cooling_touch", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:swords"))).test(new ItemStack(item)));

		public CoolingTouchEnchantment() {
			super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
		}

		public int m_6183_(int level) {
			// The value rises by 20 per level from 10, so level 1 gives 10 and level 2 gives 30;
			// m_6175_ always stays 50 above it.
			return 10 + (level - 1) * 20;
		}

		public int m_6175_(int level) {
			return 60 + (level - 1) * 20;
		}

		@Override
		public int m_6586_() {
			return 2;
		}

		@Override
		protected boolean m_5975_(Enchantment ench) {
			// The parent check runs first and short-circuits; after it, each listed enchantment
			// fails unless its flag is on, so POISON_CLOUD with POISON_CLOUD_X_COOLING_TOUCH false
			// yields false.
			return super.m_5975_(ench) && (!List.of(Enchantments.f_44981_).contains(ench) || MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_X_FIRE_ASPECT.get()) && (!List.of(MoEnchantmentsModEnchantments.POISON_CLOUD.get()).contains(ench) || MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_X_COOLING_TOUCH.get());
		}

		@Override
		public boolean m_6591_() {
				return !MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_EXIST.get() || MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_TREASURE.get();
		}

	   	public boolean m_6592_() {
				return MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_EXIST.get();
	   	}

		public boolean isAllowedOnBooks() {
				return MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_EXIST.get();
		}

		@Override
		public boolean m_6594_() {
				// With COOLINGTOUCH_EXIST and COOLINGTOUCH_TREASURE both on, TREADEABLE_TREASURE
				// decides the result; if it is off, m_6591_ is true and this is false.
				return (!MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_TREASURE.get() || MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_EXIST.get();
		}
	}
