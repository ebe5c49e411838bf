/*
 * Produces the recall bow enchantment definition as JSON, with an effect that runs the
 * mo_enchantments:recall function when a projectile spawns. The RECALL_X_INFINITY flag decides
 * whether infinity goes into exclusive_set.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputRecallOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";
		intermedium = "";

		// Each entry is written with a trailing comma, and the next step removes the last one.
		if (!MoEnchantmentsConfigurationConfiguration.RECALL_X_INFINITY.get()) {
			intermedium = intermedium + " \"minecraft:infinity\",";
		}
		// The length check guards substring, which would throw on an empty string with end index
		// -1. A flag of true leaves the list empty and produces "exclusive_set":[].
		if (0 < intermedium.length()) {
			intermedium = intermedium.substring(0, intermedium.length() - 1);
		}

		// intermedium is spliced between the brackets, giving [ "minecraft:infinity"] or []. The
		// weight is the only configured number here.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.recall\"" + "   }, " + "    \"effects\": {"
				+ "     \"minecraft:projectile_spawned\": [" + "       {" + "         \"effect\": {"
				+ "           \"type\": \"minecraft:run_function\"," + "           \"function\": \"mo_enchantments:recall\"" + "         }" + "       }" + "     ]" + "   }," + "   \"supported_items\": \"#minecraft:enchantable/bow\"," + "   \"weight\": "
				+ new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.RECALL_WEIGHT.get())) + "," + "   \"max_level\": "
				+ 1 + "," + "   \"min_cost\": {" + "     \"base\": 25," + "     \"per_level_above_first\": 10" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 55," + "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 4,"
				+ "   \"slots\": [" + "     \"hand\"" + "   ]," + "   \"exclusive_set\":[" + intermedium + "] }";

		return result;
	}
}
