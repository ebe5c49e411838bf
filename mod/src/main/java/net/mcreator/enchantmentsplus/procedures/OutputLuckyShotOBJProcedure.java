/*
 * Builds the JSON text of the lucky shot bow enchantment, used in the hand slot. Weight and max
 * level are configured, and the exclusive set is taken from the #mo_enchantments:bow tag.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputLuckyShotOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// min_cost and max_cost both rise by 15 per level, so the cost window stays 15 wide: 20 to
		// 35 at level 1 and 35 to 50 at level 2.
		result = "{   \"description\": {     \"translate\": \"enchantment.mo_enchantments.lucky_shot\"   },   \"supported_items\": \"#minecraft:enchantable/bow\",   \"weight\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_WEIGHT.get())).doubleValue())
				+ ",   \"max_level\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_MAXLEVEL.get())).doubleValue())
				+ ",   \"min_cost\": {     \"base\": 20,     \"per_level_above_first\": 15   },   \"max_cost\": {     \"base\": 35,     \"per_level_above_first\": 15   },   \"anvil_cost\": 4,   \"slots\": [     \"hand\"   ],   \"exclusive_set\": \"#mo_enchantments:bow\" }";
		return result;
	}
}
