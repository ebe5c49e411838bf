/*
 * Returns an enchantment definition JSON string for auto smelting on items in the
 * mo_enchantments:auto_smelting_items tag. Only the weight is read from configuration. Every other
 * field is hard-coded, including max_level 1, zero per-level costs and the mo_enchantments:pickaxe
 * exclusive tag.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputAutoSmeltingOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// DecimalFormat("#") prints the weight with no fraction digits, so 10.0 becomes 10 and the
		// JSON carries a whole-number weight.
		result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.auto_smelting\" " + "  }, "
				+ "  \"supported_items\": \"#mo_enchantments:auto_smelting_items\", " + "  \"weight\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_WEIGHT.get()) + ", " + "  \"max_level\": 1, "
				+ "  \"min_cost\": { " + "    \"base\": 15, " + "    \"per_level_above_first\": 0 " + "  }, " + "  \"max_cost\": { "
				+ "    \"base\": 65, " + "    \"per_level_above_first\": 0 " + "  }, " + "  \"anvil_cost\": 8, " + "  \"slots\": [ "
				+ "    \"mainhand\" " + "  ], " + "  \"exclusive_set\": \"#mo_enchantments:pickaxe\" " + "}";
		return result;
	}
}
