/*
 * Builds the JSON text of a tag that replaces its contents. The tag lists the homing,
 * acceleration, piercing and multishot enchantments when the HOMING_X_MULTISHOT setting is false,
 * and is empty otherwise.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OuputCrossbowOBJProcedure {
	public static String execute() {
		String result = "";
		result = "";
		if (!(MoEnchantmentsConfigurationConfiguration.HOMING_X_MULTISHOT.get())) {
			result = result
					+ "    \"mo_enchantments:homing\",     \"mo_enchantments:acceleration\",     \"piercing\",     \"multishot\",";
		}
		// Cuts the trailing comma so the array is valid JSON. This step is skipped when the result
		// is empty, since substring(0, -1) would throw.
		if (result.length() > 0)
			return "{   \"replace\": true,   \"values\": [" + result.substring((int) 0, (int) (result.length() - 1)) + "]}";
		return "{   \"replace\": true,   \"values\": [" + result + "]}";
	}
}
