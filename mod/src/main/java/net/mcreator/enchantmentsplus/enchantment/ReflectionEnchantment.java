/*
 * Defines an enchantment for items in the forge:tools/shields tag, whose two level-dependent
 * values rise by 11 per level. Its availability and its pairing with SPIKES are governed by
 * MoEnchantmentsConfigurationConfiguration. m_5975_ keeps the superclass check and adds a config
 * gate for SPIKES. SpikesEnchantment applies the same REFLECTION_X_SPIKES flag in the other
 * direction, so both sides agree.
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

public class ReflectionEnchantment extends Enchantment {
	/**
	 * Uses the same shield-tag predicate as SpikesEnchantment, but registers its own category
	 * name.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_reflection", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:tools/shields"))).test(new ItemStack(item)));

	public ReflectionEnchantment() {
		super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Level 1 gives 20, level 2 gives 31 and level 3 gives 42. The method below stays 30
		// higher at each level: 50, 61 and 72.
		return 20 + (level - 1) * 11;
	}

	@Override
	public int m_6175_(int level) {
		return 50 + (level - 1) * 11;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// The superclass result must hold. If the other enchantment is SPIKES, REFLECTION_X_SPIKES
		// must also be true. The one-element List.of works as an equality test, so every other
		// enchantment passes the second term.
		return super.m_5975_(enchantment) && (!List.of(MoEnchantmentsModEnchantments.SPIKES.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.REFLECTION_X_SPIKES.get());
	}

	@Override
	public boolean m_6591_() {
		// True if REFLECTION_TREASURE is set or REFLECTION_EXIST is off.
		return MoEnchantmentsConfigurationConfiguration.REFLECTION_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.REFLECTION_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.REFLECTION_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.REFLECTION_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// False whenever REFLECTION_EXIST is off. Otherwise it is true unless REFLECTION_TREASURE
		// is on and TREADEABLE_TREASURE is off.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.REFLECTION_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.REFLECTION_EXIST.get();
	}
}
