/*
 * Returns a replacing tag JSON whose values depend on two flags. LIGHTNESS_X_SWEEPING adds
 * sweeping_edge and lightness, and LIGHTNESS_X_REACH adds reach, each when its flag is false.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputSwordHitProcedure {
	public static String execute() {

		String result = "";

		result = "";
		if (!MoEnchantmentsConfigurationConfiguration.LIGHTNESS_X_SWEEPING.get()) {
			result = result + "\"sweeping_edge\",";
			result = result + "\"mo_enchantments:lightness\",";
		}
		if (!MoEnchantmentsConfigurationConfiguration.LIGHTNESS_X_REACH.get()) {
			result = result + "\"mo_enchantments:reach\",";
		}
		// The reach definition uses #mo_enchantments:sword_hit as its exclusive_set. If both flags
		// are true, the array written here is empty.
		if (result.length() > 0) {
			return "{" + "   \"replace\": true," + "   \"values\": [" + result.substring((int) (0), (int) (result.length() - 1)) + "]" + "}";
		}
		return "{" + "   \"replace\": true," + "   \"values\": [" + result + "]" + "}";
	}
}
