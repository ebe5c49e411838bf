/*
 * Returns the soaring elytra enchantment definition as a JSON string, with weight and max level
 * from configuration and an empty exclusive_set.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputSoaringOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";

		// The enchantment occupies the chest slot. A configured max level of 3 yields level-3
		// costs of 15 + 20 = 35 minimum and 30 + 20 = 50 maximum.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.soaring\"" + "   }," + "   \"supported_items\": \"#c:elytras\","
				+ "   \"weight\": " + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.SOARING_WEIGHT.get())) + ","
				+ "   \"max_level\":" + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.SOARING_MAXLEVEL.get()))
				+ "," + "   \"min_cost\": {" + "     \"base\": 15," + "     \"per_level_above_first\": 10" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 30," + "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 4,"
				+ "   \"slots\": [" + "     \"chest\"" + "   ]," + "   \"exclusive_set\": []" + " }";
		return result;
	}
}
