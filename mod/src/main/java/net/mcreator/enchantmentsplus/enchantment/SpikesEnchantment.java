/*
 * Defines a shield-tag enchantment with the same numbers as ReflectionEnchantment: values of 20
 * and 50 that rise by 11 per level, and a constant 3. Availability follows the SPIKES_* flags plus
 * the shared TREADEABLE_TREASURE flag. Compatibility with REFLECTION uses the same
 * REFLECTION_X_SPIKES flag that ReflectionEnchantment checks, so the pair is allowed or refused
 * the same way from either side.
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

public class SpikesEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_spikes", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:tools/shields"))).test(new ItemStack(item)));

	public SpikesEnchantment() {
		// UNCOMMON rarity is the only constructor difference from ReflectionEnchantment.
		super(Enchantment.Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Level 3 gives 20 + 2 * 11 = 42, and the method below gives 72 for the same level.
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
		// When the other enchantment is REFLECTION, REFLECTION_X_SPIKES decides. Changing the flag
		// here but not in ReflectionEnchantment would make the two checks disagree.
		return super.m_5975_(enchantment) && (!List.of(MoEnchantmentsModEnchantments.REFLECTION.get()).contains(enchantment) || MoEnchantmentsConfigurationConfiguration.REFLECTION_X_SPIKES.get());
	}

	@Override
	public boolean m_6591_() {
		// True if SPIKES_TREASURE is set or SPIKES_EXIST is off.
		return MoEnchantmentsConfigurationConfiguration.SPIKES_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.SPIKES_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.SPIKES_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.SPIKES_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// Requires SPIKES_EXIST, then lets a treasure-flagged entry through only when
		// TREADEABLE_TREASURE is on.
		return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.SPIKES_TREASURE.get()) && MoEnchantmentsConfigurationConfiguration.SPIKES_EXIST.get();
	}
}
