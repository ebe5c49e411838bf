/*
 * Defines a chest-armour enchantment whose enchanting costs rise linearly with level and whose
 * availability comes from the PAINPOWER_EXIST and PAINPOWER_TREASURE config values, re-read on
 * each call. Compatibility adds one config-gated conflict with the mod's Runic Ward entry on top
 * of the superclass rule.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Chestplate enchantment with levels 1 to 3, controlled by the PAINPOWER config flags.
 */
public class AdrenalineEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_CHEST;

	public AdrenalineEnchantment() {
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// Level 1 gives 21 and level 3 gives 43; m_6175_ keeps a fixed gap of 50, giving 71 to 93
		// over the same levels.
		return 21 + (pEnchantmentLevel - 1) * 11;
	}

	@Override
	public int m_6175_(int pEnchantmentLevel) {
		return 71 + (pEnchantmentLevel - 1) * 11;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment other) {
		// Runic Ward conflicts unless RUNIC_WARD_X_PAIN_POWER is on.
		return super.m_5975_(other) && (!List.of(MoEnchantmentsModEnchantments.RUNIC_WARD.get()).contains(other) || MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_X_PAIN_POWER.get());
	}

	@Override
	public boolean m_6591_() {
		// With PAINPOWER_EXIST off this returns true whatever PAINPOWER_TREASURE says, while
		// m_6592_, isAllowedOnBooks and m_6594_ all return false.
		return (boolean) MoEnchantmentsConfigurationConfiguration.PAINPOWER_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.PAINPOWER_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.PAINPOWER_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		// Mirrors m_6592_ exactly, so both change together when PAINPOWER_EXIST is toggled.
		return MoEnchantmentsConfigurationConfiguration.PAINPOWER_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// Requires PAINPOWER_EXIST. When PAINPOWER_TREASURE is on, TREADEABLE_TREASURE must also
		// be on.
		return ((boolean) MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.PAINPOWER_TREASURE.get())
				&& MoEnchantmentsConfigurationConfiguration.PAINPOWER_EXIST.get();
	}
}
