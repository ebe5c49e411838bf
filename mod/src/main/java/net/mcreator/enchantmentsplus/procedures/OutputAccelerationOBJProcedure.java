/*
 * Returns a crossbow enchantment definition as JSON text. The weight and max level come from
 * config. The costs, slot and exclusive set are written as fixed values in the string.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputAccelerationOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// DecimalFormat("#") writes the config number as a whole number, with no grouping or
		// decimals. For example, 2.6 gives 3, so the JSON gets integer weight and max_level
		// fields.
		result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.acceleration\"   },   \"supported_items\": \"#minecraft:enchantable/crossbow\",   \"weight\": "
				+ new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.ACCELERATION_WEIGHT.get())
				+ ",   \"max_level\": " + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.ACCELERATION_MAXLEVEL.get())
				+ ","
				+ "\"min_cost\": {     \"base\": 15,     \"per_level_above_first\": 5   },   \"max_cost\": {     \"base\": 30,     \"per_level_above_first\": 5   },   \"anvil_cost\": 4,   \"slots\": [     \"hand\"   ],   \"exclusive_set\": \"#mo_enchantments:crossbow\" }";
		return result;
	}
}
