/*
 * Builds a fishing enchantment definition as a JSON string. Weight and max level are read from
 * configuration, while costs, the hand slot and the empty exclusive set are fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputBaitOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// Each cost is base plus per_level_above_first times (level − 1), so level 2 spans min 20
		// to max 25. DecimalFormat("#") rounds weight and max level to whole numbers, for example
		// 5.0 prints as 5.
		result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.bait\" " + "  }, "
				+ "  \"supported_items\": \"#minecraft:enchantable/fishing\", " + "  \"weight\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BAIT_WEIGHT.get()) + ", " + "  \"max_level\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BAIT_MAXLEVEL.get()) + ", " + "  \"min_cost\": { "
				+ "    \"base\": 10, " + "    \"per_level_above_first\": 10 " + "  }, " + "  \"max_cost\": { " + "    \"base\": 15, "
				+ "    \"per_level_above_first\": 10 " + "  }, " + "  \"anvil_cost\": 2, " + "  \"slots\": [ " + "    \"hand\" " + "  ], "
				+ "  \"exclusive_set\": [] " + "}";
		return result;
	}
}
