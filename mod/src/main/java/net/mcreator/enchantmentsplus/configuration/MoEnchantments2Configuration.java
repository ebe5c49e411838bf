/*
 * Declares a Forge configuration spec with one section per enchantment. Each section holds numeric
 * tuning values, a toggle for whether the enchantment exists, toggles that make it incompatible
 * with other enchantments, and a toggle for appearing on the Enchanting Table. A single static
 * builder is filled in the static initializer: each section is opened with push, its entries are
 * defined with a description and a default, and the section is closed with pop before the next one
 * opens. Every define call returns a ConfigValue handle, which is stored in a public static final
 * field for other code to read. The finished ForgeConfigSpec is built only after the last section
 * is popped, and it is published in SPEC.
 */
package net.mcreator.enchantmentsplus.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MoEnchantments2Configuration {
    /**
     * Shared builder through which all sections and entries are defined in the static block; every
     * push on it is matched by a pop, so each section holds only its own keys.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Final and left unassigned until the last statement of the static block, where the completed
     * builder is turned into the spec.
     */
    public static final ForgeConfigSpec SPEC;
    /**
     * Handles to individual entries, each assigned exactly once in the static block. The generic
     * type of each handle must match the type of the default passed to define: a double literal
     * yields a Double handle and true or false yields a Boolean one. An integer literal such as 15
     * would make the define call return an Integer handle and would not compile against these
     * fields.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> ICE_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> ICE_SECONDS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_ICE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ICE_X_POISON;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ICE_X_FIRE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ICE_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> LIGHTNESS_AMOUNT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_LIGHT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> LIGHTNESS_X_REACH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> LIGHTNESS_X_SWEEPING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> LIGHT_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> REACH_AMOUNT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_REACH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> REACH_X_SWEEPING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> REACH_X_LIGHTNESS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> REACH_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> FLOAT_AMOUNT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_FLOATING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FLOATING_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> BAIT_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Double> BAIT_AMOUNT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BAIT_FISH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_BAIT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BAIT_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> BLOCK_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_BLOCKING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BLOCKING_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> EXTRA_XP;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_BOOSTING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BOOSTING_X_LOOTING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BOOSTING_X_BLOOD;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BOOSTING_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_LAVA;
    public static final ForgeConfigSpec.ConfigValue<Boolean> LAVA_X_FROST;
    public static final ForgeConfigSpec.ConfigValue<Boolean> LAVA_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> SPIKE_AMOUNT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_SPIKES;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SPIKES_X_REFLECTION;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SPIKES_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> DAMAGE_BASE;
    public static final ForgeConfigSpec.ConfigValue<Double> DAMAGE_PER_LEVEL;
    public static final ForgeConfigSpec.ConfigValue<Double> SPEED_BASE;
    public static final ForgeConfigSpec.ConfigValue<Double> SPEED_PER_LEVEL;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_REFLECTION;
    public static final ForgeConfigSpec.ConfigValue<Boolean> REFLECTION_X_SPIKES;
    public static final ForgeConfigSpec.ConfigValue<Boolean> REFLECTION_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> TRIDENT_REFLECTION;
    public static final ForgeConfigSpec.ConfigValue<Double> INITIAL_DISTANCE;
    public static final ForgeConfigSpec.ConfigValue<Double> INITIAL_SPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> SPEED_PER_LEVEL_ACC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_ACCELERATION;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ACCELERATION_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> ENHANCEMENT_MODIFIER;
    public static final ForgeConfigSpec.ConfigValue<Double> ENHANCEMENT_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_ENHANCEMENT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENHANCEMENT_X_FORTUNE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENHANCEMENT_X_AUTOSMELTING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENHANCEMENT_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> ITEM_LENGTH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_LENGHT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> LENGTH_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> BLAZES_AND_FLAMES;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_BLAZE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BLAZE_X_CHILL;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BLAZE_X_SHOVE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BLAZE_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CHECK_HEAD_PITCH;
    public static final ForgeConfigSpec.ConfigValue<Double> SPEED_INCREASE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_SORING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SOARING_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Double> FREEZE_TIME;
    public static final ForgeConfigSpec.ConfigValue<Double> CHILL_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_CHILL;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CHILL_X_BLAZE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CHILL_X_SHOVE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CHILL_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_SENSING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SENSING_X_AQUA;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SENSING_X_RESPIRATION;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SENSING_TREASURE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SENSING_MODE;

    static {
        // Entries defined between this push and the matching pop are stored under the section
        // name. Keys therefore only need to be unique within a section, which is why every section
        // can reuse the key Find on Enchanting Table without clashing.
        BUILDER.push("Ice Aspect");
        // comment attaches its text only to the next define call, so each description has to sit
        // immediately before the entry it explains. define takes no bounds, unlike defineInRange,
        // so a negative or very large number in the file is not rejected here.
        ICE_DAMAGE = BUILDER.comment("Determines the amount of extra damage that Ice Aspect should do every second").define("Ice damage", 1.0D);
        // The value counts ticks at 20 per second. Read as its description states, level 2 freezes
        // for 60 × (1 + 0.5 × 2) = 120 ticks, which is 6 seconds.
        ICE_SECONDS = BUILDER.comment("Determines the amount of ticks (1/20 of a second) for which Ice Aspect should freeze every level (this number x 1 + 0.5 per level)").define("Ice seconds", 60.0D);
        IS_ICE = BUILDER.comment("Should Ice Aspect exist?").define("Allow Ice Aspect", true);
        ICE_X_POISON = BUILDER.comment("Should Ice Aspect be incompatible with Poison Aspect?").define("Incompatible with Poison Aspect", true);
        ICE_X_FIRE = BUILDER.comment("Should Ice Aspect be incompatible with Fire Aspect?").define("Incompatible with Fire Aspect", true);
        ICE_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        // pop closes the Ice Aspect section; without it the next push would nest Lightness inside
        // Ice Aspect and shift the path of every later key.
        BUILDER.pop();
        BUILDER.push("Lightness");
        // Added once per level, as the description states, so with the default 0.1 level 3 adds
        // 0.3 attack speed.
        LIGHTNESS_AMOUNT = BUILDER.comment("Determines the amount of attack speed that each level of Lightness should add").define("Lightness Amount", 0.1D);
        IS_LIGHT = BUILDER.comment("Should Lightness exist?").define("Allow Lightness", true);
        // Lightness and Reach each carry their own toggle against the other. Because these are
        // separate entries in separate sections, the file can set the two sides to different
        // values.
        LIGHTNESS_X_REACH = BUILDER.comment("Should Lightness be incompatible with Reach?").define("Incompatible with Reach", true);
        LIGHTNESS_X_SWEEPING = BUILDER.comment("Should Lightness be incompatible with Sweeping Edge?").define("Incompatible with Sweeping Edge", true);
        LIGHT_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();
        BUILDER.push("Reach");
        // Added per level, so with the default 0.33 level 3 adds 0.99 attack reach.
        REACH_AMOUNT = BUILDER.comment("Determines the amount of Attack Reach that each level of Reach adds").define("Reach Amount", 0.33D);
        IS_REACH = BUILDER.comment("Should Reach exist?").define("Allow Reach", true);
        REACH_X_SWEEPING = BUILDER.comment("Should Reach be incompatible with Sweeping Edge?").define("Incompatible with Sweeping Edge", true);
        REACH_X_LIGHTNESS = BUILDER.comment("Should Reach be incompatible with Lightness").define("Incompatible with Lightness", true);
        REACH_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();
        BUILDER.push("Floating");
        // Taken once per level, so with the default 0.01 level 5 removes 0.05 weight while
        // elytra-flying.
        FLOAT_AMOUNT = BUILDER.comment("Determines the amount of weight taken each level while elytra-flying with Floating").define("Float amount", 0.01D);
        IS_FLOATING = BUILDER.comment("Should Floating exist?").define("Allow Floating", true);


        FLOATING_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();
        BUILDER.push("Bait");

        // The description treats this value as a percentage rather than a fraction, so with the
        // default 15.0 level 3 gives a 45 percent chance of extra loot.
        BAIT_CHANCE = BUILDER.comment("Determines the percentage per level of finding extra loot with Bait").define("Bait Chance", 15.0);
        // Stored as a Double even though it counts items; the default 1.0 allows at most one extra
        // loot item.
        BAIT_AMOUNT = BUILDER.comment("Determines the maximum amount of loot items that should be given with Bait").define("Maximum Bait Loot", 1.0);
        // Defaults to false, so Bait is not limited to fish unless the file enables this.
        BAIT_FISH = BUILDER.comment("Determines whether Bait should only give fish").define("Only Fish", false);
        IS_BAIT = BUILDER.comment("Should Bait exist?").define("Allow Bait", true);
        BAIT_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();
        BUILDER.push("Blocking");

        // Also a percentage per level, so level 4 with the default 5.0 gives a 20 percent chance
        // to block damage.
        BLOCK_CHANCE = BUILDER.comment("Determines the percentage of chance per level to block damage").define("Block Chance", 5.0);
        IS_BLOCKING = BUILDER.comment("Should Blocking exist?").define("Allow Blocking", true);
        // Defaults to false, like the same toggle for Lava Walker, Soaring and Sensing. These
        // enchantments stay off the Enchanting Table unless the file turns this on.
        BLOCKING_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", false);
        BUILDER.pop();
        BUILDER.push("Boosting");

        // Per level, so with the default 1.5 killing an entity at level 2 adds 3.0 XP.
        EXTRA_XP = BUILDER.comment("Determines the amount of XP per level addedd upon killing an entity while using Boosting").define("Extra XP", 1.5);
        IS_BOOSTING = BUILDER.comment("Should Boosting exist?").define("Allow Boosting", true);
        BOOSTING_X_LOOTING = BUILDER.comment("Should Boosting be incompatible with Looting?").define("Incompatible with Looting", true);
        BOOSTING_X_BLOOD = BUILDER.comment("Should Boosting be incompatible with Blood Blade?").define("Incompatible with Blood Blade", true);
        BOOSTING_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();

        BUILDER.push("Lava Walker");
        IS_LAVA = BUILDER.comment("Should Lava Walker exist?").define("Allow Lava Walker", true);
        LAVA_X_FROST = BUILDER.comment("Should Lava Walker be incompatible with Frost Walker?").define("Incompatible with Frost Walker", true);
        LAVA_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", false);
        BUILDER.pop();

        BUILDER.push("Spikes");

        // Per level, so with the default 1.0 an attacker hitting a level 3 shield takes 3.0
        // damage.
        SPIKE_AMOUNT = BUILDER.comment("Determines the amount of damage per level the attackers take upon hitting the shield").define("Spike Damage", 1.0);
        IS_SPIKES = BUILDER.comment("Should Spikes exist?").define("Allow Spikes", true);
        // Spikes and Reflection each have a separate incompatibility toggle against the other,
        // defined in their own sections.
        SPIKES_X_REFLECTION = BUILDER.comment("Should Spikes be incompatible with Reflection?").define("Incompatible with Reflection", true);
        SPIKES_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();

        BUILDER.push("Reflection");
        // Combined with the next entry and multiplied by the incoming projectile's damage, as
        // described. At level 2, (0.3 + 0.15 × 2) = 0.6, so a projectile dealing 10 damage is
        // reflected for 6.
        DAMAGE_BASE = BUILDER.comment("Determines the amount of base damage the reflected projectile should do. This is a modifier, so it will be multiplicated by the amount of damage the incoming projectile does, giving the final amount ").define("Base Reflected damage", 0.3);
        DAMAGE_PER_LEVEL = BUILDER.comment("Determines the amount added to the previous number for each Reflection level").define("Reflected damage increase per level", 0.15);
        SPEED_BASE = BUILDER.comment("Determines the speed modifier for the reflected projectile").define("Speed modifier Base", 0.9);
        // Added to Speed modifier Base for each level, so with the defaults level 2 gives 0.9 +
        // 0.3 × 2 = 1.5.
        SPEED_PER_LEVEL = BUILDER.comment("Determines the speed increase each level of Reflection should give to the previous number").define("Speed modifier increase per level", 0.3);
        IS_REFLECTION = BUILDER.comment("Should Reflection exist?").define("Allow Reflection", true);
        REFLECTION_X_SPIKES = BUILDER.comment("Should Reflection be incompatible with Spikes?").define("Incompatible with Spikes", true);
        REFLECTION_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        // Defaults to false, so tridents are not reflected unless the file enables this.
        TRIDENT_REFLECTION = BUILDER.comment("Determines whether Reflection should also work on tridents (Might cause some lag)").define("Reflect Tridents", false);
        BUILDER.pop();

        BUILDER.push("Acceleration");
        // Per the descriptions, this divider is decreased per level while the damage cap below is
        // increased per level, both by Level changer.
        INITIAL_DISTANCE = BUILDER.comment("Determines the initial divider of the distance to determine the increased damage of Acceleration. This number will be decreased based on the level").define("Initial Distance Divider", 9.5);
        INITIAL_SPEED = BUILDER.comment("Determines the max damage amount that can be dealt with a single accelerated shot. This number will be increased based on the level").define("Initial Damage cap", 5.5);
        // One shared step drives both values. With the defaults at level 3, the divider becomes
        // 9.5 − 0.5 × 3 = 8.0 and the cap becomes 5.5 + 0.5 × 3 = 7.0.
        SPEED_PER_LEVEL_ACC = BUILDER.comment("Determines by how much the Initial Distance Divider and the Initial Damage cap will be increased/decreased per level of Acceleration").define("Level changer", 0.5);
        IS_ACCELERATION = BUILDER.comment("Should Acceleration exist?").define("Allow Acceleration", true);
        ACCELERATION_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();

        BUILDER.push("Enhancement");
        // Applied per level, so with the default 0.25 level 2 gives a modifier of 0.5 on the XP
        // from breaking blocks.
        ENHANCEMENT_MODIFIER = BUILDER.comment("Determines the modifier per level for the XP to get when breaking blocks with Enhancement").define("XP modifier", 0.25);
        // Applies only to blocks that give no XP. Unlike Bait Chance and Block Chance, the
        // description here gives no unit for the value.
        ENHANCEMENT_CHANCE = BUILDER.comment("Determines the chance per level to obtain extra XP  when mining blocks that don't give any XP while using Enhancement").define("Enhancement Chance", 0.15);
        IS_ENHANCEMENT = BUILDER.comment("Should Enhancement exist?").define("Allow Enhancement", true);
        ENHANCEMENT_X_FORTUNE = BUILDER.comment("Should Enhancement be incompatible with Fortune?").define("Incompatible with Fortune", true);
        ENHANCEMENT_X_AUTOSMELTING = BUILDER.comment("Should Enhancement be incompatible with Auto-Smelting?").define("Incompatible with Auto-Smelting", true);
        ENHANCEMENT_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();
        BUILDER.push("Length");
        // Per level, so with the default 0.5 level 2 adds 1.0 interaction reach.
        ITEM_LENGTH = BUILDER.comment("Determines the amount of interaction reach increased by Length each level").define("Length addition", 0.5);
        IS_LENGHT = BUILDER.comment("Should Length exist?").define("Allow Length", true);
        LENGTH_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();
        BUILDER.push("Blaze Guard");
        // Per level, so with the default 1.0 level 3 applies a fire duration of 3.0. The
        // description gives no unit.
        BLAZES_AND_FLAMES = BUILDER.comment("Determines the duration of the fire applied for each level of Blaze Guard").define("Fire Duration", 1.0D);
        IS_BLAZE = BUILDER.comment("Should Blaze Guard exist?").define("Allow Blaze Guard", true);
        BLAZE_X_CHILL = BUILDER.comment("Should Blaze Guard be incompatible with Chill Guard?").define("Incompatible with Chill Guard", true);
        BLAZE_X_SHOVE = BUILDER.comment("Should Blaze Guard be incompatible with Shove").define("Incompatible with Shove", true);
        BLAZE_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();

        BUILDER.push("Soaring");
        // When true, the speed boost applies only while the wearer is not looking upwards. Setting
        // it to false drops that check, so Soaring keeps the flight going without fireworks.
        CHECK_HEAD_PITCH = BUILDER.comment("Determines whether there should be a check to see if the elytra wearer isn't looking upwards to increase velocity. Disabling this makes fireworks unnecessary to keep flying with Soaring").define("Check Head Pitch", true);
        // Applied each second per level, so with the default 1.0 level 2 adds 2.0 speed each
        // second.
        SPEED_INCREASE = BUILDER.comment("Determines by how much Soaring should increase the speed each second per level").define("Speed increase", 1.0);
        IS_SORING = BUILDER.comment("Should Soaring exist?").define("Allow Soaring", true);
        SOARING_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", false);
        BUILDER.pop();
        BUILDER.push("Chill Guard");
        // Counted in seconds, unlike Ice seconds, which counts ticks. With the default 3.0, level
        // 2 freezes for 6 seconds.
        FREEZE_TIME = BUILDER.comment("Determines the amount of seconds each level of Chill Guard should freeze for").define("Chill Seconds", 3.0D);
        CHILL_DAMAGE = BUILDER.comment("Determines the amount of freeze damage that Chill Guard should deal").define("Chill damage", 1.0D);
        IS_CHILL = BUILDER.comment("Should Chill Guard exist?").define("Allow Chill Guard", true);
        CHILL_X_BLAZE = BUILDER.comment("Should Chill Guard be incompatible with Blaze Guard?").define("Incompatible with Blaze Guard", true);
        CHILL_X_SHOVE = BUILDER.comment("Should Chill Guard be incompatible with Shove").define("Incompatible with Chill Guard", true);
        CHILL_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", true);
        BUILDER.pop();

        BUILDER.push("Sensing");
        // Defaults to false, so Sensing is the one enchantment in this spec that does not exist
        // unless the file enables it.
        IS_SENSING = BUILDER.comment("Should Sensing exist?").define("Allow Sensing", false);
        SENSING_X_AQUA = BUILDER.comment("Should Sensing be incompatible with Aqua Affinity?").define("Incompatible with Aqua Affinity", true);
        // Defaults to false, unlike most incompatibility toggles here, so by default Sensing can
        // be combined with Respiration.
        SENSING_X_RESPIRATION = BUILDER.comment("Should Sensing be incompatible with Respiration?").define("Incompatible with Respiration", false);
        SENSING_TREASURE = BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table", false);
        // true grants night vision and false creates light around the user; the default false
        // selects the light mode.
        SENSING_MODE = BUILDER.comment("Determines the way Sensing should act: whether it should grant night vision (true) or create light around the user (false)").define("Sensing Mode", false);
        BUILDER.pop();
        // Built after the final pop, so the spec includes every entry defined above. Any new entry
        // added to this block must be defined before this line to be part of SPEC.
        SPEC = BUILDER.build();
    }
}
