/*
 * Builds the turbulence enchantment definition as one JSON string, pulling damage modifier, weight
 * and max level from MoEnchantmentsConfigurationConfiguration each time it runs. Its damage effect
 * adds a linear bonus only when the entity named this is not on the ground and the direct attacker
 * is in #minecraft:impact_projectiles, for items in #minecraft:enchantable/bow.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputTurbulenceOBJProcedure {
    public static String execute() {
        String result = "";
        String exclusive = "";
        // The base is twice the modifier and each further level adds the modifier once, so a
        // modifier of 1.5 gives base 3.0 and level 3 adds 3.0 + 2 × 1.5 = 6.0. Weight and max
        // level pass through DecimalFormat("#"), which prints whole numbers with half-even
        // rounding, so 5.0 becomes 5 and 2.5 becomes 2. The exclusive_set here is a single tag
        // string, not an array.
        result = "{     \"description\": {         \"translate\": \"enchantment.enchantments_plus.turbulence\"     },     \"effects\": {         \"minecraft:damage\": [             {                 \"effect\": {                     \"type\": \"minecraft:add\",                     \"value\": {                         \"type\": \"minecraft:linear\",                         \"base\": " + (MoEnchantmentsConfigurationConfiguration.TURBULENCE_MODIFIER.get().doubleValue() * 2.0d) + ",                         \"per_level_above_first\": " + MoEnchantmentsConfigurationConfiguration.TURBULENCE_MODIFIER.get().doubleValue() + "}                 },                 \"requirements\": {                     \"condition\": \"minecraft:all_of\",                     \"terms\": [                         {                             \"condition\": \"minecraft:entity_properties\",                             \"entity\": \"this\",                             \"predicate\": {                                 \"flags\": {                                     \"is_on_ground\": false                                 }                             }                         },                         {                             \"condition\": \"minecraft:entity_properties\",                             \"entity\": \"direct_attacker\",                             \"predicate\": {                                 \"type\": \"#minecraft:impact_projectiles\"                             }                         }                     ]                 }             }         ]     },   \"supported_items\": \"#minecraft:enchantable/bow\",     \"weight\": " + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.TURBULENCE_WEIGHT.get().doubleValue()) + ",   \"max_level\":" + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.TURBULENCE_MAXLEVEL.get().doubleValue()) + ",     \"min_cost\": {         \"base\": 11,         \"per_level_above_first\": 4     },     \"max_cost\": {         \"base\": 35,         \"per_level_above_first\": 4     },     \"anvil_cost\": 4,     \"slots\": [         \"hand\"     ],     \"exclusive_set\": \"#mo_enchantments:bow\" }";
        return result;
    }
}
