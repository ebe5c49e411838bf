/*
 * Builds the JSON text of the floating enchantment definition for items in the #c:elytras tag,
 * using the chest slot. Weight and max level are configured, and the costs are fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputFloatingOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// Both configured numbers pass through DecimalFormat("#"), so a value of 7.0 is written as
		// 7 rather than 7.0, and any fraction is rounded away.
		result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.floating\"   },   \"supported_items\": \"#c:elytras\",   \"weight\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.FLOATING_WEIGHT.get())).doubleValue())
				+ ",   \"max_level\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.FLOATING_MAXLEVEL.get())).doubleValue())
				+ ",   \"min_cost\": {     \"base\": 10,     \"per_level_above_first\": 5   },   \"max_cost\": {     \"base\": 25,     \"per_level_above_first\": 5   },   \"anvil_cost\": 3,   \"slots\": [     \"chest\"   ],   \"exclusive_set\": [] }";
		return result;
	}
}
