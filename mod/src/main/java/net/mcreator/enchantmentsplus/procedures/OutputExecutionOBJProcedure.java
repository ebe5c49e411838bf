/*
 * Builds the JSON text of the execution enchantment definition for axes worn in the main hand. Its
 * weight and max level come from the mod configuration, and every cost is fixed in the string.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputExecutionOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// DecimalFormat("#") prints no fraction digits and rounds half-even, so a configured
		// weight of 2.5 is written as 2 and 3.5 as 4.
		result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.execution\"   },   \"supported_items\": \"#minecraft:axes\",   \"weight\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.EXECUTION_WEIGHT.get())).doubleValue())
				+ ",   \"max_level\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.EXECUTION_MAXLEVEL.get())).doubleValue())
				+ ",   \"min_cost\": {     \"base\": 40,     \"per_level_above_first\": 10   },   \"max_cost\": {     \"base\": 75,     \"per_level_above_first\": 10   },   \"anvil_cost\": 8,   \"slots\": [     \"mainhand\"   ],   \"exclusive_set\": [] }";
		return result;
	}
}
