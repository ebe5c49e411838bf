/*
 * Builds the JSON text of the lava walker boot enchantment. While the wearer is on the ground and
 * moves, lava beneath them that has air above is replaced by mo_enchantments:destroying_basalt, in
 * a disk whose radius scales with LAVAWALKER_MODIFIER. Weight and max level come from the
 * configuration. The exclusive set is first assembled as a comma-terminated list that starts with
 * the enchantment itself and may gain frost walker and depth strider, depending on two flags. That
 * list is then spliced into one of two otherwise identical JSON templates.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputLavaWalkerOBJProcedure {
	public static String execute() {
		String result = "";
		String intermedium = "";
		// Starting the list with the enchantment's own id keeps it non-empty and puts lava walker
		// in its own exclusive set. Each entry ends with a comma, so later entries can be appended
		// without checking whether they come first.
		intermedium = "\"mo_enchantments:lava_walker\",";
		// Frost walker is excluded only when LAVAWALKER_X_FROSTWALKER is false; a true flag lets
		// the two combine.
		if (!(MoEnchantmentsConfigurationConfiguration.LAVAWALKER_X_FROSTWALKER.get())) {
			intermedium = intermedium + "\"minecraft:frost_walker\",";
		}

		// Depth strider follows the same rule with LAVAWALKER_X_DEPTH. With both flags false the
		// list reads
		// "mo_enchantments:lava_walker","minecraft:frost_walker","minecraft:depth_strider", with a
		// final comma. With both true it holds only the lava walker entry and its comma.
		if (!(MoEnchantmentsConfigurationConfiguration.LAVAWALKER_X_DEPTH.get())) {
			intermedium = intermedium + "\"minecraft:depth_strider\",";
		}
		// The replace_disk effect acts one block below the wearer (offset 0,-1,0, height 1). It
		// changes a block only if it is lava as both block and fluid, the block above matches the
		// minecraft:air tag, and the spot is unobstructed, and each placement raises a block_place
		// event. The radius runs from 3×modifier at level 1, plus 1×modifier for each level above
		// the first, clamped between 0 and 16×modifier. With a modifier of 1, level 3 gives 3 + 2
		// = 5; with a modifier of 2 the same level gives 6 + 4 = 10, capped at 32.
		if (intermedium.length() > 0) {
			// drop the trailing comma of the exclusive set list
			result = "{     \"description\": {         \"translate\": \"enchantment.enchantments_plus.lava_walker\"     },     \"effects\": {         \"minecraft:location_changed\": [             {                 \"effect\": {                     \"type\": \"minecraft:replace_disk\",                     \"block_state\": {                         \"type\": \"minecraft:simple_state_provider\",                         \"state\": {                             \"Name\": \"mo_enchantments:destroying_basalt\",                                           \"Properties\": {                 \"time\": \"0\"               }                         }                     },                     \"height\": 1,                     \"offset\": [                         0,                         -1,                         0                     ],                     \"predicate\": {                         \"type\": \"minecraft:all_of\",                         \"predicates\": [                             {                                 \"type\": \"minecraft:matching_block_tag\",                                 \"offset\": [                                     0,                                     1,                                     0                                 ],                                 \"tag\": \"minecraft:air\"                             },                             {                                 \"type\": \"minecraft:matching_blocks\",                                 \"blocks\": \"minecraft:lava\"                             },                             {                                 \"type\": \"minecraft:matching_fluids\",                                 \"fluids\": \"minecraft:lava\"                             },                             {                                 \"type\": \"minecraft:unobstructed\"                             }                         ]                     },                     \"radius\": {                         \"type\": \"minecraft:clamped\",                         \"max\": "
					+ (16 * ((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_MODIFIER.get())))
					+ ",                         \"min\": 0,                         \"value\": {                             \"type\": \"minecraft:linear\",                             \"base\": "
					+ (3 * ((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_MODIFIER.get())))
					+ ",                             \"per_level_above_first\": "
					+ (1 * ((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_MODIFIER.get())))
					+ "                         }                     },                     \"trigger_game_event\": \"minecraft:block_place\"                 },                 \"requirements\": {                     \"condition\": \"minecraft:entity_properties\",                     \"entity\": \"this\",                     \"predicate\": {                         \"flags\": {                             \"is_on_ground\": true                         }                     }                 }             }         ]     },     \"supported_items\": \"#minecraft:enchantable/foot_armor\",     \"weight\": "
					+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_WEIGHT.get())).doubleValue())
					+ ",     \"max_level\": "
					+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_MAXLEVEL.get())).doubleValue())
					+ ",     \"min_cost\": {         \"base\": 15,         \"per_level_above_first\": 15     },     \"max_cost\": {         \"base\": 40,         \"per_level_above_first\": 40     },     \"anvil_cost\": 6,     \"slots\": [         \"feet\"     ],     \"exclusive_set\": [ "
					+ intermedium.substring(0, intermedium.length() - 1) + "]}";
		} else {
			// This template matches the one above, except that the list is inserted whole, without
			// cutting its last character.
			result = "{     \"description\": {         \"translate\": \"enchantment.enchantments_plus.lava_walker\"     },     \"effects\": {         \"minecraft:location_changed\": [             {                 \"effect\": {                     \"type\": \"minecraft:replace_disk\",                     \"block_state\": {                         \"type\": \"minecraft:simple_state_provider\",                         \"state\": {                             \"Name\": \"mo_enchantments:destroying_basalt\",                                           \"Properties\": {                 \"time\": \"0\"               }                         }                     },                     \"height\": 1,                     \"offset\": [                         0,                         -1,                         0                     ],                     \"predicate\": {                         \"type\": \"minecraft:all_of\",                         \"predicates\": [                             {                                 \"type\": \"minecraft:matching_block_tag\",                                 \"offset\": [                                     0,                                     1,                                     0                                 ],                                 \"tag\": \"minecraft:air\"                             },                             {                                 \"type\": \"minecraft:matching_blocks\",                                 \"blocks\": \"minecraft:lava\"                             },                             {                                 \"type\": \"minecraft:matching_fluids\",                                 \"fluids\": \"minecraft:lava\"                             },                             {                                 \"type\": \"minecraft:unobstructed\"                             }                         ]                     },                     \"radius\": {                         \"type\": \"minecraft:clamped\",                         \"max\": "
					+ (16 * ((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_MODIFIER.get())))
					+ ",                         \"min\": 0,                         \"value\": {                             \"type\": \"minecraft:linear\",                             \"base\": "
					+ (3 * ((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_MODIFIER.get())))
					+ ",                             \"per_level_above_first\": "
					+ (1 * ((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_MODIFIER.get())))
					+ "                         }                     },                     \"trigger_game_event\": \"minecraft:block_place\"                 },                 \"requirements\": {                     \"condition\": \"minecraft:entity_properties\",                     \"entity\": \"this\",                     \"predicate\": {                         \"flags\": {                             \"is_on_ground\": true                         }                     }                 }             }         ]     },     \"supported_items\": \"#minecraft:enchantable/foot_armor\",     \"weight\": "
					+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_WEIGHT.get())).doubleValue())
					+ ",     \"max_level\": "
					+ new DecimalFormat("#").format(((MoEnchantmentsConfigurationConfiguration.LAVAWALKER_MAXLEVEL.get())).doubleValue())
					+ ",     \"min_cost\": {         \"base\": 15,         \"per_level_above_first\": 15     },     \"max_cost\": {         \"base\": 40,         \"per_level_above_first\": 40     },     \"anvil_cost\": 6,     \"slots\": [         \"feet\"     ],     \"exclusive_set\": [ "
					+ intermedium + "]}";
		}
		// The procedure keeps no state and reads the configuration on every call, so each returned
		// string uses the values the configuration gives at that moment.
		return result;
	}
}
