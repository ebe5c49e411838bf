/*
 * Generates the enchantment JSON for a chest-armor enchantment that adds damage protection while
 * the wearer's painhealth scoreboard score is 1. The protection amount, weight and max level come
 * from configuration when execute runs. The exclusive set ties this enchantment to the
 * #mo_enchantments:chestplate tag, so it cannot share an item with the enchantments listed there.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputPainPowerOBJProcedure {
	/**
	 * Weight and max level are rounded to whole numbers by DecimalFormat("#"). The resistance
	 * modifier goes in unrounded as both base and per-level step, so protection is modifier ×
	 * level: 1.5 at level 2 gives 3.0.
	 */
	public static String execute() {
		String values = "";
		String intermedium = "";
		
		// The all_of condition makes every term required. The damage must carry neither
		// bypasses_invulnerability nor bypasses_enchantments, and the entity_scores check passes
		// only when painhealth equals exactly 1. Nothing in this method sets that score.
		values = "{ "
				+ "  \"description\": { " 
				+ "    \"translate\": \"enchantment.enchantments_plus.adrenaline\" " 
				+ "  },   "
				+ "  \"effects\": { "
				+ "    \"minecraft:damage_protection\": [ " + "      { " + "        \"effect\": { " + "          \"type\": \"minecraft:add\", "
				+ "          \"value\": { " + "            \"type\": \"minecraft:linear\", "
	            + "            \"base\":" + MoEnchantmentsConfigurationConfiguration.RESISTANCE_MODIFIER.get() + ", "
	            + "            \"per_level_above_first\": " + MoEnchantmentsConfigurationConfiguration.RESISTANCE_MODIFIER.get() + "} " + "        }, "
				+ "        \"requirements\": { " + "          \"condition\": \"minecraft:all_of\", " + "          \"terms\": [ " + "            { "
				+ "              \"condition\": \"minecraft:damage_source_properties\", "
				+ "              \"predicate\": { " + "                \"tags\": [ " + "                  { "
				+ "                    \"expected\": false, "
				+ "                    \"id\": \"minecraft:bypasses_invulnerability\" " + "                  }, "
				+ "                  { "
				+ "                    \"expected\": false, "
				+ "                    \"id\": \"minecraft:bypasses_enchantments\" "
				+ "                  } " + "                ] " + "              } " + "            }, " + "            { "
				+ "              \"condition\": \"minecraft:entity_scores\", "
				+ "              \"entity\": \"this\", "
				+ "              \"scores\": { "
				+ "                \"painhealth\": 1 "
				+ "              } "
				+ "            } " + "          ] " + "        } " + "      } " + "    ] " + "  }, " 
				+ "  \"supported_items\": \"#minecraft:enchantable/chest_armor\", " 
				+ "  \"weight\": " + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.PAINPOWER_WEIGHT.get()) + ", " 
				+ "  \"max_level\": " + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.PAINPOWER_MAXLEVEL.get()) + ", " 
				+ "  \"min_cost\": { " 
				+ "    \"base\": 15, " 
				+ "    \"per_level_above_first\": 12 " 
				+ "  }, " 
				+ "  \"max_cost\": { " 
				+ "    \"base\": 50, " 
				+ "    \"per_level_above_first\": 12 " 
				+ "  }, " 
				+ "  \"anvil_cost\": 6, " 
				+ "  \"slots\": [ " 
				+ "    \"chest\" " 
				+ "  ], " 
				+ "  \"exclusive_set\": \"#mo_enchantments:chestplate\" " 
				+ "}";
		
		return values;
	}
}
