/*
 * Builds the enchantment JSON for a single-level enchantment usable on durability items in any
 * slot, with its weight read from configuration. The exclusive set is assembled as a
 * comma-terminated list of ids, with mending added only when the RADIANCE_X_MENDING flag is off.
 * The final comma is then removed before the list is placed inside the JSON array.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputRadianceOBJProcedure {
	public static String execute() {
		String values = "";
		String intermedium = "";
		intermedium = "";
		// Each id carries its own trailing comma, so any number of entries can be appended without
		// tracking which one comes first.
		intermedium = intermedium + "\"" + "mo_enchantments:radiance" + "\",";
		if (!MoEnchantmentsConfigurationConfiguration.RADIANCE_X_MENDING.get())
			intermedium = intermedium + "\"" + "minecraft:mending" + "\",";
		
		if (intermedium.length() > 0) {
			// The substring drops the last character, the trailing comma. With mending excluded,
			// the array becomes ["mo_enchantments:radiance","minecraft:mending"].
			values = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.radiance\" " + "  }, "
					+ "  \"supported_items\": \"#minecraft:enchantable/durability\", " + "  \"weight\": "
					+ new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.RADIANCE_WEIGHT.get()) + ", " + "  \"max_level\": 1, " 
					+ "  \"min_cost\": { " + "    \"base\": 40, "
					+ "    \"per_level_above_first\": 10 " + "  }, " + "  \"max_cost\": { " + "    \"base\": 80, "
					+ "    \"per_level_above_first\": 10 " + "  }, " + "  \"anvil_cost\": 8, " + "  \"slots\": [ " + "    \"any\" " + "  ], "
					+ "  \"exclusive_set\": [" + intermedium.substring(0, intermedium.length() - 1) + "]}";
		} else {
			values = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.radiance\" " + "  }, "
					+ "  \"supported_items\": \"#minecraft:enchantable/durability\", " + "  \"weight\": "
					+ new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.RADIANCE_WEIGHT.get()) + ", " + "  \"max_level\": 1, "
					+ "  \"min_cost\": { " + "    \"base\": 40, " + "    \"per_level_above_first\": 10 " + "  }, " 
					+ "  \"max_cost\": { " + "    \"base\": 80, " + "    \"per_level_above_first\": 10 " + "  }, " 
					+ "  \"anvil_cost\": 8, " + "  \"slots\": [ "
					+ "    \"any\" " + "  ], " + "  \"exclusive_set\": [" + intermedium
					+ "]}";
		}
		
		return values;
	}
}
