/*
 * Chooses which item tags go into a replacing tag JSON string, based on the numeric
 * BRUTALITY_ITEMS setting.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputBrutalityIOBJProcedure {
	public static String execute() {
		String result = "";
		result = "";
		// The setting is compared as a double. 0 gives swords and axes, 1 gives swords only and 2
		// gives axes only. Any other value, such as 3 or 1.5, falls through to both.
		if ((Double) MoEnchantmentsConfigurationConfiguration.BRUTALITY_ITEMS.get() == 0) {
			result = "\"#minecraft:swords\", \"#minecraft:axes\"";
		} else {
			if ((Double) MoEnchantmentsConfigurationConfiguration.BRUTALITY_ITEMS.get() == 1) {
				result = "\"#minecraft:swords\"";
			} else {
				if ((Double) MoEnchantmentsConfigurationConfiguration.BRUTALITY_ITEMS.get() == 2) {
					result = "\"#minecraft:axes\"";
				} else {
					result = "\"#minecraft:swords\", \"#minecraft:axes\"";
				}
			}
		}

		// Every branch above sets a non-empty result, so this return is the one taken.
		if (result.length() > 0) {
			return "{ " + "  \"replace\": true, " + "  \"values\": [" + result + "]" + "}";
		}

		return "{ " + "  \"replace\": true, " + "  \"values\": [" + result + "]" + "}";
	}
}
