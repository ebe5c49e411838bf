/*
 * Builds an enchantment definition as a JSON string for items in the c:boosting_items tag. Weight
 * and max level come from configuration, while costs, the hand slot and the exclusive tag are
 * fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputBoostingOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// The exclusive set is the mo_enchantments:sword_kill tag, so enchantments in that tag
		// cannot sit on the same item as this one. At level 2, costs span min 20 to max 35.
		result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.boosting\" " + "  }, "
				+ "  \"supported_items\": \"#c:boosting_items\", " + "  \"weight\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BOOSTING_WEIGHT.get()) + ", " + "  \"max_level\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.BOOSTING_MAXLEVEL.get())
				+ ",\"min_cost\": { " + "    \"base\": 10, " + "    \"per_level_above_first\": 10 " + "  }, " + "  \"max_cost\": { " + "    \"base\": 25, "
				+ "    \"per_level_above_first\": 10 " + "  }, " + "  \"anvil_cost\": 3, " + "  \"slots\": [ " + "    \"hand\" " + "  ], "
				+ "  \"exclusive_set\": \"#mo_enchantments:sword_kill\" " + "}";
		return result;
	}
}
