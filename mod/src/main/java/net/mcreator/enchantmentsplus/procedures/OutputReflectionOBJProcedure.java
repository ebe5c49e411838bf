/*
 * Returns the reflection shield enchantment as a JSON string, with weight and max level read from
 * configuration and the remaining fields fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputReflectionOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";

		// The exclusive_set is the shield_primary tag, which the shield-primary procedure fills
		// with spikes and reflection unless REFLECTION_X_SPIKES is true. Cost is base plus
		// per_level_above_first for each level past the first, so level 2 has min_cost 25 + 10 =
		// 35.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.reflection\"" + "   },"
				+ "   \"supported_items\": \"#c:shields\"," + "   \"weight\": "
				+ new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.REFLECTION_WEIGHT.get())) + "," + "   \"max_level\": "
				+ new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.REFLECTION_MAXLEVEL.get()))
				+ "," + "\"min_cost\": {" + "     \"base\": 25," + "     \"per_level_above_first\": 10" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 50," + "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 4,"
				+ "   \"slots\": [" + "     \"hand\"" + "   ]," + "   \"exclusive_set\": \"#mo_enchantments:shield_primary\"" + " }";
		return result;
	}
}
