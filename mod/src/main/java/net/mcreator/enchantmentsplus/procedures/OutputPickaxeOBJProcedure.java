/*
 * Builds a replace-mode JSON list of enchantment ids exclusive with auto smelting, and leaves
 * fortune out when the AUTO_SMELTING_X_FORTUNE flag is on.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputPickaxeOBJProcedure {
	public static String execute() {
		String values = "";
		values = "\"" + "mo_enchantments:auto_smelting" + "\",";
		values = values + "\"" + "silk_touch" + "\",";
		if(!MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_X_FORTUNE.get())
		values = values + "\"" + "fortune" + "\",";
		
		// Strips the trailing comma left by the last appended entry.
		if (values.length() > 0)
			values = values.substring(0, values.length() - 1);
		
		return  "{   \"replace\": true,   \"values\": [" + values + "]}";
	}
}
