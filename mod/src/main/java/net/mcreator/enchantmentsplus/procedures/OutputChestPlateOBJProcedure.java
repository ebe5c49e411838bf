/*
 * Returns a replacing tag JSON string. It lists runic_ward and adrenaline together when
 * RUNIC_WARD_X_PAIN_POWER is false, and gives an empty list when the flag is true.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputChestPlateOBJProcedure {
	public static String execute() {
		String result = "";
		result = "";
		if (!(Boolean) MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_X_PAIN_POWER.get()) {
			result = result + "\"mo_enchantments:runic_ward\"" + ",";
			result = result + "\"mo_enchantments:adrenaline\"" + ",";
		}

		// The last comma is trimmed only when entries exist, so the empty case keeps plain
		// brackets.
		if (result.length() > 0) {
			return "{ " + "  \"replace\": true, " + "  \"values\": [" + result.substring(0, result.length() - 1) + "]" + "}";
		}

		return "{ " + "  \"replace\": true, " + "  \"values\": [" + result + "]" + "}";
	}
}
