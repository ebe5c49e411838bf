/*
 * Builds the runic ward chest-armour enchantment as a JSON string, with weight and max level from
 * configuration and the remaining fields fixed.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputRunicWardOBJProcedure {
	public static String execute() {

		String result = "";
		String intermedium = "";

		// The chestplate tag serves as exclusive_set. With cost taken as base plus
		// per_level_above_first for each level past the first, level 3 gets min_cost 20 + 20 = 40
		// and max_cost 40 + 20 = 60.
		result = "{" + "   \"description\": {" + "     \"translate\": \"enchantment.enchantments_plus.runic_ward\"" + "   },"
				+ "   \"supported_items\": \"#minecraft:enchantable/chest_armor\"," + "   \"weight\":" + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_WEIGHT.get()))
				+ "," + "   \"max_level\":" + new java.text.DecimalFormat("#").format((MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_MAXLEVEL.get()))
				+ "," + "\"min_cost\": {" + "     \"base\": 20," + "     \"per_level_above_first\": 10" + "   },"
				+ "   \"max_cost\": {" + "     \"base\": 40," + "     \"per_level_above_first\": 10" + "   }," + "   \"anvil_cost\": 6,"
				+ "   \"slots\": [" + "     \"chest\"" + "   ]," + "   \"exclusive_set\": \"#mo_enchantments:chestplate\"" + " }";

		return result;
	}
}
