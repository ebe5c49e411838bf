/*
 * Builds a JSON fragment listing the enchantment ids that the mod's configuration both enables and
 * keeps out of the treasure pool. The single static method reads up to two boolean config values
 * per enchantment. For each one that passes, it appends a quoted, namespaced id followed by a
 * comma, then strips the final comma before returning. No state is held between calls, so each
 * call reflects whatever the config values are at that moment.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

/**
 * Builds a comma-separated list of quoted enchantment ids, one for each enchantment the config
 * both enables and keeps out of the treasure pool. There are no surrounding brackets, so the
 * caller must place the result inside a JSON array.
 */
public class OutputNonTreasureOBJProcedure {
	/**
	 * Returns a string such as "mo_enchantments:agility","mo_enchantments:reach" when only those
	 * two qualify, or an empty string when none do. Because && short-circuits, a TREASURE flag is
	 * read only when its matching EXIST flag is true.
	 */
	public static String execute() {
		// Accumulates the entries; Java strings are immutable, so each append builds a new String
		// and reassigns it here.
		String values = "";
		values = "";
		// An id is added only when its EXIST flag is true and its TREASURE flag is false. A
		// disabled enchantment never appears, whatever its TREASURE flag says. Entries come out in
		// the order of these checks, and each one carries a trailing comma.
		if (MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_TREASURE.get())
			values = values + "\"" + "mo_enchantments:poison_cloud" + "\",";
		// Every block follows one pattern: an EXIST flag, a negated TREASURE flag and an id
		// literal ending in a comma. A new enchantment is added by copying a block and keeping
		// that trailing comma, so the final trim still removes exactly one character.
		if (MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:auto_smelting" + "\",";
		// The ids are fixed literals holding only lowercase letters, underscores and a colon, so
		// they are placed between quotes with no JSON escaping.
		if (MoEnchantmentsConfigurationConfiguration.REBIRTH_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.REBIRTH_TREASURE.get())
			values = values + "\"" + "mo_enchantments:rebirth" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.AGILITY_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.AGILITY_TREASURE.get())
			values = values + "\"" + "mo_enchantments:agility" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.JUMPER_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.JUMPER_TREASURE.get())
			values = values + "\"" + "mo_enchantments:jumper" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.RADIANCE_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.RADIANCE_TREASURE.get())
			values = values + "\"" + "mo_enchantments:radiance" + "\",";
		// Config names and ids do not share spelling. BLOODBLADE maps to blood_blade, just as
		// LAVAWALKER, COOLINGTOUCH and CHILLGUARD gain underscores in their ids. Each id therefore
		// comes from its literal and cannot be built from the flag name.
		if (MoEnchantmentsConfigurationConfiguration.BLOODBLADE_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.BLOODBLADE_TREASURE.get())
			values = values + "\"" + "mo_enchantments:blood_blade" + "\",";
		// The PAINPOWER flags emit the id "adrenaline", the same name used in
		// OutputPainPowerOBJProcedure's translation key. The config key name and the enchantment
		// id therefore differ.
		if (MoEnchantmentsConfigurationConfiguration.PAINPOWER_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.PAINPOWER_TREASURE.get())
			values = values + "\"" + "mo_enchantments:adrenaline" + "\",";
		// The position of a block fixes where its id lands in the output. With poison_cloud,
		// agility and cooling_touch qualifying and nothing else, the list reads poison_cloud,
		// agility, cooling_touch in that order.
		if (MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_TREASURE.get())
			values = values + "\"" + "mo_enchantments:cooling_touch" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.BAIT_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.BAIT_TREASURE.get())
			values = values + "\"" + "mo_enchantments:bait" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.LIGHTNESS_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.LIGHTNESS_TREASURE.get())
			values = values + "\"" + "mo_enchantments:lightness" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.REACH_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.REACH_TREASURE.get())
			values = values + "\"" + "mo_enchantments:reach" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.FLOATING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.FLOATING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:floating" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.BLOCKING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.BLOCKING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:blocking" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.BOOSTING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.BOOSTING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:boosting" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.LAVAWALKER_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.LAVAWALKER_TREASURE.get())
			values = values + "\"" + "mo_enchantments:lava_walker" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.SPIKES_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.SPIKES_TREASURE.get())
			values = values + "\"" + "mo_enchantments:spikes" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.REFLECTION_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.REFLECTION_TREASURE.get())
			values = values + "\"" + "mo_enchantments:reflection" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.ACCELERATION_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.ACCELERATION_TREASURE.get())
			values = values + "\"" + "mo_enchantments:acceleration" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.EXECUTION_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.EXECUTION_TREASURE.get())
			values = values + "\"" + "mo_enchantments:execution" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.WAVE_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.WAVE_TREASURE.get())
			values = values + "\"" + "mo_enchantments:wave" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.SOARING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.SOARING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:soaring" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.CHILLGUARD_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.CHILLGUARD_TREASURE.get())
			values = values + "\"" + "mo_enchantments:chill_guard" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.SENSING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.SENSING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:sensing" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.REPLANTING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.REPLANTING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:replanting" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_TREASURE.get())
			values = values + "\"" + "mo_enchantments:anti_water_bane" + "\",";
		// OATHOFTHENOSE maps to oath_of_the_nose, the longest gap between flag name and id in this
		// list, so a typo in either the flag or the literal would go unnoticed by the compiler
		// only in the literal.
		if (MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_TREASURE.get())
			values = values + "\"" + "mo_enchantments:oath_of_the_nose" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.FROSTBITE_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.FROSTBITE_TREASURE.get())
			values = values + "\"" + "mo_enchantments:frostbite" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.SHOVE_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.SHOVE_TREASURE.get())
			values = values + "\"" + "mo_enchantments:shove" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.PADDING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.PADDING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:padding" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.FLEETFOOT_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.FLEETFOOT_TREASURE.get())
			values = values + "\"" + "mo_enchantments:fleetfoot" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.TURBULENCE_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.TURBULENCE_TREASURE.get())
			values = values + "\"" + "mo_enchantments:turbulence" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.CHAINING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.CHAINING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:chaining" + "\",";
		// RUNIC_WARD and LUCKY_SHOT keep underscores in their config names, like POISON_CLOUD and
		// AUTO_SMELTING, while most other flags run the words together; in both styles the id uses
		// the underscored form.
		if (MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_TREASURE.get())
			values = values + "\"" + "mo_enchantments:runic_ward" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.BRUTALITY_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.BRUTALITY_TREASURE.get())
			values = values + "\"" + "mo_enchantments:brutality" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_TREASURE.get())
			values = values + "\"" + "mo_enchantments:lucky_shot" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.HOMING_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.HOMING_TREASURE.get())
			values = values + "\"" + "mo_enchantments:homing" + "\",";
		if (MoEnchantmentsConfigurationConfiguration.RECALL_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.RECALL_TREASURE.get())
			values = values + "\"" + "mo_enchantments:recall" + "\",";
		// Any new block belongs above the trim below; one placed after it would leave its own
		// trailing comma in the returned string.
		if (MoEnchantmentsConfigurationConfiguration.RELOAD_EXIST.get() && !MoEnchantmentsConfigurationConfiguration.RELOAD_TREASURE.get())
			values = values + "\"" + "mo_enchantments:reload" + "\",";
		
		// Removes the trailing comma left by the last entry. For example, "\"a\",\"b\"," becomes
		// "\"a\",\"b\"". When nothing qualifies, the empty string is returned as is. Without the
		// guard, substring(0, -1) would throw StringIndexOutOfBoundsException.
		if (values.length() > 0)
			return values.substring(0, values.length() - 1);
		// Reached only when no enchantment qualifies, so the caller receives an empty string,
		// which placed inside brackets gives an empty JSON array.
		return values;
	}
}
