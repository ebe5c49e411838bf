/*
 * Produces the spikes shield enchantment definition as JSON, taking weight and max level from
 * configuration.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputSpikesOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";

		// Its exclusive_set is the sword_kill tag. At level 2, min_cost is 10 + 10 = 20 and
		// max_cost is 25 + 10 = 35, and a configured max level of 4.0 prints as 4.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.spikes\"" + "   }," + "   \"supported_items\": \"#c:shields\","
				+ "   \"weight\": " + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.SPIKES_WEIGHT.get())) + ","
				+ "   \"max_level\": " + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.SPIKES_MAXLEVEL.get()))
				+ "," + "\"min_cost\": {" + "     \"base\": 10," + "     \"per_level_above_first\": 10" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 25," + "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 3,"
				+ "   \"slots\": [" + "     \"hand\"" + "   ]," + "   \"exclusive_set\": \"#mo_enchantments:sword_kill\"" + " }";

		return result;
	}
}
