/*
 * Builds the wave enchantment definition for tridents as a JSON string, taking weight and max
 * level from config and building an exclusive_set array whose members depend on the WAVE_X_ flags.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputWaveOBJProcedure {
    public static String execute() {
        String result = "";
        String exclusive = "";
        // Starting with wave itself keeps the list non-empty, so trimming the last comma later
        // never gets a negative index.
        exclusive = "\"mo_enchantments:wave\",";
        if (!MoEnchantmentsConfigurationConfiguration.WAVE_X_RIPTIDE.get().booleanValue()) {
            exclusive = exclusive + "\"minecraft:riptide\",";
        }
        if (!MoEnchantmentsConfigurationConfiguration.WAVE_X_CHANNELING.get().booleanValue()) {
            exclusive = exclusive + "\"minecraft:channeling\",";
        }
        // With both WAVE_X_ flags false, the array becomes
        // ["mo_enchantments:wave","minecraft:riptide","minecraft:channeling" ]; a true flag leaves
        // that vanilla id out.
        result = "{   \"description\": {     \"translate\": \"enchantment.enchantments_plus.wave\"   },   \"supported_items\": \"#minecraft:enchantable/trident\",   \"weight\": " + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.WAVE_WEIGHT.get().doubleValue()) + ",   \"max_level\":" + new DecimalFormat("#").format(MoEnchantmentsConfigurationConfiguration.WAVE_MAXLEVEL.get().doubleValue()) + ",   \"min_cost\": {     \"base\": 20,     \"per_level_above_first\": 5   },   \"max_cost\": {     \"base\": 40,     \"per_level_above_first\": 5   },   \"anvil_cost\": 3,   \"slots\": [     \"hand\"   ],   \"exclusive_set\": [" + exclusive.substring(0, exclusive.length() - 1) + " ] }";
        return result;
    }
}
