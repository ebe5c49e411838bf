/*
 * Builds this enchantment's definition JSON as a single string, reading the damage bonus, weight,
 * max level and an exclusivity switch from the mod configuration each time execute is called. The
 * extra damage only applies when the attacked entity matches the #c:sensitive_to_nose entity type
 * tag.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputOathoftheNoseOBJProcedure {
	public static String execute() {
		String values = "";
		String intermedium = "";
		intermedium = "";
		// With the switch off, the enchantment joins the vanilla damage exclusive set tag. With it
		// on, an empty array lets it combine with other damage enchantments.
		if (!MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_X_DAMAGE.get()) {
			intermedium = "\"#minecraft:exclusive_set/damage\"";
		} else {
			intermedium = "[]";
		}
		
		// Base and per-level step share one configured value, so the bonus is that value times the
		// level: 2.5 at level 3 gives 2.5 + 2 × 2.5 = 7.5. Weight and max level pass through
		// DecimalFormat("#"), which rounds them to whole numbers so the JSON gets integers.
		values = "{ "
				+ "  \"description\": { " + "    \"translate\": \"enchantment.enchantments_plus.oath_of_the_nose\" " + "  },  "
				+ "  \"effects\": { "
				+ "    \"minecraft:damage\": [ " + "      { " + "        \"effect\": { " + "          \"type\": \"minecraft:add\", "
				+ "          \"value\": { " + "            \"type\": \"minecraft:linear\", "
				+ "            \"base\": " + MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_DAMAGE.get()
				+ ",             "            + "            \"per_level_above_first\": " + MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_DAMAGE.get() + "} "
				+ "        }, " + "        \"requirements\": { " + "          \"condition\": \"minecraft:entity_properties\", "
				+ "          \"entity\": \"this\", " + "          \"predicate\": { " + "            \"type\": \"#c:sensitive_to_nose\" " + "          } "
				+ "        } " + "      } " + "    ] " + "  }, " + "  \"supported_items\": \"#minecraft:enchantable/weapon\", " + "  \"weight\": "
				+ new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_WEIGHT.get())
				+ ", " + "  \"max_level\":" + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_MAXLEVEL.get()) + ", " + "  \"min_cost\": { "
				+ "    \"base\": 5, " + "    \"per_level_above_first\": 8 " + "  }, " + "  \"max_cost\": { " + "    \"base\": 25, "
				+ "    \"per_level_above_first\": 8 " + "  }, " + "  \"anvil_cost\": 2, " + "  \"slots\": [ " + "    \"mainhand\" " + "  ], "
				+ "  \"exclusive_set\":" + intermedium + "}";
		
		return values;
	}
}
