/*
 * Emits the reload crossbow enchantment definition as JSON, running the mo_enchantments:reload
 * function when a projectile spawns. The RELOAD_X_QUICK_CHARGE flag controls whether quick_charge
 * is listed as exclusive.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputReloadOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// The single entry is written without a comma, so unlike the recall and sensing procedures
		// no trailing comma has to be trimmed.
		if (!MoEnchantmentsConfigurationConfiguration.RELOAD_X_QUICK_CHARGE.get()) {
			intermedium = "\"quick_charge\"";
		}
		// With the flag true, intermedium stays empty and the list renders as "[   ]", which is
		// still an empty JSON array. Costs stay at the bases 25 and 35 because max_level is 1.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.reload\"" + "   }, " + "  " + "    \"effects\": {"
				+ "     \"minecraft:projectile_spawned\": [" + "       {" + "         \"effect\": {"
				+ "           \"type\": \"minecraft:run_function\"," + "           \"function\": \"mo_enchantments:reload\"" + "         }" + "       }" + "     ]" + "   }," + "   \"supported_items\": \"#minecraft:enchantable/crossbow\"," + "   \"weight\": "
				+ new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.RELOAD_WEIGHT.get())) + "," + "   \"max_level\": "
				+ 1 + "," + "   \"min_cost\": {" + "     \"base\": 25," + "     \"per_level_above_first\": 5" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 35," + "     \"per_level_above_first\": 5" + "   }," + "   \"anvil_cost\": 4,"
				+ "   \"slots\": [\"hand\"]," + "   \"exclusive_set\":[  " + intermedium + " ] }";
		return result;
	}
}
