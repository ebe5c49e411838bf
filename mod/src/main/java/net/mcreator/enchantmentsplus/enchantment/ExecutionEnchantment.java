/*
 * Defines a very rare enchantment for items in the minecraft:axes tag, with every availability
 * answer taken from flags in MoEnchantmentsConfigurationConfiguration. The EXIST flag turns off
 * m_6592_, isAllowedOnBooks and m_6594_, and when it is off it forces m_6591_ to true.
 * Compatibility adds one config-gated exclusion to the parent's rule.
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

public class ExecutionEnchantment extends Enchantment {
		/**
		 * Membership is tested by wrapping the item in a new ItemStack and matching it against the
		 * axes-tag Ingredient.
		 */
		private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_execution", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:axes"))).test(new ItemStack(item)));

		public ExecutionEnchantment() {
			super(Enchantment.Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
		}

		public int m_6183_(int level) {
			// The value is 20 per level above 10, so level 1 gives 10 and level 4 gives 70;
			// m_6175_ is 55 higher, giving 125 at level 4.
			return 10 + (level - 1) * 20;
		}

		public int m_6175_(int level) {
			return 65 + (level - 1) * 20;
		}

		@Override
		public int m_6586_() {
			return 4;
		}

		@Override
		protected boolean m_5975_(Enchantment ench) {
			// BRUTALITY is refused unless BRUTALITY_X_EXECUTION is on; any other enchantment gets
			// only the parent's verdict.
			return super.m_5975_(ench) && (!List.of(MoEnchantmentsModEnchantments.BRUTALITY.get()).contains(ench) || MoEnchantmentsConfigurationConfiguration.BRUTALITY_X_EXECUTION.get());
		}

		@Override
		public boolean m_6591_() {
				return !MoEnchantmentsConfigurationConfiguration.EXECUTION_EXIST.get() || MoEnchantmentsConfigurationConfiguration.EXECUTION_TREASURE.get();
		}

	   	public boolean m_6592_() {
				return MoEnchantmentsConfigurationConfiguration.EXECUTION_EXIST.get();
	   	}

		public boolean isAllowedOnBooks() {
				return MoEnchantmentsConfigurationConfiguration.EXECUTION_EXIST.get();
		}

		@Override
		public boolean m_6594_() {
				// The result is true only if EXECUTION_EXIST is on and the enchantment is either
				// not treasure or TREADEABLE_TREASURE allows treasure.
				return (!MoEnchantmentsConfigurationConfiguration.EXECUTION_TREASURE.get() || MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.EXECUTION_EXIST.get();
		}
	}
