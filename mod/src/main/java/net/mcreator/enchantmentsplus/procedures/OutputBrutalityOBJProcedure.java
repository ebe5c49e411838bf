/*
 * Returns an enchantment definition JSON string for items in the mo_enchantments:brutality_items
 * tag. Weight and max level come from configuration, while costs, the mainhand slot and the
 * mo_enchantments:brutality exclusive tag are fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputBrutalityOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// max_cost is written before max_level, which JSON allows because key order in an object
		// does not matter. Level 2 spans min 25 to max 75, and the weight is rounded to a whole
		// number by DecimalFormat("#").
		result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.brutality\" " + "  }, "
				+ "  \"supported_items\": \"#mo_enchantments:brutality_items\", " + "  \"weight\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BRUTALITY_WEIGHT.get()) + ", " + "  \"max_cost\": { "
				+ "    \"base\": 55, " + "    \"per_level_above_first\": 20 " + "  }, " + "  \"max_level\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BRUTALITY_MAXLEVEL.get()) + ", " + "  \"min_cost\": { "
				+ "    \"base\": 5, " + "    \"per_level_above_first\": 20 " + "  }, " + "  \"anvil_cost\": 2, " + "  \"slots\": [ " + "    \"mainhand\" "
				+ "  ], " + "  \"exclusive_set\": \"#mo_enchantments:brutality\" " + "}";
		return result;
	}
}
