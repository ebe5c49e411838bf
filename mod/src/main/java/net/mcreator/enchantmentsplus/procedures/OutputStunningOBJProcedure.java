/*
 * Returns the stunning shovel enchantment definition as JSON, with configured weight and max level
 * and an exclusive_set that names only stunning itself.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputStunningOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";

		// Both cost steps are 9 per level, so level 3 gets min_cost 15 + 18 = 33 and max_cost 65 +
		// 18 = 83. The slot is mainhand.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.stunning\"" + "   }," + "   \"supported_items\": \"#minecraft:shovels\","
				+ "   \"weight\": " + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.STUNNING_WEIGHT.get())) + ","
				+ "   \"max_level\": " + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.STUNNING_MAXLEVEL.get()))
				+ "," + "   \"min_cost\": {" + "     \"base\": 15," + "     \"per_level_above_first\": 9" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 65," + "     \"per_level_above_first\": 9" + "   }," + "   \"anvil_cost\": 4,"
				+ "   \"slots\": [" + "     \"mainhand\"" + "   ]," + "   \"exclusive_set\": [ \"mo_enchantments:stunning\" "
				+ "  \t] " + "}";

		return result;
	}
}
