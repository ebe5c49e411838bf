/*
 * Returns the replanting hoe enchantment definition as JSON. Only the weight is configurable, max
 * level is 1, and exclusive_set is an empty list, so this definition marks nothing as
 * incompatible.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputReplantingOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// Only the cost bases 10 and 30 matter, since no level above the first exists when
		// max_level is 1.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.replanting\"" + "   }," + "   \"supported_items\": \"#minecraft:hoes\","
				+ "   \"weight\": "
				+ new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.REPLANTING_WEIGHT.get())) + "," + "   \"max_level\": "
				+ 1 + "," + "   \"min_cost\": {" + "     \"base\": 10," + "     \"per_level_above_first\": 10" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 30," + "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 4,"
				+ "   \"slots\": [" + "     \"hand\"" + "   ]," + "   \"exclusive_set\": []" + " }";
		return result;
	}
}
