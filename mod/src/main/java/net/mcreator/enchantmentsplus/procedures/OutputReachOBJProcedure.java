/*
 * Builds the Minecraft enchantment definition for reach as one JSON string. The weight and max
 * level come from the mod's configuration, and every other field is fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputReachOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";

		// DecimalFormat("#") prints each config value with no decimals or grouping and rounds
		// half-even, so 5.0 becomes 5 and 2.5 becomes 2. The exclusive_set points at the sword_hit
		// tag, whose list the sword-hit procedure builds.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.reach\"" + "   }," + "   \"supported_items\": \"#c:reach_tools\"," + "   \"weight\": "
				+ new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.REACH_WEIGHT.get())) + "," + "   \"max_level\": "
				+ new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.REACH_MAXLEVEL.get()))
				+ "," + "\"min_cost\": {" + "     \"base\": 15," + "     \"per_level_above_first\": 10" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 35," + "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 3,"
				+ "   \"slots\": [" + "     \"mainhand\"" + "   ]," + "   \"exclusive_set\": \"#mo_enchantments:sword_hit\"" + " }";

		return result;
	}
}
