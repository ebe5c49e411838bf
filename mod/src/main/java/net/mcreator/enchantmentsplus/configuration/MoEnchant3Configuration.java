/*
 * Declares the mod's settings in a single Forge config spec, grouped into one section per
 * enchantment: Replanting, Anti-Water Bane, Oath of the Nose, Frost, Shove, Padding, Marathon and
 * Turbulence. The static block builds everything once at class load. For each section it pushes
 * the section, defines its entries and pops it, and at the end it builds SPEC from the shared
 * BUILDER. Each public ConfigValue is the handle that other code reads a setting through. It holds
 * either a Boolean switch or a Double amount, with the default given in its define call.
 */
package net.mcreator.enchantmentsplus.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MoEnchant3Configuration
{
    /**
     * Shared builder that collects every section and entry; it is declared above the static block
     * so it is already constructed when the block starts calling push and define on it.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only at the end of the static block, after all entries are defined, so the built
     * spec contains every section; being final, it cannot be rebuilt later.
     */
    public static final ForgeConfigSpec SPEC;
    /**
     * Like the other ConfigValue fields, this is final and left unassigned here, so the static
     * block must assign it exactly once or the class will not compile.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_REPLANTING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> REPLANTING_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> BANE_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FIRE_MECHANIC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_ANTIWATER;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ANTIWATER_X_IMPALING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ANTIWATER_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> NOSE_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> WEAKEN;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_NOSE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NOSE_X_SHARPNESS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NOSE_X_SMITE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NOSE_X_ARTHROPODS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NOSE_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> FROST_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> FROST_SECONDS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_FROST;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FROST_X_FLAME;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FROST_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> SHOVE_AMOUNT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_SHOVE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOVE_X_BLAZE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOVE_X_CHILL;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOVE_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> ARMOR_POINTS;
    public static final ForgeConfigSpec.ConfigValue<Double> DAMAGE_REDUCTION_KINETIC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_PADDING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> PADDING_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> EXHAUSTION_PER_LEVEL;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FLEETFOOT_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_FLEETFOOT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FLEETFOOT_X_FROST;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FLEETFOOT_X_DEPTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BLOCK;
    public static final ForgeConfigSpec.ConfigValue<Double> EXTRA_DAMAGE_MIDAIR;
    public static final ForgeConfigSpec.ConfigValue<Double> SECONDS_LEVEL_TURBULENT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_TURBULENCE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> TURBULENCE_X_PUNCH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> TURBULENCE_TREASURE;
    static {
        // Each push opens a named section and the matching pop closes it. Entry keys inside are
        // relative to that section, which is why the same key "Find on Enchanting Table" can
        // appear in several sections without clashing. A push without its pop would nest every
        // later section inside this one.
        BUILDER.push("Replanting");
            // comment sets the description for the next define only; define takes the key and a
            // default, and the default's type fixes the value type, here Boolean.
            IS_REPLANTING = BUILDER.comment("Should Replanting exist?").define("Allow Replanting",true);
            REPLANTING_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", false);
        BUILDER.pop();
        BUILDER.push("Anti-Water Bane");
            // The D suffix makes the default a Double, matching ConfigValue<Double>; a plain 2
            // would box to Integer and the assignment would not compile. define without a range
            // only checks the value's type, so a negative number in the file is accepted.
            BANE_DAMAGE = BUILDER.comment("Determines the amount of damage per Anti-Water Bane level it should deal").define("Bane Damage",2.5D);
            FIRE_MECHANIC = BUILDER.comment("Determines whether Anti-Water Bane should deal half its damage to targets that are on fire and extinguish them").define("Fire Mechanic",true);
            IS_ANTIWATER = BUILDER.comment("Should Anti-Water Bane exist?").define("Allow Anti-Water Bane",true);
            ANTIWATER_X_IMPALING = BUILDER.comment("Should Anti-Water Bane be incompatible with Impaling?").define("Incompatible with Impaling",true);
            ANTIWATER_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();
        BUILDER.push("Oath of the Nose");
            NOSE_DAMAGE = BUILDER.comment("Determines the amount of damage per Oath of the Nose level it should deal").define("Nose Damage",2.5D);
            WEAKEN = BUILDER.comment("Determines whether Oath of the Nose should apply weakness to hit targets similarly to how Bane of Arthropods applies slowness").define("Nose Weakness", true);
            IS_NOSE = BUILDER.comment("Should Oath of the Nose exist?").define("Allow Oath of the Nose",true);
            NOSE_X_SHARPNESS = BUILDER.comment("Should Oath of the Nose be incompatible with Sharpness?").define("Incompatible with Sharpness with Smite",true);
            NOSE_X_SMITE = BUILDER.comment("Should Oath of the Nose be incompatible with Smite?").define("Incompatible with Smite",true);
            NOSE_X_ARTHROPODS = BUILDER.comment("Should Oath of the Nose be incompatible with Bane of Arthropods?").define("Incompatible with Bane of Arthropods",true);
            NOSE_TREASURE = BUILDER.comment("Should Oath of the Nose by a treasure enchantment?").define("Is treasure",false);
        BUILDER.pop();
        BUILDER.push("Frost");
            // Whole-number defaults such as 1 still need the D suffix to stay Double.
            FROST_DAMAGE = BUILDER.comment("Determines the amount of damage that Frost should deal").define("Frost Damage",1D);
            FROST_SECONDS = BUILDER.comment("Determines the amount of time that Frost should freeze for").define("Frost Seconds",7D);
            IS_FROST = BUILDER.comment("Should Frost exist?").define("Allow Frost",true);
            FROST_X_FLAME = BUILDER.comment("Should Frost be incompatible with Flame?").define("Incompatible with Flame",true);
            FROST_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",true);
        BUILDER.pop();
        BUILDER.push("Shove");
            // Shove's push modifier is a per-level Double like the other amounts; 0.4 is its
            // default until a config file overrides it.
            SHOVE_AMOUNT = BUILDER.comment("Determines the modifier of the push each level adds").define("Push modifier",0.4D);
            IS_SHOVE = BUILDER.comment("Should Shove exist?").define("Allow Shove",true);
            SHOVE_X_BLAZE= BUILDER.comment("Should Shove be incompatible with Blaze Guard?").define("Incompatible with Blaze Guard", true);
            SHOVE_X_CHILL= BUILDER.comment("Should Shove be incompatible with Chill Guard?").define("Incompatible with Chill Guard", true);
            SHOVE_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table? ").define("Find on Enchanting Table",true);
        BUILDER.pop();
        BUILDER.push("Padding");
            ARMOR_POINTS = BUILDER.comment("Determines the amount of armor points each level of Padding should grant").define("Armor Points per Level",1D);
            // By its description the default is on a 0 to 100 scale, so 20 means twenty percent
            // per level rather than a fraction such as 0.2.
            DAMAGE_REDUCTION_KINETIC= BUILDER.comment("Determines the damage reduction percentage that each level of Padding should grant").define("Kinetic reduction Percentage",20D);
            IS_PADDING = BUILDER.comment("Should Shove exist?").define("Should Padding exist?",true);
            PADDING_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table? ").define("Find on Enchanting Table",false);
        BUILDER.pop();
        BUILDER.push("Marathon");
            // This uses the same percentage scale as the Padding reduction: the default 10 stands
            // for ten percent per level.
            EXHAUSTION_PER_LEVEL = BUILDER.comment("Determines the percentage of exhaustion each level of Marathon should reduce").define("Exhaustion Percentage",10D);
            FLEETFOOT_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table? ").define("Find on Enchanting Table",false);
            IS_FLEETFOOT = BUILDER.comment("Should Marathon exist?").define("Allow Marathon",true);
            FLEETFOOT_X_FROST = BUILDER.comment("Determines whether Marathon should be incompatible with Frost Walker").define("Incompatible with Frost Walker",false);
            FLEETFOOT_X_DEPTH = BUILDER.comment("Determines whether Marathon should be incompatible with Depth Strider").define("Incompatible with Depth Strider",true);
        BUILDER.pop();
        BUILDER.push("Turbulence");
            BLOCK = BUILDER.comment("Should Turbulence stop enemies hit?").define("Initial Stop",true);
            EXTRA_DAMAGE_MIDAIR = BUILDER.comment("Determines the amount of extra damage per level Turbulence should deal to airborne enemies").define("Extra Damage Midair",2.5D);
            // By its description the value is seconds per level, so with the default 1.5 each
            // extra level stands for another one and a half seconds.
            SECONDS_LEVEL_TURBULENT = BUILDER.comment("Determines the amount of seconds each level of Turbulence should apply the Turbulent effect for (Turbulent limits the maximum velocity of a creature").define("Turbulent Seconds per level",1.5D);
            IS_TURBULENCE = BUILDER.comment("Should Turbulence exist?").define("Allow Turbulence",true);
            TURBULENCE_X_PUNCH = BUILDER.comment("Should Turbulence be incompatible with Punch?").define("Incompatible with Punch", true);
            TURBULENCE_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table? ").define("Find on Enchanting Table", true);
        BUILDER.pop();
        // build turns the collected sections into SPEC; define calls made on BUILDER after this
        // line would not be part of it.
        SPEC = BUILDER.build();
    }
}
