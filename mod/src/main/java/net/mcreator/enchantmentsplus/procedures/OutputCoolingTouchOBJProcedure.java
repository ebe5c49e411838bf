/*
 * Returns a sword enchantment definition as a JSON string. Weight and max level come from
 * configuration, with a fixed mainhand slot, anvil cost 4 and the mo_enchantments:sword_effect
 * exclusive tag.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputCoolingTouchOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// Both costs rise 20 per level above the first, so level 2 spans min 30 to max 80.
		// DecimalFormat("#") rounds the configured doubles to whole numbers.
		result = "{ " + "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.cooling_touch\" " + "  }, "
				+ "  \"supported_items\": \"#minecraft:enchantable/sword\", " + "  \"weight\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_WEIGHT.get()) + ", " + "  \"max_level\": "
				+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_MAXLEVEL.get())
				+ ",\"min_cost\": { " + "    \"base\": 10, " + "    \"per_level_above_first\": 20 " + "  }, " + "  \"max_cost\": { " + "    \"base\": 60, "
				+ "    \"per_level_above_first\": 20 " + "  }, " + "  \"anvil_cost\": 4, " + "  \"slots\": [ " + "    \"mainhand\" " + "  ], "
				+ "  \"exclusive_set\": \"#mo_enchantments:sword_effect\" " + "}";
		return result;
	}
}
