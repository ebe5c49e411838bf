/*
 * Builds a replacing tag JSON string whose values hold knockback and execution, each added only
 * when its own configuration flag is false.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputBrutalityCOBJProcedure {
	public static String execute() {
		String result = "";
		result = "";
		// Entries are appended in a fixed order, each ending in a comma. With both flags false,
		// the list reads "knockback","mo_enchantments:execution" once the last comma is cut.
		if (!(Boolean) MoEnchantmentsConfigurationConfiguration.BRUTALITY_X_KB.get()) {
			result = result + "\"knockback\"" + ",";
		}

		if (!(Boolean) MoEnchantmentsConfigurationConfiguration.BRUTALITY_X_EXECUTION.get()) {
			result = result + "\"mo_enchantments:execution\"" + ",";
		}

		// With both flags true, result stays empty and the bare brackets give an empty list.
		if (result.length() > 0) {
			return "{ " + "  \"replace\": true, " + "  \"values\": [" + result.substring(0, result.length() - 1) + "]" + "}";
		}

		return "{ " + "  \"replace\": true, " + "  \"values\": [" + result + "]" + "}";
	}
}
