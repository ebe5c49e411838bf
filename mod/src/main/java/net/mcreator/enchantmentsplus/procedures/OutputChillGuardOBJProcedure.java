/*
 * Builds a shield enchantment definition as a JSON string with configured weight and max level.
 * Costs are fixed, and the exclusive set is the mo_enchantments:shield_secondary tag.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputChillGuardOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// Weight and max level go through DecimalFormat("#"), so 1.0 prints as 1. Each cost rises
		// 10 per extra level, giving min 25 and max 35 at level 2.
		result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.chill_guard\" " + "  }, "
				+ "  \"supported_items\": \"#c:shields\", " + "  \"weight\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.CHILLGUARD_WEIGHT.get()) + ", " + "  \"max_level\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.CHILLGUARD_MAXLEVEL.get())
				+ ",\"min_cost\": { " + "    \"base\": 15, " + "    \"per_level_above_first\": 10 " + "  }, " + "  \"max_cost\": { " + "    \"base\": 25, "
				+ "    \"per_level_above_first\": 10 " + "  }, " + "  \"anvil_cost\": 2, " + "  \"slots\": [ " + "    \"hand\" " + "  ], "
				+ "  \"exclusive_set\": \"#mo_enchantments:shield_secondary\" " + "}";
		return result;
	}
}
