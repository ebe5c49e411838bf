/*
 * Builds the JSON text of the jumper leg-armor enchantment, which adds to the wearer's jump
 * strength attribute. The added amount scales with the configured JUMPER_SPEED, the weight is
 * configured, and the max level is fixed at 1.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputJumperOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.jumper\"   },       \"effects\": {     \"minecraft:attributes\": [       {         \"amount\": {           \"type\": \"minecraft:linear\",           \"base\": "
				+ ((MoEnchantmentsConfigurationConfiguration.JUMPER_SPEED.get()) * 0.18) + ",           \"per_level_above_first\": "
				+ ((MoEnchantmentsConfigurationConfiguration.JUMPER_SPEED.get()) * 0.18)
				+ "        },         \"attribute\": \"minecraft:generic.jump_strength\",         \"id\": \"mo_enchantments:jumper\",         \"operation\": \"add_value\"       }     ]   },   "
				+ "\"supported_items\": \"#minecraft:enchantable/leg_armor\",   \"weight\":"
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.JUMPER_WEIGHT.get())).doubleValue())
				+ ",   \"max_level\": 1,   \"min_cost\": {     \"base\": 15,     \"per_level_above_first\": 10   },   \"max_cost\": {     \"base\": 35,     \"per_level_above_first\": 10   },   \"anvil_cost\": 6,   \"slots\": [     \"legs\"   ],   \"exclusive_set\": \"#mo_enchantments:leggings\" }";
		return result;
	}
}
