/*
 * Builds a shield enchantment definition as a JSON string that adds armor through an attribute
 * effect while the item is in a hand slot. Weight, max level and the armor amount come from
 * configuration. Costs, anvil cost and the empty exclusive set are fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputBlockingProcedureProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// The armor amount is linear, with BLOCKING_ARMOR as both the base and the per-level step,
		// so 1.0 at level 3 yields 1.0 + 1.0 × 2 = 3.0. The armor value is concatenated as a
		// double, while weight and max level are rounded by DecimalFormat("#").
		// mo_enchantments:blocking is the id of the attribute modifier. Max cost rises 35 per
		// level, so level 2 spans min 40 to max 70.
		result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.blocking\" " + "  }, "
				+ "  \"supported_items\": \"#c:shields\", " + "  \"weight\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BLOCKING_WEIGHT.get()) + ", " + "  \"max_level\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BLOCKING_MAXLEVEL.get()) + ", " + "  \"min_cost\": { "
				+ "    \"base\": 20, " + "    \"per_level_above_first\": 20 " + "  }, " + "  \"max_cost\": { " + "    \"base\": 35, "
				+ "    \"per_level_above_first\": 35 " + "  }, " + "      \"effects\": { " + "    \"minecraft:attributes\": [ " + "      { "
				+ "        \"amount\": { " + "          \"type\": \"minecraft:linear\", "
				+ "          \"base\": " + (Double) MoEnchantmentsConfigurationConfiguration.BLOCKING_ARMOR.get() + ", "
				+ "          \"per_level_above_first\": " + (Double) MoEnchantmentsConfigurationConfiguration.BLOCKING_ARMOR.get() + "        }, "
				+ "        \"attribute\": \"minecraft:generic.armor\", " + "        \"id\": \"mo_enchantments:blocking\", "
				+ "        \"operation\": \"add_value\" " + "      } " + "    ] " + "  }, " + "  \"anvil_cost\": 4, " + "  \"slots\": [ "
				+ "    \"hand\" " + "  ], " + "  \"exclusive_set\": [] " + "}";
		return result;
	}
}
