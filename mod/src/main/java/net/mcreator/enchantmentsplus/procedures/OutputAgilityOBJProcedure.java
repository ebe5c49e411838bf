/*
 * Returns a leg-armor enchantment definition as JSON text. The enchantment adds movement speed as
 * a linear attribute amount. The speed and weight come from config; everything else in the string
 * is fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputAgilityOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.agility\"   },   "
				+ "  \"effects\": {     \"minecraft:attributes\": [       {         \"amount\": {           \"type\": \"minecraft:linear\",           \"base\": "
				+ MoEnchantmentsConfigurationConfiguration.AGILITY_SPEED.get()
				+ ",           \"per_level_above_first\": " + MoEnchantmentsConfigurationConfiguration.AGILITY_SPEED.get()
				+ "        },         \"attribute\": \"minecraft:generic.movement_speed\",         \"id\": \"mo_enchantments:agility\",         \"operation\": \"add_value\"       }     ]   },   \"supported_items\": \"#minecraft:enchantable/leg_armor\",   \"weight\":"
				+ new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.AGILITY_WEIGHT.get())
				+ ",   \"max_level\": 1,   \"min_cost\": {     \"base\": 15,     \"per_level_above_first\": 10   },   \"max_cost\": {     \"base\": 35,     \"per_level_above_first\": 10   },   \"anvil_cost\": 6,   \"slots\": [     \"legs\"   ],   \"exclusive_set\": \"#mo_enchantments:leggings\" }";
		return result;
	}
}
