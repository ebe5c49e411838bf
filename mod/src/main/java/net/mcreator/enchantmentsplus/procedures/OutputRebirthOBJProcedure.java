/*
 * Returns the rebirth shield enchantment definition as a JSON string. Only the weight is read from
 * configuration, and max_level is written as the literal 1.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputRebirthOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";

		// With max_level 1 there is no level above the first, so the costs stay at the bases 33
		// and 100. The exclusive_set names only rebirth itself.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.rebirth\"" + "   }," + "   \"supported_items\": \"#c:shields\","
				+ "   \"weight\": " + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.REBIRTH_WEIGHT.get())) + ","
				+ "   \"max_level\": " + 1 + "," + "   \"min_cost\": {" + "     \"base\": 33," + "     \"per_level_above_first\": 0"
				+ "   }," + "   \"max_cost\": {" + "     \"base\": 100," + "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 10,"
				+ "   \"slots\": [" + "     \"hand\"" + "   ]," + "   \"exclusive_set\": [ \"mo_enchantments:rebirth\" "
				+ "  \t] " + "}";

		return result;
	}
}
