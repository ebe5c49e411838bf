/*
 * Builds a replacing tag JSON from two flags. POISON_CLOUD_X_COOLING_TOUCH adds poison_cloud and
 * cooling_touch when false, and POISON_CLOUD_X_FIRE_ASPECT adds fire_aspect when false.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputSwordEffectOBJProcedure {
	public static String execute() {

		String result = "";

		result = "";
		if (!MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_X_COOLING_TOUCH.get()) {
			result = result + "\"mo_enchantments:poison_cloud\",";
			result = result + "\"mo_enchantments:cooling_touch\",";
		}
		if (!MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_X_FIRE_ASPECT.get()) {
			result = result + "\"fire_aspect\",";
		}
		// The values list can hold zero, two, one or three entries. With only the fire flag false,
		// it becomes ["fire_aspect"] once the trailing comma is cut.
		if (result.length() > 0) {
			return "{" + "   \"replace\": true," + "   \"values\": [" + result.substring((int) (0), (int) (result.length() - 1)) + "]" + "}";
		}
		return "{" + "   \"replace\": true," + "   \"values\": [" + result + "]" + "}";
	}
}
