/*
 * Builds a trident enchantment definition as a JSON string. Its exclusive set lists loyalty and
 * riptide, each only when its configuration flag is false. Weight and max level come from
 * configuration. The two branches differ only in whether a trailing comma is trimmed from the
 * exclusive list.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputChainingOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// intermedium gathers quoted ids, each followed by a comma, in the order loyalty then
		// riptide.
		intermedium = "";
		if (!(Boolean) MoEnchantmentsConfigurationConfiguration.CHAINING_X_LOYALTY.get()) {
			intermedium = intermedium + "\"minecraft:loyalty\"" + ",";
		}

		// A true flag leaves that enchantment out of the exclusive set, so it can combine with
		// chaining.
		if (!(Boolean) MoEnchantmentsConfigurationConfiguration.CHAINING_X_RIPTIDE.get()) {
			intermedium = intermedium + "\"minecraft:riptide\"" + ",";
		}

		// With both flags false, the array becomes ["minecraft:loyalty","minecraft:riptide"] after
		// substring cuts the final comma. A max level of 3.0 prints as 3 through
		// DecimalFormat("#").
		if (0 < intermedium.length()) {
			result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.chaining\" " + "  }, "
					+ "  \"supported_items\": \"#minecraft:enchantable/trident\", " + "  \"weight\": "
					+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.CHAINING_WEIGHT.get()) + ", " + "  \"max_level\":"
					+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.CHAINING_MAXLEVEL.get()) + ", "
					+ "  \"min_cost\": { " + "    \"base\": 25, " + "    \"per_level_above_first\": 10 " + "  }, " + "  \"max_cost\": { "
					+ "    \"base\": 50, " + "    \"per_level_above_first\": 10 " + "  }, " + "  \"anvil_cost\": 8, " + "  \"slots\": [ "
					+ "    \"hand\" " + "  ], " + "  \"exclusive_set\": [" + intermedium.substring(0, intermedium.length() - 1) + "]" + "}";
		} else {
			// With both flags true, intermedium is empty and the list is written as [] without
			// calling substring, which would fail on an end index of -1.
			result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.chaining\" " + "  }, "
					+ "  \"supported_items\": \"#minecraft:enchantable/trident\", " + "  \"weight\": "
					+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.CHAINING_WEIGHT.get()) + ", " + "  \"max_level\":"
					+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.CHAINING_MAXLEVEL.get()) + ", "
					+ "  \"min_cost\": { " + "    \"base\": 25, " + "    \"per_level_above_first\": 10 " + "  }, " + "  \"max_cost\": { "
					+ "    \"base\": 50, " + "    \"per_level_above_first\": 10 " + "  }, " + "  \"anvil_cost\": 8, " + "  \"slots\": [ "
					+ "    \"hand\" " + "  ], " + "  \"exclusive_set\": [" + intermedium + "]" + "}";
		}

		return result;
	}
}
