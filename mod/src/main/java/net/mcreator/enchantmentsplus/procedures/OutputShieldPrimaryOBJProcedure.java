/*
 * Returns a tag JSON with replace set to true. Its values are spikes and reflection when
 * REFLECTION_X_SPIKES is false, or an empty list when the flag is true.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputShieldPrimaryOBJProcedure {
	public static String execute() {

		String result = "";

		result = "";
		if (!MoEnchantmentsConfigurationConfiguration.REFLECTION_X_SPIKES.get()) {
			result = result + "\"mo_enchantments:spikes\",";
			result = result + "\"mo_enchantments:reflection\",";
		}
		// Both ids are added together, so the list holds either two entries or none. The trailing
		// comma is cut before the array is closed.
		if (result.length() > 0) {
			return "{" + "   \"replace\": true," + "   \"values\": [" + result.substring((int) (0), (int) (result.length() - 1)) + "]" + "}";
		}
		return "{" + "   \"replace\": true," + "   \"values\": [" + result + "]" + "}";
	}
}
