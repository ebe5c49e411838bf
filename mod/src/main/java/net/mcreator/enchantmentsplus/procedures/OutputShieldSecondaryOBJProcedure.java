/*
 * Builds a replacing tag JSON whose values are blaze_guard and chill_guard when
 * BLAZEGUARD_X_CHILLGUARD is false, and an empty array otherwise.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputShieldSecondaryOBJProcedure {
	public static String execute() {

		String result = "";

		result = "";
		if (!MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_X_CHILLGUARD.get()) {
			result = result + "\"mo_enchantments:blaze_guard\",";
			result = result + "\"mo_enchantments:chill_guard\",";
		}
		// The empty case skips substring, whose end index would be -1 on an empty string, and
		// writes "values": [] directly.
		if (result.length() > 0) {
			return "{" + "   \"replace\": true," + "   \"values\": [" + result.substring((int) (0), (int) (result.length() - 1)) + "]" + "}";
		}
		return "{" + "   \"replace\": true," + "   \"values\": [" + result + "]" + "}";
	}
}
