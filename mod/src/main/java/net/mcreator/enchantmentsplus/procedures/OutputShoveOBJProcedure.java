/*
 * Builds the shove shield enchantment as JSON, reading weight and max level from configuration.
 * Its exclusive_set is the shield_tertiary tag, which the tertiary shield procedure fills with
 * blocking and shove.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputShoveOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";

		// DecimalFormat("#") rounds weight and max level to whole numbers. Level 2 gives min_cost
		// 15 + 10 = 25 and max_cost 30 + 10 = 40.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.shove\"" + "   }," + "   \"supported_items\": \"#c:shields\","
				+ "   \"weight\": " + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.SHOVE_WEIGHT.get())) + ","
				+ "   \"max_level\":" + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.SHOVE_MAXLEVEL.get()))
				+ "," + "\"min_cost\": {" + "     \"base\": 15," + "     \"per_level_above_first\": 10" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 30," + "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 2,"
				+ "   \"slots\": [" + "     \"hand\"" + "   ]," + "   \"exclusive_set\": \"#mo_enchantments:shield_tertiary\"" + " }";

		return result;
	}
}
