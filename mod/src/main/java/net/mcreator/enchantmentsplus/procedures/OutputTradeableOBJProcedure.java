/*
 * Returns a tag JSON with replace set to false, so it adds to existing contents rather than
 * replacing them. When TREADEABLE_TREASURE is true it adds a reference to the
 * #mo_enchantments:treasure_entries tag; otherwise it adds no values.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputTradeableOBJProcedure {
	public static String execute() {

		String result = "";

		result = "";
		if (!MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get()) {
			result = result + "{" + "   \"replace\": false," + "   \"values\": [] }";
		} else {
			result = result + "{" + "   \"replace\": false," + "   \"values\": [  " + "   \"#mo_enchantments:treasure_entries\"" + "   ] " + "}";
		}
		return result;
	}
}
