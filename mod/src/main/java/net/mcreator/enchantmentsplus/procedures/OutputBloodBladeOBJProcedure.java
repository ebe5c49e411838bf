/*
 * Returns a sword enchantment definition as a JSON string. Weight and max level are read from
 * configuration, while costs, anvil cost 5, the mainhand slot and the mo_enchantments:sword_kill
 * exclusive tag are fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputBloodBladeOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// DecimalFormat("#") rounds half-even to a whole number, so a configured weight of 2.5 is
		// written as 2. Costs follow base plus step times (level − 1), giving min 35 and max 85 at
		// level 3.
		result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.blood_blade\" " + "  }, "
				+ "  \"supported_items\": \"#minecraft:enchantable/sword\", " + "  \"weight\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BLOODBLADE_WEIGHT.get()) + ", " + "  \"max_level\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BLOODBLADE_MAXLEVEL.get()) + ", "
				+ "  \"min_cost\": { " + "    \"base\": 15, " + "    \"per_level_above_first\": 10 " + "  }, " + "  \"max_cost\": { "
				+ "    \"base\": 65, " + "    \"per_level_above_first\": 10 " + "  }, " + "  \"anvil_cost\": 5, " + "  \"slots\": [ "
				+ "    \"mainhand\" " + "  ], " + "  \"exclusive_set\": \"#mo_enchantments:sword_kill\" " + "}";
		return result;
	}
}
