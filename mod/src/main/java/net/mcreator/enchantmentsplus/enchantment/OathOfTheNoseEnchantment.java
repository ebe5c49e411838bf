/*
 * Defines an uncommon enchantment for items in the minecraft:swords tag, with availability
 * controlled by OATHOFTHENOSE flags in the config class. Its bounds step slowly across many
 * levels. Compatibility gates three enchantments with one shared flag.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class OathOfTheNoseEnchantment extends Enchantment {
		/**
		 * The category predicate wraps each item in a new ItemStack and tests it against the
		 * Ingredient built from the swords tag.
		 */
		private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_oath_of_the_nose", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:swords"))).test(new ItemStack(item)));

		public OathOfTheNoseEnchantment() {
			super(Enchantment.Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
		}

		public int m_6183_(int level) {
			// The value adds 8 per level from 5, so levels 1 to 5 give 5, 13, 21, 29 and 37;
			// m_6175_ gives 25 to 57, always 20 higher.
			return 5 + (level - 1) * 8;
		}

		public int m_6175_(int level) {
			return 25 + (level - 1) * 8;
		}

		@Override
		public int m_6586_() {
			return 5;
		}

		@Override
		protected boolean m_5975_(Enchantment ench) {
			// Enchantments.f_44977_, f_44978_ and f_44979_ sit in one list, so
			// OATHOFTHENOSE_X_DAMAGE allows or refuses all three at once.
			return super.m_5975_(ench) && (!List.of(Enchantments.f_44977_, Enchantments.f_44978_, Enchantments.f_44979_).contains(ench) || MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_X_DAMAGE.get());
		}

		@Override
		public boolean m_6591_() {
				return !MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_EXIST.get() || MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_TREASURE.get();
		}

	   	public boolean m_6592_() {
				return MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_EXIST.get();
	   	}

		public boolean isAllowedOnBooks() {
				return MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_EXIST.get();
		}

		@Override
		public boolean m_6594_() {
				// The result requires OATHOFTHENOSE_EXIST; beyond that, if OATHOFTHENOSE_TREASURE
				// is on, TREADEABLE_TREASURE must also be on.
				return (!MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_TREASURE.get() || MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_EXIST.get();
		}
	}
