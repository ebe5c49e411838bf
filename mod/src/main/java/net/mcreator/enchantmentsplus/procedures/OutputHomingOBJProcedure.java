/*
 * Builds the JSON text of the homing crossbow enchantment, used in the hand slot, with configured
 * weight and max level.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputHomingOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.homing\"   },   \"supported_items\": \"#minecraft:enchantable/crossbow\",   \"weight\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.HOMING_WEIGHT.get())).doubleValue())
				+ ",   \"max_level\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.HOMING_MAXLEVEL.get())).doubleValue())
				+ ",   \"min_cost\": {     \"base\": 15,     \"per_level_above_first\": 5   },   \"max_cost\": {     \"base\": 30,     \"per_level_above_first\": 5   },   \"anvil_cost\": 4,   \"slots\": [\"hand\"],   \"exclusive_set\": \"#mo_enchantments:crossbow\" }";
		return result;
	}
}
