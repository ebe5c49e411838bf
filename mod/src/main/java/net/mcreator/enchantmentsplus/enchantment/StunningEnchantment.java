/*
 * Defines a VERY_RARE enchantment for items in the minecraft:shovels tag, with values of 10 and 35
 * that rise by 10 per level, a constant 3, and flag methods driven by the STUNNING_* entries of
 * MoEnchantmentsConfigurationConfiguration. Unlike the shield enchantments here, it leaves the
 * superclass compatibility rule unchanged.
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

public class StunningEnchantment extends Enchantment {
	/**
	 * Tests each item against the shovel tag rather than the shield tag, using a new ItemStack per
	 * test.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_stunning", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:shovels"))).test(new ItemStack(item)));

	public StunningEnchantment() {
		super(Enchantment.Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Level 1 gives 10 and 35, level 2 gives 20 and 45, and level 3 gives 30 and 55, so the
		// gap stays at 25.
		return 10 + (level - 1) * 10;
	}

	@Override
	public int m_6175_(int level) {
		return 35 + (level - 1) * 10;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean m_6591_() {
		// True if STUNNING_TREASURE is set or STUNNING_EXIST is off.
		return MoEnchantmentsConfigurationConfiguration.STUNNING_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.STUNNING_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.STUNNING_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		// Mirrors STUNNING_EXIST directly, like the method above.
		return MoEnchantmentsConfigurationConfiguration.STUNNING_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// False while STUNNING_EXIST is off. Otherwise it is false only when STUNNING_TREASURE is
		// on and TREADEABLE_TREASURE is off.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.STUNNING_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.STUNNING_EXIST.get();
	}
}
