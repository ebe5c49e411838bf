/*
 * Defines a trident enchantment with three levels and steep linear costs, gated by the
 * CHAINING_EXIST and CHAINING_TREASURE config flags. m_5975_ adds two independent conflicts, each
 * with its own switch: f_44955_ under CHAINING_X_LOYALTY and f_44957_ under CHAINING_X_RIPTIDE.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ChainingEnchantment extends Enchantment {
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.TRIDENT;

	public ChainingEnchantment() {
		super(Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// Costs step by 20: 10, 30 and 50 for levels 1 to 3, while m_6175_ gives 50, 70 and 90.
		return 10 + (pEnchantmentLevel - 1) * 20;
	}

	@Override
	public int m_6175_(int pEnchantmentLevel) {
		return 50 + (pEnchantmentLevel - 1) * 20;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment other) {
		// The clauses are joined with AND, so turning on one flag lifts only its own conflict;
		// with both flags off, either vanilla enchantment makes the result false.
		return super.m_5975_(other) && (!List.of(Enchantments.f_44955_).contains(other) || MoEnchantmentsConfigurationConfiguration.CHAINING_X_LOYALTY.get())
				&& (!List.of(Enchantments.f_44957_).contains(other) || MoEnchantmentsConfigurationConfiguration.CHAINING_X_RIPTIDE.get());
	}

	@Override
	public boolean m_6591_() {
		return (boolean) MoEnchantmentsConfigurationConfiguration.CHAINING_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.CHAINING_EXIST.get();
	}

	@Override
	public boolean m_6592_() {
		return MoEnchantmentsConfigurationConfiguration.CHAINING_EXIST.get();
	}

	@Override
	public boolean isAllowedOnBooks() {
		return MoEnchantmentsConfigurationConfiguration.CHAINING_EXIST.get();
	}

	@Override
	public boolean m_6594_() {
		// False when CHAINING_EXIST is off, whatever the other two flags hold.
		return ((boolean) MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !(boolean) MoEnchantmentsConfigurationConfiguration.CHAINING_TREASURE.get())
				&& MoEnchantmentsConfigurationConfiguration.CHAINING_EXIST.get();
	}
}
