/*
 * Builds an enchantment definition for a trident, as one JSON string, that adds damage to targets
 * in the c:sensitive_to_antiwaterbane entity type tag or to targets that are on fire. Damage,
 * weight and max level are read from MoEnchantmentsConfigurationConfiguration on every call, so
 * the string reflects the configuration values current at that moment. A boolean setting decides
 * whether impaling goes into the exclusive set. The two branches emit the same JSON except for how
 * the exclusive_set array is filled.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputAntiWaterBaneProcedureProcedure {
	public static String execute() {
		// result stays empty until one of the branches below assigns the whole document.
		// intermedium collects quoted enchantment ids, each ending in a comma, for the
		// exclusive_set array.
		String result = "";
		String intermedium = "";
		intermedium = "";
		// When ANTIWATERBANE_X_IMPALING is false, impaling is listed as mutually exclusive. When
		// it is true, nothing is added and the two enchantments can coexist. The cast throws
		// ClassCastException if the stored value is not a Boolean.
		if (!(Boolean) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_X_IMPALING.get()) {
			intermedium = intermedium + "\"minecraft:impaling\"" + ",";
		}

		// With at least one entry, substring drops the trailing comma, so the array reads
		// ["minecraft:impaling"]. The damage value is linear: base plus per_level_above_first
		// times (level − 1). Both take ANTIWATERBANE_DAMAGE, so 2.0 at level 3 adds 2.0 + 2.0 × 2
		// = 6.0. Damage is concatenated as a double and prints as 2.0. Weight and max_level go
		// through DecimalFormat("#"), which prints no fraction digits and rounds half-even, so 4.0
		// gives 4 and 2.5 gives 2.
		if (intermedium.length() > 0) {
			result = "{ " + "    \"description\": { " + "        \"translate\": \"enchantment.enchantments_plus.anti_water_bane\" " + "    }, "
					+ "    \"effects\": { " + "        \"minecraft:damage\": [ " + "            { " + "                \"effect\": { "
					+ "                    \"type\": \"minecraft:add\", " + "                    \"value\": { "
					+ "                        \"type\": \"minecraft:linear\", " + "                        \"base\": " + (Double) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_DAMAGE.get()
					+ ", " + "                        \"per_level_above_first\": " + (Double) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_DAMAGE.get() + "} "
					+ "                }, " + "                \"requirements\": { " + "                    \"condition\": \"minecraft:any_of\", "
					+ "                    \"terms\": [ " + "                        { "
					+ "                            \"condition\": \"minecraft:entity_properties\", " + "                            \"entity\": \"this\", "
					+ "                            \"predicate\": { " + "                                \"type\": \"#c:sensitive_to_antiwaterbane\" "
					+ "                            } " + "                        }, " + "{ "
					+ "          \"condition\": \"minecraft:entity_properties\", " + "          \"entity\": \"this\", "
					+ "          \"predicate\": { " + "            \"flags\": { " + "              \"is_on_fire\": true " + "            } " + "          } "
					+ "        } " + "                     ] " + "                } " + "            } " + "        ] " + "    }, "
					+ "    \"supported_items\": \"#minecraft:enchantable/trident\", " + "    \"weight\": "
					+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_WEIGHT.get()) + ",   \"max_level\":"
					+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_MAXLEVEL.get()) + ", " + "    \"min_cost\": { "
					+ "        \"base\": 1, " + "        \"per_level_above_first\": 8 " + "    }, " + "    \"max_cost\": { " + "        \"base\": 21, "
					+ "        \"per_level_above_first\": 8 " + "    }, " + "    \"anvil_cost\": 4, " + "    \"slots\": [ " + "        \"mainhand\" "
					+ "    ], " + "    \"exclusive_set\":  [" + intermedium.substring(0, intermedium.length() - 1) + "]" + "}";
		} else {
			// Reached when the flag let impaling coexist, so intermedium is empty and
			// exclusive_set becomes []. Skipping substring here matters, because an end index of
			// length() - 1 = -1 would throw StringIndexOutOfBoundsException.
			result = "{ " + "    \"description\": { " + "        \"translate\": \"enchantment.enchantments_plus.anti_water_bane\" " + "    }, "
					+ "    \"effects\": { " + "        \"minecraft:damage\": [ " + "            { " + "                \"effect\": { "
					+ "                    \"type\": \"minecraft:add\", " + "                    \"value\": { "
					+ "                        \"type\": \"minecraft:linear\", " + "                        \"base\": " + (Double) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_DAMAGE.get()
					+ ", " + "                        \"per_level_above_first\": " + (Double) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_DAMAGE.get() + "} "
					+ "                }, " + "                \"requirements\": { " + "                    \"condition\": \"minecraft:any_of\", "
					+ "                    \"terms\": [ " + "                        { "
					+ "                            \"condition\": \"minecraft:entity_properties\", " + "                            \"entity\": \"this\", "
					+ "                            \"predicate\": { " + "                                \"type\": \"#c:sensitive_to_antiwaterbane\" "
					+ "                            } " + "                        }, " + "{ "
					+ "          \"condition\": \"minecraft:entity_properties\", " + "          \"entity\": \"this\", "
					+ "          \"predicate\": { " + "            \"flags\": { " + "              \"is_on_fire\": true " + "            } " + "          } "
					+ "        } " + "                     ] " + "                } " + "            } " + "        ] " + "    }, "
					+ "    \"supported_items\": \"#minecraft:enchantable/trident\", " + "    \"weight\": "
					+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_WEIGHT.get()) + ",   \"max_level\":"
					+ new DecimalFormat("#").format((Double) MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_MAXLEVEL.get()) + ", " + "    \"min_cost\": { "
					+ "        \"base\": 1, " + "        \"per_level_above_first\": 8 " + "    }, " + "    \"max_cost\": { " + "        \"base\": 21, "
					+ "        \"per_level_above_first\": 8 " + "    }, " + "    \"anvil_cost\": 4, " + "    \"slots\": [ " + "        \"mainhand\" "
					+ "    ], " + "    \"exclusive_set\":  [" + intermedium + "]" + "}";
		}

		// The string is returned without any parsing, so whether it is valid JSON depends only on
		// the concatenation above.
		return result;
	}
}
