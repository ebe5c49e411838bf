/*
 * Returns the enchantment JSON for a mainhand sword enchantment, with weight and max level taken
 * from configuration and rounded to integers by DecimalFormat("#"). The definition lists no
 * effects, and its exclusive set is the #mo_enchantments:sword_effect tag.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputPoisonCloudOBJProcedure {
	public static String execute() {
		String values = "";
		String intermedium = "";
		intermedium = intermedium+ "\"enchantments_plus:" + "poison_cloud" + "\",";
		// Costs are fixed: at level 1 the cost lies between 10 and 60, and each further level adds
		// 20 to both bounds, so level 2 spans 30 to 80.
		values = "{ "
				+ "  \"description\": { "
				+ "    \"translate\": \"enchantment.enchantments_plus.poison_cloud\" "
				+ "  }, "
				+ "  \"supported_items\": \"#minecraft:enchantable/sword\", "
				+ "  \"weight\": " + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_WEIGHT.get()) + ", "
				+ "  \"max_level\": " + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_MAXLEVEL.get()) + ", "
				+ "  \"min_cost\": { "
				+ "    \"base\": 10, "
				+ "    \"per_level_above_first\": 20 "
				+ "  }, "
				+ "  \"max_cost\": { "
				+ "    \"base\": 60, "
				+ "    \"per_level_above_first\": 20 "
				+ "  }, "
				+ "  \"anvil_cost\": 4, "
				+ "  \"slots\": [ "
				+ "    \"mainhand\" "
				+ "  ], "
				+ "  \"exclusive_set\": \"#mo_enchantments:sword_effect\" "
				+ "}";
		
		return values;
	}
}
