/*
 * Produces the sensing helmet enchantment definition as JSON, fixing max level at 1 and reading
 * the weight from configuration. Two flags, SENSING_X_RESPIRATION and SENSING_X_AQUA, each add a
 * vanilla enchantment to exclusive_set when they are false. The list is built with trailing
 * commas, and one of two otherwise identical templates is chosen depending on whether anything was
 * added.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputSensingOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";

		intermedium = "";
		// Each check appends an id followed by a comma. With both flags false the text is
		// "minecraft:respiration","minecraft:aqua_affinity", including the final comma.
		if (!MoEnchantmentsConfigurationConfiguration.SENSING_X_RESPIRATION.get()) {
			intermedium = intermedium + "\"minecraft:respiration\",";
		}
		if (!MoEnchantmentsConfigurationConfiguration.SENSING_X_AQUA.get()) {
			intermedium = intermedium + "\"minecraft:aqua_affinity\",";
		}
		// Only this branch strips the last comma, because substring(0, length - 1) on an empty
		// string would throw. When both flags are true, control falls to the else branch.
		if (intermedium.length() > 0) {
			result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.sensing\"" + "   },"
					+ "   \"supported_items\": \"#minecraft:enchantable/head_armor\"," + "   \"weight\": "
					+ new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.SENSING_WEIGHT.get())) + "," + "   \"max_level\":"
					+ new java.text.DecimalFormat("#").format(1) + "," + "   \"min_cost\": {" + "     \"base\": 35,"
					+ "     \"per_level_above_first\": 10" + "   }," + "   \"max_cost\": {" + "     \"base\": 80,"
					+ "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 8," + "   \"slots\": [" + "     \"head\"" + "   ],"
					+ "   \"exclusive_set\": [" + intermedium.substring((int) (0), (int) (intermedium.length() - 1)) + "]" + "}";
		} else {
			// Here intermedium is empty, so exclusive_set becomes [] while every other field
			// matches the branch above.
			result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.sensing\"" + "   },"
					+ "   \"supported_items\": \"#minecraft:enchantable/head_armor\"," + "   \"weight\": "
					+ new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.SENSING_WEIGHT.get())) + "," + "   \"max_level\":"
					+ new java.text.DecimalFormat("#").format(1) + "," + "   \"min_cost\": {" + "     \"base\": 35,"
					+ "     \"per_level_above_first\": 10" + "   }," + "   \"max_cost\": {" + "     \"base\": 80,"
					+ "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 8," + "   \"slots\": [" + "     \"head\"" + "   ],"
					+ "   \"exclusive_set\": [" + intermedium + "]" + "}";
		}

		return result;
	}
}
