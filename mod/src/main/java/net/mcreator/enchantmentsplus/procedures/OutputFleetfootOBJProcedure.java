/*
 * Builds the JSON text of the fleetfoot enchantment definition for foot armor. Weight and max
 * level are read from the configuration, and one configuration flag chooses the exclusive set.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputFleetfootOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// When FLEETFOOT_X_DEPTH is false, depth strider is listed as exclusive, so the two cannot
		// be combined. When it is true the set is [] and nothing is excluded.
		if (!(MoEnchantmentsConfigurationConfiguration.FLEETFOOT_X_DEPTH.get())) {
			intermedium = "[     \"minecraft:depth_strider\"   ]";
		} else {
			intermedium = "[]";
		}
		result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.fleetfoot\"   },   \"supported_items\": \"#minecraft:enchantable/foot_armor\",   \"weight\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.FLEETFOOT_WEIGHT.get())).doubleValue())
				+ ",   \"max_level\":" + new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.FLEETFOOT_MAXLEVEL.get())).doubleValue())
				+ ",   \"min_cost\": {     \"base\": 15,     \"per_level_above_first\": 15   },   \"max_cost\": {     \"base\": 50,     \"per_level_above_first\": 15   },   \"anvil_cost\": 4,   \"slots\": [     \"feet\"   ],   \"exclusive_set\":"
				+ intermedium + "}";
		return result;
	}
}
