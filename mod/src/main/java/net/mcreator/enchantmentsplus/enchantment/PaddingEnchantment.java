/*
 * Defines a rare enchantment for items in the forge:elytra tag, with availability taken from
 * PADDING flags in the config class. It adds no compatibility override, so pairing with other
 * enchantments follows the parent class alone. The PADDING_EXIST flag gates m_6592_,
 * isAllowedOnBooks and m_6594_.
 */
package net.mcreator.enchantmentsplus.enchantment;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PaddingEnchantment extends Enchantment {
		/**
		 * Each item is wrapped in a new ItemStack and matched against the Ingredient built from
		 * the forge:elytra tag.
		 */
		private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_padding", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:elytra"))).test(new ItemStack(item)));

		public PaddingEnchantment() {
			super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
		}

		public int m_6183_(int level) {
			// The value adds 9 per level from 15, so levels 1 to 4 give 15, 24, 33 and 42; m_6175_
			// gives 55 to 82, always 40 above.
			return 15 + (level - 1) * 9;
		}

		public int m_6175_(int level) {
			return 55 + (level - 1) * 9;
		}

		@Override
		public int m_6586_() {
			return 4;
		}

		@Override
		public boolean m_6591_() {
				// This is true whenever PADDING_EXIST is false; when the flag is on, the result
				// follows PADDING_TREASURE.
				return !MoEnchantmentsConfigurationConfiguration.PADDING_EXIST.get() || MoEnchantmentsConfigurationConfiguration.PADDING_TREASURE.get();
		}

	   	public boolean m_6592_() {
				return MoEnchantmentsConfigurationConfiguration.PADDING_EXIST.get();
	   	}

		public boolean isAllowedOnBooks() {
				return MoEnchantmentsConfigurationConfiguration.PADDING_EXIST.get();
		}

		@Override
		public boolean m_6594_() {
				// With PADDING_EXIST on, PADDING_TREASURE on and TREADEABLE_TREASURE off, the
				// first clause is false, so this returns false.
				return (!MoEnchantmentsConfigurationConfiguration.PADDING_TREASURE.get() || MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.PADDING_EXIST.get();
		}
	}
