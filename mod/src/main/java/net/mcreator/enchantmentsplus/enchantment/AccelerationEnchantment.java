/*
 * Defines a crossbow enchantment whose costs grow linearly with level and whose availability and
 * compatibility are read from MoEnchantmentsConfigurationConfiguration on every call, with nothing
 * cached. ACCELERATION_EXIST gates m_6592_, book use and m_6594_; ACCELERATION_TREASURE steers
 * m_6591_ and m_6594_; HOMING_X_MULTISHOT decides whether the conflict list in m_5975_ applies.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AccelerationEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.CROSSBOW;

	public AccelerationEnchantment() {
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// Level 1 gives 15 and level 3 gives 31; m_6175_ uses the same step of 8, so it stays 30
		// above at every level.
		return 15 + (pEnchantmentLevel - 1) * 8;
	}

	@Override
	public int m_6175_(int pEnchantmentLevel) {
		return 45 + (pEnchantmentLevel - 1) * 8;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment other) {
		// HOMING_X_MULTISHOT alone lifts both exclusions: with it off, Homing, f_44959_ or
		// f_44961_ each make the result false, and with it on only super decides. List.of rejects
		// null, so HOMING.get() must return a non-null value by the time this runs.
		return super.m_5975_(other) && (!List.of(MoEnchantmentsModEnchantments.HOMING.get()).contains(other) || MoEnchantmentsConfigurationConfiguration.HOMING_X_MULTISHOT.get())
				&& (!List.of(Enchantments.f_44959_, Enchantments.f_44961_).contains(other) || MoEnchantmentsConfigurationConfiguration.HOMING_X_MULTISHOT.get());
	}

	@Override
	public boolean m_6591_() {
		return (boolean) MoEnchantmentsConfigurationConfiguration.ACCELERATION_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.ACCELERATION_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.ACCELERATION_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.ACCELERATION_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		return ((boolean) MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.ACCELERATION_TREASURE.get())
				&& MoEnchantmentsConfigurationConfiguration.ACCELERATION_EXIST.get();
	}
}
