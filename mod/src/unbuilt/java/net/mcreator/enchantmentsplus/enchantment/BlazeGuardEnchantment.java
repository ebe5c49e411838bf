/*
 * Defines a rare enchantment for the Categories.SHIELD category, with flags from
 * MoEnchantments2Configuration plus one from MoEnchant3Configuration. Each exclusion against
 * another shield enchantment needs two paired flags, and both must be true before that pair is
 * blocked.
 */
package net.mcreator.enchantmentsplus.enchantment;

import java.util.List;

import net.mcreator.enchantmentsplus.Categories;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class BlazeGuardEnchantment extends Enchantment {
	public BlazeGuardEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, Categories.SHIELD, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// SHOVE is rejected only when BLAZE_X_SHOVE and SHOVE_X_BLAZE are both true, and
		// CHILL_GUARD only when BLAZE_X_CHILL and CHILL_X_BLAZE are both true. For example,
		// BLAZE_X_CHILL true with CHILL_X_BLAZE false lets CHILL_GUARD through. BLAZE_GUARD is
		// always rejected.
		return ((!List.of(MoEnchantmentsModEnchantments.SHOVE.get()).contains(ench) || (!((boolean) MoEnchantments2Configuration.BLAZE_X_SHOVE.get()) || !((boolean) MoEnchant3Configuration.SHOVE_X_BLAZE.get()))) && ((!List.of(MoEnchantmentsModEnchantments.CHILL_GUARD.get()).contains(ench) || !((boolean) MoEnchantments2Configuration.BLAZE_X_CHILL.get())) || !((boolean) MoEnchantments2Configuration.CHILL_X_BLAZE.get()))) && !List.of(MoEnchantmentsModEnchantments.BLAZE_GUARD.get()).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		// Returns false only when BLAZE_TREASURE and IS_BLAZE are both true; disabling IS_BLAZE
		// gives true.
		return !((boolean) MoEnchantments2Configuration.BLAZE_TREASURE.get()) || !((boolean) MoEnchantments2Configuration.IS_BLAZE.get());
	}

	@Override
	public boolean isAllowedOnBooks() {
		return (boolean) MoEnchantments2Configuration.IS_BLAZE.get();
	}

	@Override
	public boolean m_6592_() {
		return (boolean) MoEnchantments2Configuration.IS_BLAZE.get();
	}

	@Override
	public boolean m_6594_() {
		return (boolean) MoEnchantments2Configuration.IS_BLAZE.get();
	}
}
