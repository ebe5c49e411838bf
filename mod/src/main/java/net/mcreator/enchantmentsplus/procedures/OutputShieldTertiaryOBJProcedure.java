/*
 * Returns a replacing tag JSON listing blocking and shove when BLOCKING_X_SHOVE is false. With the
 * flag true the values array is empty.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputShieldTertiaryOBJProcedure {
	public static String execute() {

		String result = "";

		result = "";
		if (!MoEnchantmentsConfigurationConfiguration.BLOCKING_X_SHOVE.get()) {
			result = result + "\"mo_enchantments:blocking\",";
			result = result + "\"mo_enchantments:shove\",";
		}
		// Shove's definition uses #mo_enchantments:shield_tertiary as its exclusive_set, and the
		// two names written here are blocking and shove.
		if (result.length() > 0) {
			return "{" + "   \"replace\": true," + "   \"values\": [" + result.substring((int) (0), (int) (result.length() - 1)) + "]" + "}";
		}
		return "{" + "   \"replace\": true," + "   \"values\": [" + result + "]" + "}";
	}
}
