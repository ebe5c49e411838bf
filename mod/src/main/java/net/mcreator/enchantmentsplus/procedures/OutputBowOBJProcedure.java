/*
 * Returns an enchantment tag JSON string with replace set to true. It lists power, lucky_shot and
 * turbulence when LUCKY_SHOT_X_BOW is false, and gives an empty values list otherwise.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputBowOBJProcedure {
	public static String execute() {
		String result = "";
		result = "";
		if (!(Boolean) MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_X_BOW.get()) {
			result = result + "  " + "\t\"power\"," + "     " + "\"mo_enchantments:lucky_shot\"," + "     " + "\"mo_enchantments:turbulence\"" + ",";
		}

		// substring removes the comma after the last appended entry. An empty result skips this
		// step, because length() - 1 would be a negative end index.
		if (result.length() > 0) {
			return "{ " + "  \"replace\": true, " + "  \"values\": [" + result.substring(0, result.length() - 1) + "]" + "}";
		}

		return "{ " + "  \"replace\": true, " + "  \"values\": [" + result + "]" + "}";
	}
}
