/*
 * Builds the JSON text of the frostbite bow enchantment, which runs the function
 * mo_enchantments:frostbite each time a projectile is spawned. Only the weight is configured, the
 * max level is fixed, and a configuration flag decides whether flame is exclusive.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputFrostbiteOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// With FROSTBITE_X_FLAME false, the exclusive set holds flame. With it true, the set is []
		// and both enchantments can sit on one bow.
		if (!(MoEnchantmentsConfigurationConfiguration.FROSTBITE_X_FLAME.get())) {
			intermedium = "[     \"minecraft:flame\"   ]";
		} else {
			intermedium = "[]";
		}
		result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.frostbite\"   },     \"effects\": {     \"minecraft:projectile_spawned\": [       {         \"effect\": {           \"type\": \"minecraft:run_function\",           \"function\": \"mo_enchantments:frostbite\"         }       }     ]   },   \"supported_items\": \"#minecraft:enchantable/bow\",   \"weight\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.FROSTBITE_WEIGHT.get())).doubleValue())
				+ ",   \"max_level\": 1,   \"min_cost\": {     \"base\": 20,     \"per_level_above_first\": 10   },   \"max_cost\": {     \"base\": 50,     \"per_level_above_first\": 10   },   \"anvil_cost\": 4,   \"slots\": [     \"hand\"   ],   \"exclusive_set\":"
				+ intermedium + "}";
		return result;
	}
}
