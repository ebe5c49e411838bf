/*
 * Builds the body of a JSON list of quoted enchantment ids, for example
 * "mo_enchantments:rebirth","mo_enchantments:reach", holding each enchantment whose treasure flag
 * and exist flag in MoEnchantmentsConfigurationConfiguration are both true. The single static
 * method reads each config value at the moment it runs, so the list reflects the config as it
 * stands at call time and nothing is cached between calls. Checks run in a fixed sequence and each
 * appends on its own, so output order follows the code, not the config file. No brackets are added
 * around the list, and the result is empty when nothing qualifies.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

/**
 * Holds no state; all input comes from static config values and all output is the returned string.
 */
public class OutputTreasureOBJProcedure {
    /**
     * Returns up to 41 entries, one per check below, and each id appears at most once because
     * every check appends a different literal.
     */
    public static String execute() {
        String result = "";
        result = "";
        // An entry needs both flags: a treasure flag set on an enchantment whose exist flag is off
        // adds nothing, so disabled enchantments never reach the list. Each entry is written with
        // a trailing comma, which keeps every append identical; the extra comma after the last
        // entry is cut off at the end.
        if (MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.POISON_CLOUD_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:poison_cloud\",";
        }
        // Each check reads its two config values afresh with get(), so a config change between two
        // calls shows up in the next result without any reset here.
        if (MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.AUTO_SMELTING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:auto_smelting\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.REBIRTH_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.REBIRTH_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:rebirth\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.STUNNING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.STUNNING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:stunning\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.AGILITY_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.AGILITY_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:agility\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.JUMPER_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.JUMPER_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:jumper\",";
        }
        // Config field names and ids do not always match in spelling: the id written here is
        // blood_blade with an underscore while the flags are BLOODBLADE_*, so search by the quoted
        // id when tracing an enchantment.
        if (MoEnchantmentsConfigurationConfiguration.BLOODBLADE_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.BLOODBLADE_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:blood_blade\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.RADIANCE_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.RADIANCE_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:radiance\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.PAINPOWER_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.PAINPOWER_EXIST.get().booleanValue()) {
            // The id here is adrenaline, while the flags that gate it are PAINPOWER_TREASURE and
            // PAINPOWER_EXIST; the two names are linked only by this check, so a change to either
            // side has to be matched here by hand.
            result = result + "\"mo_enchantments:adrenaline\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.COOLINGTOUCH_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:cooling_touch\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.BAIT_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.BAIT_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:bait\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.LIGHTNESS_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.LIGHTNESS_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:lightness\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.REACH_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.REACH_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:reach\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.FLOATING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.FLOATING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:floating\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.BLOCKING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.BLOCKING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:blocking\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.BOOSTING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.BOOSTING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:boosting\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.LAVAWALKER_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.LAVAWALKER_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:lava_walker\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.SPIKES_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.SPIKES_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:spikes\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.REFLECTION_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.REFLECTION_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:reflection\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.ACCELERATION_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.ACCELERATION_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:acceleration\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.EXECUTION_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.EXECUTION_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:execution\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:blaze_guard\",";
        }
        // The wave id added here is the same one OutputWaveOBJProcedure puts first in its own
        // exclusive set; being listed here does not alter that set.
        if (MoEnchantmentsConfigurationConfiguration.WAVE_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.WAVE_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:wave\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.SOARING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.SOARING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:soaring\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.CHILLGUARD_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.CHILLGUARD_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:chill_guard\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.SENSING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.SENSING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:sensing\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.REPLANTING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.REPLANTING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:replanting\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.ANTIWATERBANE_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:anti_water_bane\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.OATHOFTHENOSE_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:oath_of_the_nose\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.FROSTBITE_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.FROSTBITE_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:frostbite\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.SHOVE_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.SHOVE_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:shove\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.PADDING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.PADDING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:padding\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.FLEETFOOT_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.FLEETFOOT_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:fleetfoot\",";
        }
        // The JSON built by OutputTurbulenceOBJProcedure carries no treasure key, while this check
        // reads TURBULENCE_TREASURE together with TURBULENCE_EXIST.
        if (MoEnchantmentsConfigurationConfiguration.TURBULENCE_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.TURBULENCE_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:turbulence\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.CHAINING_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.CHAINING_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:chaining\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:runic_ward\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.BRUTALITY_TREASURE.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.BRUTALITY_EXIST.get().booleanValue()) {
            result = result + "\"mo_enchantments:brutality\",";
        }
        // From here on the two operands are swapped, exist before treasure; with && over two
        // booleans this changes only which get() runs first, not whether the id is added. If the
        // first flag is false the second is never read.
        if (MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_EXIST.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.LUCKY_SHOT_TREASURE.get().booleanValue()) {
            result = result + "\"mo_enchantments:lucky_shot\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.HOMING_EXIST.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.HOMING_TREASURE.get().booleanValue()) {
            result = result + "\"mo_enchantments:homing\",";
        }
        if (MoEnchantmentsConfigurationConfiguration.RECALL_EXIST.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.RECALL_TREASURE.get().booleanValue()) {
            result = result + "\"mo_enchantments:recall\",";
        }
        // Last check; whatever has been appended so far, possibly nothing, goes to the trimming
        // step below.
        if (MoEnchantmentsConfigurationConfiguration.RELOAD_EXIST.get().booleanValue() && MoEnchantmentsConfigurationConfiguration.RELOAD_TREASURE.get().booleanValue()) {
            result = result + "\"mo_enchantments:reload\",";
        }
        // Drop the trailing comma
        if (result.length() > 0) {
            // The length guard matters because an empty result would make the end index -1 and
            // substring would throw StringIndexOutOfBoundsException. Example: with only reach and
            // reload enabled, result is "mo_enchantments:reach","mo_enchantments:reload", and
            // cutting one character removes just the final comma.
            return result.substring(0, result.length() - 1);
        }
        // Only reached when no check matched, so the empty string goes back unchanged rather than
        // being trimmed.
        return result;
    }
}
