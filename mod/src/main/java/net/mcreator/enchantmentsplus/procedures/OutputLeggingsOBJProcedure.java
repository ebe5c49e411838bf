/*
 * Builds the JSON text of an enchantment tag that replaces any existing values. Agility and jumper
 * are listed together, and swift sneak separately, each only while its configuration flag is
 * false.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputLeggingsOBJProcedure {
	public static String execute() {
		String result = "";
		result = "";
		if (!(MoEnchantmentsConfigurationConfiguration.AGILITY_X_JUMPER.get())) {
			result = result + "\"mo_enchantments:agility\",";
			result = result + "\"mo_enchantments:jumper\",";
		}
		if (!(MoEnchantmentsConfigurationConfiguration.AGILITY_X_SWIFTSNEAK.get())) {
			result = result + "\"swift_sneak\",";
		}
		// A non-empty list always ends in a comma, which is cut here. With no entries, the values
		// array is written as [].
		if ((result.length() > 0)) {
			return "{   \"replace\": true,   \"values\": [" + result.substring(0, result.length() - 1) + "]}";
		}
		return "{   \"replace\": true,   \"values\": [" + result + "]}";
	}
}
