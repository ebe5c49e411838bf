/*
 * Builds the JSON text of the lightness sword enchantment, which adds a configured amount per
 * level to the wielder's attack speed attribute. Weight and max level are configured, and the
 * exclusive set is taken from the #mo_enchantments:sword_hit tag.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputLightnessOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.lightness\"   },       \"effects\": {     \"minecraft:attributes\": [       {         \"amount\": {           \"type\": \"minecraft:linear\",           \"base\": "
				+ (MoEnchantmentsConfigurationConfiguration.LIGHTNESS_ATTACK.get()).doubleValue() + ",           \"per_level_above_first\": "
				+ (MoEnchantmentsConfigurationConfiguration.LIGHTNESS_ATTACK.get()).doubleValue()
				+ "        },         \"attribute\": \"minecraft:generic.attack_speed\",         \"id\": \"mo_enchantments:lightness\",         \"operation\": \"add_value\"       }     ]   },   "
				+ "\"supported_items\": \"#minecraft:enchantable/sword\",   \"weight\":"
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.LIGHTNESS_WEIGHT.get())).doubleValue())
				+ ",   \"max_level\": "
				+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.LIGHTNESS_MAXLEVEL.get())).doubleValue())
				+ ",   \"min_cost\": {     \"base\": 15,     \"per_level_above_first\": 7   },   \"max_cost\": {     \"base\": 35,     \"per_level_above_first\": 7   },   \"anvil_cost\": 3,   \"slots\": [     \"mainhand\"   ],   \"exclusive_set\": \"#mo_enchantments:sword_hit\" }";
		return result;
	}
}
