/*
 * Produces the enchantment JSON for a chest-slot enchantment on items in the #c:elytras tag. It
 * has two level-scaled effects: a flat armor attribute bonus, and extra protection against damage
 * tagged as kinetic. The amounts, weight and max level are read from configuration on every call,
 * so the returned text follows the current settings. Costs, anvil cost and the empty exclusive set
 * are fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputPaddingOBJProcedure {
	/**
	 * Weight and max level are rounded to integers by DecimalFormat("#"), so 3.7 becomes "4". The
	 * armor and protection amounts are inserted in their plain string form without rounding.
	 */
	public static String execute() {
		String values = "";
		String intermedium = "";
		
		// Each linear amount repeats its config value as both base and per-level step, which gives
		// value × level: armor 1.0 at level 4 adds 4.0 armor. The protection requires the damage
		// source to carry the mo_enchantments:kinetic tag and not carry bypasses_invulnerability,
		// and both tag checks must hold.
		values = "{"
				+ "   \"description\": {"
				+ "     \"translate\": \"enchantment.enchantments_plus.padding\""
				+ "   },  "
				+ "   \"effects\": {"
				+ "     \"minecraft:attributes\": ["
				+ "       {"
				+ "         \"amount\": {"
				+ "           \"type\": \"minecraft:linear\","
				+ "           \"base\": " + MoEnchantmentsConfigurationConfiguration.PADDING_ARMOR.get() + ","
				+ "           \"per_level_above_first\": " + MoEnchantmentsConfigurationConfiguration.PADDING_ARMOR.get() + "        "
				+ "},"
				+ "         \"attribute\": \"minecraft:generic.armor\","
				+ "         \"id\": \"mo_enchantments:padding\","
				+ "         \"operation\": \"add_value\""
				+ "       }"
				+ "     ],"
				+ "     \"minecraft:damage_protection\": ["
				+ "       {"
				+ "         \"effect\": {"
				+ "           \"type\": \"minecraft:add\","
				+ "           \"value\": {"
				+ "             \"type\": \"minecraft:linear\","
				+ "             \"base\":" + MoEnchantmentsConfigurationConfiguration.PADDING_KINETIC.get() + ","
				+ "             \"per_level_above_first\": " + MoEnchantmentsConfigurationConfiguration.PADDING_KINETIC.get() + "}"
				+ "         },"
				+ "         \"requirements\": {"
				+ "           \"condition\": \"minecraft:damage_source_properties\","
				+ "           \"predicate\": {"
				+ "             \"tags\": ["
				+ "               {"
				+ "                 \"expected\": true,"
				+ "                 \"id\": \"mo_enchantments:kinetic\""
				+ "               },"
				+ "               {"
				+ "                 \"expected\": false,"
				+ "                 \"id\": \"minecraft:bypasses_invulnerability\""
				+ "               }"
				+ "             ]"
				+ "           }"
				+ "         }"
				+ "       }"
				+ "     ]"
				+ "   },"
				+ "   \"supported_items\": \"#c:elytras\","
				+ "   \"weight\": " + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.PADDING_WEIGHT.get()) + ","
				+ "   \"max_level\":" + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.PADDING_MAXLEVEL.get()) + ","
				+ "   \"min_cost\": {"
				+ "     \"base\": 15,"
				+ "     \"per_level_above_first\": 10"
				+ "   },"
				+ "   \"max_cost\": {"
				+ "     \"base\": 40,"
				+ "     \"per_level_above_first\": 10"
				+ "   },"
				+ "   \"anvil_cost\": 4,"
				+ "   \"slots\": ["
				+ "     \"chest\""
				+ "   ],"
				+ "   \"exclusive_set\": []"
				+ " }";
		
		return values;
	}
}
