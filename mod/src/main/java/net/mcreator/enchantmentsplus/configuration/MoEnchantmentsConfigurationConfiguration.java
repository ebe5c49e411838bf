/*
 * Declares the mod's enchantment settings as a NeoForge ModConfigSpec. One shared builder records
 * every key, its default and its comment text, and the finished spec is stored in SPEC. Two
 * top-level switches are set by field initializers, which run before the static block, so they sit
 * outside any section. The static block then opens a section per enchantment with push, defines
 * that enchantment's values and closes it with pop. It ends with a compatibility section of
 * pairwise booleans. Other code reads each setting through the public ConfigValue fields, which
 * stay bound to the spec built at the very end.
 */
package net.mcreator.enchantmentsplus.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Exposes only static members, and every definition runs once during class initialization, in the
 * textual order of the field initializers followed by the static block.
 */
public class MoEnchantmentsConfigurationConfiguration {
	/**
	 * Shared builder that every define, comment, push and pop goes through. It tracks a current
	 * section path, so the order of calls on it decides where each key lands in the generated
	 * file. It must stay declared above the field initializers that use it, because static
	 * initializers run top to bottom.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	/**
	 * Left unassigned at its declaration and set only at the end of the static block by build(),
	 * after every key and section has been registered. A key defined on BUILDER after that call
	 * would not belong to this spec.
	 */
	public static final ModConfigSpec SPEC;
	/**
	 * Top-level boolean with default false, defined in a field initializer and therefore before
	 * the static block pushes any section. Its key allowconfigurations sits at the root of the
	 * config rather than inside a section, and moving it into the static block after a push would
	 * change its path.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> MAKE_DATAPACK = BUILDER.comment(
			"Enable this to allow the creation of a datapack in each world you make that determines the configurations for this mod. If disabled, the enchantments will still be configurable but values determining compatibility, treasure, obtainability in survival, weight and max level won't work. This only applies to singleplayer worlds")
			.define("allowconfigurations", false);
	/**
	 * Also defined at root level by its own initializer, right after the datapack switch, with
	 * default false. Like that switch, it is registered before any enchantment section exists.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> TREADEABLE_TREASURE = BUILDER.comment("Determines whether treasure enchantments can be traded with villagers").define("treadeable_treasure_enchantment", false);
	/**
	 * Each enchantment's fields follow one pattern: an EXIST flag and a TREASURE flag as Booleans,
	 * a WEIGHT as a Double, usually a MAXLEVEL as a Double, then the enchantment's own tuning
	 * values. These are blank finals, so the compiler requires the static block to assign each
	 * exactly once.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> POISON_CLOUD_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> POISON_CLOUD_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> POISON_CLOUD_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> POISON_CLOUD_MAXLEVEL;
	/**
	 * Area, poison level and duration are Doubles like every numeric setting here, so even a
	 * whole-number setting such as the poison level defaults to 1.0 rather than an integer.
	 */
	public static final ModConfigSpec.ConfigValue<Double> POISON_CLOUD_AOE;
	public static final ModConfigSpec.ConfigValue<Double> POISON_CLOUD_LEVEL;
	public static final ModConfigSpec.ConfigValue<Double> POISON_CLOUD_DURATION;
	/**
	 * Auto-Smelting has only the three common fields and no tuning value of its own.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> AUTO_SMELTING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> AUTO_SMELTING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> AUTO_SMELTING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Boolean> REBIRTH_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> REBIRTH_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> REBIRTH_WEIGHT;
	/**
	 * Boolean that picks between two Rebirth behaviours rather than setting a number; its comment
	 * text in the static block spells out what true and false each select.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> REBIRTH_MODE;
	public static final ModConfigSpec.ConfigValue<Boolean> STUNNING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> STUNNING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> STUNNING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> STUNNING_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> STUNNING_SLOW;
	public static final ModConfigSpec.ConfigValue<Double> STUNNING_WEAK;
	public static final ModConfigSpec.ConfigValue<Double> STUNNING_DISABLE_SHIELD;
	public static final ModConfigSpec.ConfigValue<Double> STUNNING_CD;
	public static final ModConfigSpec.ConfigValue<Boolean> AGILITY_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> AGILITY_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> AGILITY_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> AGILITY_SPEED;
	public static final ModConfigSpec.ConfigValue<Boolean> BLOODBLADE_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> BLOODBLADE_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> BLOODBLADE_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> BLOODBLADE_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> BLOODBLADE_REGEN;
	/**
	 * Radiance has no max level field; its one tuning value is the repair cooldown.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> RADIANCE_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> RADIANCE_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> RADIANCE_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> RADIANCE_SECONDS;
	public static final ModConfigSpec.ConfigValue<Boolean> JUMPER_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> JUMPER_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> JUMPER_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> JUMPER_SPEED;
	/**
	 * Unlike the other Jumper values, this is an on/off switch tied to the jump boost, and it
	 * defaults to true.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> JUMPER_FALL;
	public static final ModConfigSpec.ConfigValue<Boolean> PAINPOWER_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> PAINPOWER_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> PAINPOWER_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> PAINPOWER_MAXLEVEL;
	/**
	 * MINHP, RESISTANCE_MODIFIER and SPEED_MODIFIER lack the PAINPOWER prefix but are defined
	 * inside the adrenaline section next to the PAINPOWER fields, so their keys live under that
	 * section in the file.
	 */
	public static final ModConfigSpec.ConfigValue<Double> MINHP;
	public static final ModConfigSpec.ConfigValue<Double> RESISTANCE_MODIFIER;
	public static final ModConfigSpec.ConfigValue<Double> SPEED_MODIFIER;
	public static final ModConfigSpec.ConfigValue<Boolean> COOLINGTOUCH_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> COOLINGTOUCH_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> COOLINGTOUCH_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> COOLINGTOUCH_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> COOLINGTOUCH_FREEZE;
	public static final ModConfigSpec.ConfigValue<Boolean> BAIT_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> BAIT_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> BAIT_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> BAIT_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> BAIT_CHANCE;
	/**
	 * Boolean filter for Bait with default false, set in the bait section after the per-level
	 * chance.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> BAIT_FISH;
	public static final ModConfigSpec.ConfigValue<Boolean> LIGHTNESS_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> LIGHTNESS_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> LIGHTNESS_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> LIGHTNESS_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> LIGHTNESS_ATTACK;
	public static final ModConfigSpec.ConfigValue<Boolean> REACH_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> REACH_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> REACH_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> REACH_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> REACH_BLOCK;
	public static final ModConfigSpec.ConfigValue<Double> REACH_ENTITY;
	public static final ModConfigSpec.ConfigValue<Boolean> FLOATING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> FLOATING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> FLOATING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> FLOATING_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> FLOATING_FALL;
	public static final ModConfigSpec.ConfigValue<Boolean> BLOCKING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> BLOCKING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> BLOCKING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> BLOCKING_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> BLOCKING_ARMOR;
	public static final ModConfigSpec.ConfigValue<Boolean> BOOSTING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> BOOSTING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> BOOSTING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> BOOSTING_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> BOOSTING_MODIFIER;
	public static final ModConfigSpec.ConfigValue<Boolean> LAVAWALKER_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> LAVAWALKER_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> LAVAWALKER_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> LAVAWALKER_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> LAVAWALKER_MODIFIER;
	public static final ModConfigSpec.ConfigValue<Boolean> SPIKES_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> SPIKES_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> SPIKES_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> SPIKES_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> SPIKES_DAMAGE;
	public static final ModConfigSpec.ConfigValue<Boolean> REFLECTION_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> REFLECTION_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> REFLECTION_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> REFLECTION_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> REFLECTION_DMGLEVEL;
	public static final ModConfigSpec.ConfigValue<Boolean> ACCELERATION_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> ACCELERATION_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> ACCELERATION_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> ACCELERATION_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> ACCELERATION_SPEEDLEVEL;
	/**
	 * Execution has three tuning values beyond max level: a threshold percentage, a damage cap and
	 * a head-drop chance.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> EXECUTION_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> EXECUTION_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> EXECUTION_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> EXECUTION_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> EXECUTION_PERCENTAGE;
	public static final ModConfigSpec.ConfigValue<Double> EXECUTION_HEALTH;
	public static final ModConfigSpec.ConfigValue<Double> EXECUTION_HEADS;
	public static final ModConfigSpec.ConfigValue<Boolean> BLAZEGUARD_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> BLAZEGUARD_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> BLAZEGUARD_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> BLAZEGUARD_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> BLAZEGUARD_SECONDS;
	public static final ModConfigSpec.ConfigValue<Boolean> WAVE_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> WAVE_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> WAVE_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> WAVE_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> WAVE_MODIFIER;
	public static final ModConfigSpec.ConfigValue<Boolean> SOARING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> SOARING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> SOARING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> SOARING_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> SOARING_MODIFIER;
	public static final ModConfigSpec.ConfigValue<Boolean> CHILLGUARD_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> CHILLGUARD_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> CHILLGUARD_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> CHILLGUARD_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> CHILLGUARD_SECONDS;
	public static final ModConfigSpec.ConfigValue<Boolean> SENSING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> SENSING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> SENSING_WEIGHT;
	/**
	 * Replanting, like Sensing above it, defines only the three common fields.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> REPLANTING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> REPLANTING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> REPLANTING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Boolean> ANTIWATERBANE_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> ANTIWATERBANE_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> ANTIWATERBANE_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> ANTIWATERBANE_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> ANTIWATERBANE_DAMAGE;
	public static final ModConfigSpec.ConfigValue<Boolean> OATHOFTHENOSE_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> OATHOFTHENOSE_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> OATHOFTHENOSE_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> OATHOFTHENOSE_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> OATHOFTHENOSE_DAMAGE;
	public static final ModConfigSpec.ConfigValue<Boolean> FROSTBITE_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> FROSTBITE_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> FROSTBITE_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> FROSTBITE_SECONDS;
	public static final ModConfigSpec.ConfigValue<Boolean> SHOVE_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> SHOVE_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> SHOVE_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> SHOVE_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> SHOVE_AMOUNT;
	public static final ModConfigSpec.ConfigValue<Boolean> PADDING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> PADDING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> PADDING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> PADDING_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> PADDING_ARMOR;
	public static final ModConfigSpec.ConfigValue<Double> PADDING_KINETIC;
	public static final ModConfigSpec.ConfigValue<Boolean> FLEETFOOT_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> FLEETFOOT_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> FLEETFOOT_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> FLEETFOOT_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> FLEETFOOT_MODIFIER;
	public static final ModConfigSpec.ConfigValue<Boolean> TURBULENCE_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> TURBULENCE_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> TURBULENCE_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> TURBULENCE_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> TURBULENCE_MODIFIER;
	public static final ModConfigSpec.ConfigValue<Boolean> CHAINING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> CHAINING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> CHAINING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> CHAINING_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> CHAINING_RANGE;
	public static final ModConfigSpec.ConfigValue<Boolean> RUNIC_WARD_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> RUNIC_WARD_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> RUNIC_WARD_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> RUNIC_WARD_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> RUNIC_WARD_ABSORPTION;
	public static final ModConfigSpec.ConfigValue<Double> RUNIC_WARD_CD;
	/**
	 * The only non-numeric tuning value in the Runic Ward group; it toggles a visual effect and
	 * defaults to true.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> RUNIC_WARD_PARTICLES;
	public static final ModConfigSpec.ConfigValue<Boolean> BRUTALITY_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> BRUTALITY_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> BRUTALITY_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> BRUTALITY_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> BRUTALITY_DAMAGE;
	/**
	 * Holds a selector rather than a quantity. The static block documents 0, 1 and 2 as the only
	 * meaningful choices, yet the field is a Double like the other numbers.
	 */
	public static final ModConfigSpec.ConfigValue<Double> BRUTALITY_ITEMS;
	public static final ModConfigSpec.ConfigValue<Boolean> LUCKY_SHOT_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> LUCKY_SHOT_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> LUCKY_SHOT_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> LUCKY_SHOT_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> LUCKY_SHOT_CHANCE;
	public static final ModConfigSpec.ConfigValue<Double> LUCKY_SHOT_DAMAGE;
	/**
	 * Homing carries two modifiers: one for homing strength and one for the arrow's initial speed.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> HOMING_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> HOMING_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> HOMING_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> HOMING_MAXLEVEL;
	public static final ModConfigSpec.ConfigValue<Double> HOMING_MODIFIER;
	public static final ModConfigSpec.ConfigValue<Double> HOMING_SPEED;
	public static final ModConfigSpec.ConfigValue<Boolean> RECALL_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> RECALL_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> RECALL_WEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> RECALL_MODIFIER;
	/**
	 * Reload has only the three common fields.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> RELOAD_EXIST;
	public static final ModConfigSpec.ConfigValue<Boolean> RELOAD_TREASURE;
	public static final ModConfigSpec.ConfigValue<Double> RELOAD_WEIGHT;
	/**
	 * Compatibility flags, one per named pairing. They are all defined together in a single
	 * compatibility section at the end of the static block, not inside each enchantment's own
	 * section.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> POISON_CLOUD_X_FIRE_ASPECT;
	public static final ModConfigSpec.ConfigValue<Boolean> POISON_CLOUD_X_COOLING_TOUCH;
	public static final ModConfigSpec.ConfigValue<Boolean> AUTO_SMELTING_X_FORTUNE;
	public static final ModConfigSpec.ConfigValue<Boolean> AGILITY_X_JUMPER;
	public static final ModConfigSpec.ConfigValue<Boolean> AGILITY_X_SWIFTSNEAK;
	public static final ModConfigSpec.ConfigValue<Boolean> LIGHTNESS_X_SWEEPING;
	public static final ModConfigSpec.ConfigValue<Boolean> LIGHTNESS_X_REACH;
	public static final ModConfigSpec.ConfigValue<Boolean> BLOODBLADE_X_LOOTING;
	public static final ModConfigSpec.ConfigValue<Boolean> BLOODBLADE_X_BOOSTING;
	public static final ModConfigSpec.ConfigValue<Boolean> BOOSTING_X_FORTUNE;
	public static final ModConfigSpec.ConfigValue<Boolean> BOOSTING_X_AUTO_SMELTING;
	public static final ModConfigSpec.ConfigValue<Boolean> BOOSTING_X_SILK_TOUCH;
	public static final ModConfigSpec.ConfigValue<Boolean> LAVAWALKER_X_FROSTWALKER;
	public static final ModConfigSpec.ConfigValue<Boolean> LAVAWALKER_X_DEPTH;
	public static final ModConfigSpec.ConfigValue<Boolean> RADIANCE_X_MENDING;
	public static final ModConfigSpec.ConfigValue<Boolean> REFLECTION_X_SPIKES;
	public static final ModConfigSpec.ConfigValue<Boolean> WAVE_X_RIPTIDE;
	public static final ModConfigSpec.ConfigValue<Boolean> WAVE_X_CHANNELING;
	public static final ModConfigSpec.ConfigValue<Boolean> BLAZEGUARD_X_CHILLGUARD;
	public static final ModConfigSpec.ConfigValue<Boolean> SENSING_X_RESPIRATION;
	public static final ModConfigSpec.ConfigValue<Boolean> SENSING_X_AQUA;
	public static final ModConfigSpec.ConfigValue<Boolean> ANTIWATERBANE_X_IMPALING;
	public static final ModConfigSpec.ConfigValue<Boolean> OATHOFTHENOSE_X_DAMAGE;
	public static final ModConfigSpec.ConfigValue<Boolean> FROSTBITE_X_FLAME;
	public static final ModConfigSpec.ConfigValue<Boolean> BLOCKING_X_SHOVE;
	public static final ModConfigSpec.ConfigValue<Boolean> FLEETFOOT_X_DEPTH;
	public static final ModConfigSpec.ConfigValue<Boolean> CHAINING_X_LOYALTY;
	public static final ModConfigSpec.ConfigValue<Boolean> CHAINING_X_RIPTIDE;
	public static final ModConfigSpec.ConfigValue<Boolean> RUNIC_WARD_X_PAIN_POWER;
	public static final ModConfigSpec.ConfigValue<Boolean> BRUTALITY_X_KB;
	public static final ModConfigSpec.ConfigValue<Boolean> BRUTALITY_X_EXECUTION;
	public static final ModConfigSpec.ConfigValue<Boolean> LUCKY_SHOT_X_BOW;
	public static final ModConfigSpec.ConfigValue<Boolean> HOMING_X_MULTISHOT;
	public static final ModConfigSpec.ConfigValue<Boolean> RECALL_X_INFINITY;
	public static final ModConfigSpec.ConfigValue<Boolean> RELOAD_X_QUICK_CHARGE;

	static {
		// Each push opens a named section, and every following define goes into it until the
		// matching pop. The strict push, defines, pop rhythm keeps the sections flat; a missing
		// pop would nest the next enchantment inside this one.
		BUILDER.push("poison_cloud");
		// Every EXIST flag in this block defaults to true, so each enchantment is obtainable in
		// survival unless a user turns it off. Each key embeds the section name and ends with a
		// question mark.
		POISON_CLOUD_EXIST = BUILDER.comment("Determines whether Poison Cloud should be obtainable in survival").define("should_poison_cloudexist?", true);
		// Treasure defaults differ per enchantment: this one starts false, while Rebirth,
		// Stunning, Radiance, Lava Walker, Execution, Sensing, Padding, Chaining, Runic Ward,
		// Homing and Recall start true.
		POISON_CLOUD_TREASURE = BUILDER.comment("Determines whether Poison Cloud should be a treasure enchantment").define("should_poison_cloudbeatreasureenchantment?", false);
		// The key weight is reused in every section and stays distinct only because the enclosing
		// push gives it its own path, such as poison_cloud.weight. No range is attached here or to
		// any other define, so nothing in the spec holds a value inside the 1-10 band the comment
		// mentions.
		POISON_CLOUD_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 3.0);
		// Max level is an unbounded Double. Its default is 2.0 here, and each section picks its
		// own default somewhere between 2.0 and 5.0.
		POISON_CLOUD_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 2.0);
		// Per its comment the area scales with level: at the default 5.0 and the default max level
		// 2, a level-2 cloud covers 5.0 × 2 = 10.0.
		POISON_CLOUD_AOE = BUILDER.comment("Determines the area of effect per level of the Poison").define("areaof_effect", 5.0);
		POISON_CLOUD_LEVEL = BUILDER.comment("Determines the level of poison each level should apply").define("poisonlevel", 1.0);
		// The duration default of 90.0 carries no unit in its comment. Defining it after the level
		// puts area, level and duration in that order within the section.
		POISON_CLOUD_DURATION = BUILDER.comment("Determines the duration of the poison applied").define("poisonduration", 90.0);
		BUILDER.pop();
		// This section name and its keys contain a hyphen followed by an underscore, as in
		// auto-_smelting, and the config file must use that exact spelling for a value to match.
		BUILDER.push("auto-_smelting");
		AUTO_SMELTING_EXIST = BUILDER.comment("Determines whether Auto-Smelting should be obtainable in survival").define("should_auto-_smeltingexist?", true);
		AUTO_SMELTING_TREASURE = BUILDER.comment("Determines whether Auto-Smelting should be a treasure enchantment").define("should_auto-_smeltingbeatreasureenchantment?", false);
		// There is no max_level key in this group, so only survival availability, treasure status
		// and weight can be configured for it.
		AUTO_SMELTING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 1.0);
		BUILDER.pop();
		BUILDER.push("rebirth");
		REBIRTH_EXIST = BUILDER.comment("Determines whether Rebirth should be obtainable in survival").define("should_rebirthexist?", true);
		// Rebirth is marked as treasure by default, one of the groups where that flag starts true.
		REBIRTH_TREASURE = BUILDER.comment("Determines whether Rebirth should be a treasure enchantment").define("should_rebirthbeatreasureenchantment?", true);
		REBIRTH_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 1.0);
		// Default true selects the shield-destroying behaviour described first in the comment;
		// false selects the one that damages the shield and uses a totem.
		REBIRTH_MODE = BUILDER.comment("Should Rebirth save you from death but destroy the shield (true) or damage the shield and consume a totem (false)").define("rebirth_mode", true);
		BUILDER.pop();
		BUILDER.push("stunning");
		// Stunning's availability and treasure flags both default to true, and its keys carry the
		// stunning prefix inside the stunning section.
		STUNNING_EXIST = BUILDER.comment("Determines whether Rebirth should be obtainable in survival").define("should_stunningexist?", true);
		STUNNING_TREASURE = BUILDER.comment("Determines whether Rebirth should be a treasure enchantment").define("should_stunningbeatreasureenchantment?", true);
		STUNNING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 1.0);
		STUNNING_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Slowness and weakness default to 60.0 ticks each. At 20 ticks per second, as the cooling
		// touch comment below states, that is 3 seconds.
		STUNNING_SLOW = BUILDER.comment("Determines the amount of ticks Stunning should slow for").define("slowness_ticks", 60.0);
		STUNNING_WEAK = BUILDER.comment("Determines the amount of ticks Stunning should weaken for").define("weakness_ticks", 60.0);
		// The shield-disable default of 100.0 ticks is 5 seconds at 20 ticks per second.
		STUNNING_DISABLE_SHIELD = BUILDER.comment("Determines the amount of ticks Stunning should disable shields for").define("disable_shield_ticks", 100.0);
		// The stun cooldown default of 200.0 ticks is 10 seconds, twice the shield-disable time
		// above.
		STUNNING_CD = BUILDER.comment("Determines the cooldown in ticks between stuns, displayed on the item").define("stun_cooldown", 200.0);
		BUILDER.pop();
		BUILDER.push("agility");
		AGILITY_EXIST = BUILDER.comment("Determines whether Agility should be obtainable in survival").define("should_agilityexist?", true);
		AGILITY_TREASURE = BUILDER.comment("Determines whether Agility should be a treasure enchantment").define("should_agilitybeatreasureenchantment?", false);
		AGILITY_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		// Agility has no max level key. Its single tuning value is a flat movement speed increase
		// with default 0.01.
		AGILITY_SPEED = BUILDER.comment("Determines the movement speed attribute increase given by Agility").define("speed_increase", 0.01);
		BUILDER.pop();
		BUILDER.push("blood_blade");
		BLOODBLADE_EXIST = BUILDER.comment("Determines whether Blood Blade should be obtainable in survival").define("should_blood_bladeexist?", true);
		BLOODBLADE_TREASURE = BUILDER.comment("Determines whether Blood Blade should be a treasure enchantment").define("should_blood_bladebeatreasureenchantment?", false);
		BLOODBLADE_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		BLOODBLADE_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Per level, going by the comment's wording: at the default 1.5 and max level 3, a level-3
		// blade gives 1.5 × 3 = 4.5 health per kill.
		BLOODBLADE_REGEN = BUILDER.comment("Determines the Health each level of Blood Blade should regenerate for each kill").define("health_regeneration", 1.5);
		BUILDER.pop();
		BUILDER.push("radiance");
		RADIANCE_EXIST = BUILDER.comment("Determines whether Radiance should be obtainable in survival").define("should_radianceexist?", true);
		RADIANCE_TREASURE = BUILDER.comment("Determines whether Radiance should be a treasure enchantment").define("should_radiancebeatreasureenchantment?", true);
		RADIANCE_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 1.0);
		// The repair cooldown defaults to 15.0, and no max level key exists for this group.
		RADIANCE_SECONDS = BUILDER.comment("Determines the cooldown in ticks between each repair under the sun").define("repair_cooldown", 15.0);
		BUILDER.pop();
		BUILDER.push("jumper");
		JUMPER_EXIST = BUILDER.comment("Determines whether Jumper should be obtainable in survival").define("should_jumperexist?", true);
		JUMPER_TREASURE = BUILDER.comment("Determines whether Jumper should be a treasure enchantment").define("should_jumperbeatreasureenchantment?", false);
		JUMPER_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		// The comment gives the jump increase in blocks, with default 1.0. No per-level scaling is
		// named because the group has no max level.
		JUMPER_SPEED = BUILDER.comment("Determines the jump increase given in blocks").define("jump_increase", 1.0);
		JUMPER_FALL = BUILDER.comment("Determines whether Jumper should reduce fall damage by an amount equal to the extra blocks jumped").define("reduce_falldamage", true);
		BUILDER.pop();
		// The section is named adrenaline while the fields use the PAINPOWER prefix; the section
		// name, not the field name, decides the keys in the file.
		BUILDER.push("adrenaline");
		PAINPOWER_EXIST = BUILDER.comment("Determines whether Adrenaline should be obtainable in survival").define("should_adrenalineexist?", true);
		PAINPOWER_TREASURE = BUILDER.comment("Determines whether Adrenaline should be a treasure enchantment").define("should_adrenalinebeatreasureenchantment?", false);
		PAINPOWER_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 1.0);
		PAINPOWER_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// A percentage on a 0-100 scale rather than a 0-1 fraction: the default 40.0 of a
		// 20-health maximum would be 8 health.
		MINHP = BUILDER.comment("Determines the HP percentage at which Adrenaline should apply its effects").define("low_hp_percentage", 40.0);
		// Using the comment's formula, the default 1.0 × 4 × level 3 gives 12 percent of damage
		// protected. Raising this value to 2.0 doubles that to 24 percent.
		RESISTANCE_MODIFIER = BUILDER.comment("(This value)(4)(Adrenaline level) = percentage of damage protected").define("resistance_modifier", 1.0);
		// The low-health speed bonus defaults to 0.01, the same default as Agility's speed
		// increase.
		SPEED_MODIFIER = BUILDER.comment("Determines the speed increase given by Adrenaline at low hp").define("speed_modifier", 0.01);
		BUILDER.pop();
		BUILDER.push("cooling_touch");
		COOLINGTOUCH_EXIST = BUILDER.comment("Determines whether Cooling Touch should be obtainable in survival").define("should_cooling_touchexist?", true);
		COOLINGTOUCH_TREASURE = BUILDER.comment("Determines whether Cooling Touch should be a treasure enchantment").define("should_cooling_touchbeatreasureenchantment?", false);
		COOLINGTOUCH_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		COOLINGTOUCH_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 2.0);
		// Ticks per level: the default 200.0 ticks is 10 seconds, so at the default max level 2
		// the total is 400 ticks, or 20 seconds.
		COOLINGTOUCH_FREEZE = BUILDER.comment("Determines the amount of ticks (1/20 of a second) for which Ice Aspect should freeze every level").define("freeze_per_level", 200.0);
		BUILDER.pop();
		BUILDER.push("bait");
		BAIT_EXIST = BUILDER.comment("Determines whether Bait should be obtainable in survival").define("should_baitexist?", true);
		BAIT_TREASURE = BUILDER.comment("Determines whether Bait should be a treasure enchantment").define("should_baitbeatreasureenchantment?", false);
		BAIT_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 4.0);
		BAIT_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Chance per level on a percentage-style scale: at the default 15.0 and max level 3, the
		// chance reaches 15 × 3 = 45.
		BAIT_CHANCE = BUILDER.comment("Determines the chance per level to get an extra catch while fishing").define("bait_chance", 15.0);
		// Default false leaves Bait's extra catches unrestricted; true limits them to fish, as its
		// comment states.
		BAIT_FISH = BUILDER.comment("Determines whether Bait should only pull fish").define("onlyfish", false);
		BUILDER.pop();
		BUILDER.push("lightness");
		LIGHTNESS_EXIST = BUILDER.comment("Determines whether Lightness should be obtainable in survival").define("should_lightnessexist?", true);
		LIGHTNESS_TREASURE = BUILDER.comment("Determines whether Lightness should be a treasure enchantment").define("should_lightnessbeatreasureenchantment?", false);
		LIGHTNESS_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 4.0);
		LIGHTNESS_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Attack speed added per level: 0.1 × max level 3 gives 0.3 at the top level.
		LIGHTNESS_ATTACK = BUILDER.comment("Determines the amount of attack speed that each level of Lightness should increase").define("attack_speed_modifier", 0.1);
		BUILDER.pop();
		BUILDER.push("reach");
		REACH_EXIST = BUILDER.comment("Determines whether Reach should be obtainable in survival").define("should_reachexist?", true);
		REACH_TREASURE = BUILDER.comment("Determines whether Reach should be a treasure enchantment").define("should_reachbeatreasureenchantment?", false);
		REACH_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 5.0);
		REACH_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Block reach and attack range scale separately. At level 3 the defaults give 0.5 × 3 =
		// 1.5 extra block reach and, on the next key, 0.33 × 3 = 0.99 extra attack range.
		REACH_BLOCK = BUILDER.comment("Determines the increase in block reach for each level of Reach").define("increasedblockreach", 0.5);
		REACH_ENTITY = BUILDER.comment("Determines the increase in attack range for each level of Reach").define("increasedattackrange", 0.33);
		BUILDER.pop();
		BUILDER.push("floating");
		FLOATING_EXIST = BUILDER.comment("Determines whether Floating should be obtainable in survival").define("should_floatingexist?", true);
		FLOATING_TREASURE = BUILDER.comment("Determines whether Floating should be a treasure enchantment").define("should_floatingbeatreasureenchantment?", false);
		FLOATING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		FLOATING_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// The attribute change per level defaults to 0.01, so level 3 gives 0.03.
		FLOATING_FALL = BUILDER.comment("Determines the attribute modification each level of Floating").define("slowed_fall", 0.01);
		BUILDER.pop();
		BUILDER.push("blocking");
		BLOCKING_EXIST = BUILDER.comment("Determines whether Blocking should be obtainable in survival").define("should_blockingexist?", true);
		BLOCKING_TREASURE = BUILDER.comment("Determines whether Blocking should be a treasure enchantment").define("should_blockingbeatreasureenchantment?", false);
		BLOCKING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 5.0);
		BLOCKING_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 2.0);
		// Armor points per level: 2.0 × max level 2 gives 4.0 armor at the top level.
		BLOCKING_ARMOR = BUILDER.comment("Determines the armor points given for each level of Blocking").define("blocking_armor", 2.0);
		BUILDER.pop();
		BUILDER.push("boosting");
		BOOSTING_EXIST = BUILDER.comment("Determines whether Boosting should be obtainable in survival").define("should_boostingexist?", true);
		BOOSTING_TREASURE = BUILDER.comment("Determines whether Boosting should be a treasure enchantment").define("should_boostingbeatreasureenchantment?", false);
		BOOSTING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 5.0);
		BOOSTING_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Extra-XP modifier per level: 0.2 × max level 3 gives 0.6 at level 3.
		BOOSTING_MODIFIER = BUILDER.comment("Determines the modifier per level to the extra XP granted ").define("xp_modifier", 0.2);
		BUILDER.pop();
		BUILDER.push("lava_walker");
		LAVAWALKER_EXIST = BUILDER.comment("Determines whether Lava Walker should be obtainable in survival").define("should_lava_walkerexist?", true);
		// Lava Walker starts as a treasure enchantment with weight 1.0, the lowest default weight
		// used anywhere in this spec.
		LAVAWALKER_TREASURE = BUILDER.comment("Determines whether Lava Walker should be a treasure enchantment").define("should_lava_walkerbeatreasureenchantment?", true);
		LAVAWALKER_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 1.0);
		LAVAWALKER_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 2.0);
		// Disk size relative to Frost Walker, with default 0.5, which by its comment makes the
		// disk half that size.
		LAVAWALKER_MODIFIER = BUILDER.comment("Determines the modifier compared to Frost Walker for the size of the disk").define("basalt_modifier", 0.5);
		BUILDER.pop();
		BUILDER.push("spikes");
		SPIKES_EXIST = BUILDER.comment("Determines whether Spikes should be obtainable in survival").define("should_spikesexist?", true);
		SPIKES_TREASURE = BUILDER.comment("Determines whether Spikes should be a treasure enchantment").define("should_spikesbeatreasureenchantment?", false);
		SPIKES_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 4.0);
		SPIKES_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Reflected damage per level: 3.0 × max level 3 gives 9.0.
		SPIKES_DAMAGE = BUILDER.comment("Determines the damage per level to be reflected").define("damage", 3.0);
		BUILDER.pop();
		BUILDER.push("reflection");
		REFLECTION_EXIST = BUILDER.comment("Determines whether Reflection should be obtainable in survival").define("should_reflectionexist?", true);
		REFLECTION_TREASURE = BUILDER.comment("Determines whether Reflection should be a treasure enchantment").define("should_reflectionbeatreasureenchantment?", false);
		REFLECTION_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		REFLECTION_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Although stored as a Double, the comment says fractional values are rounded down, so 4.7
		// would act as 4. The default 4.0 gives 4 × 3 = 12 damage at max level 3.
		REFLECTION_DMGLEVEL = BUILDER.comment("Determines the damage dealt by each level of Reflection on reflected projectiles. Only use integer numbers or they will be rounded down").define("damageperlevel", 4.0);
		BUILDER.pop();
		BUILDER.push("acceleration");
		ACCELERATION_EXIST = BUILDER.comment("Determines whether Acceleration should be obtainable in survival").define("should_accelerationexist?", true);
		ACCELERATION_TREASURE = BUILDER.comment("Determines whether Acceleration should be a treasure enchantment").define("should_accelerationbeatreasureenchantment?", false);
		ACCELERATION_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		ACCELERATION_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Applied once when the projectile is fired, per its comment. At 0.08 per level, max level
		// 3 gives 0.24.
		ACCELERATION_SPEEDLEVEL = BUILDER.comment("Determines the modifier accelerated per level of Acceleration, applied at the moment the projectile is fired").define("acceleration_modifier", 0.08);
		BUILDER.pop();
		BUILDER.push("execution");
		EXECUTION_EXIST = BUILDER.comment("Determines whether Execution should be obtainable in survival").define("should_executionexist?", true);
		EXECUTION_TREASURE = BUILDER.comment("Determines whether Execution should be a treasure enchantment").define("should_executionbeatreasureenchantment?", true);
		EXECUTION_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 1.0);
		EXECUTION_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 4.0);
		// Insta-kill threshold percentage per level: the default 5.0 with max level 4 gives 20
		// percent at the top level.
		EXECUTION_PERCENTAGE = BUILDER.comment("Determines the percentage per level of Execution for the minimum insta-kill HP").define("percentageper_level", 5.0);
		// A cap on Execution's damage with default 5.0, kept separate from the percentage
		// threshold above.
		EXECUTION_HEALTH = BUILDER.comment("Determines the maximum possible damage that Execution can deal").define("maximumhealth", 5.0);
		// The default 0.0 makes the head-drop chance zero at every level until a user raises it.
		EXECUTION_HEADS = BUILDER.comment("Determines the eprcentage chance each level of Execution should have to drop mob heads ").define("head_droppercentage", 0.0);
		BUILDER.pop();
		BUILDER.push("blaze_guard");
		BLAZEGUARD_EXIST = BUILDER.comment("Determines whether Blaze Guard should be obtainable in survival").define("should_blaze_guardexist?", true);
		BLAZEGUARD_TREASURE = BUILDER.comment("Determines whether Blaze Guard should be a treasure enchantment").define("should_blaze_guardbeatreasureenchantment?", false);
		BLAZEGUARD_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 3.0);
		BLAZEGUARD_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Burn seconds per level: 1.5 × max level 3 gives 4.5 seconds.
		BLAZEGUARD_SECONDS = BUILDER.comment("Determines the seconds of burn time inflicted by each level of Blaze Guard").define("fire_seconds", 1.5);
		BUILDER.pop();
		BUILDER.push("wave");
		WAVE_EXIST = BUILDER.comment("Determines whether Wave should be obtainable in survival").define("should_waveexist?", true);
		WAVE_TREASURE = BUILDER.comment("Determines whether Wave should be a treasure enchantment").define("should_wavebeatreasureenchantment?", false);
		WAVE_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		WAVE_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// The inverted knockback modifier per level defaults to 0.5, so max level 3 gives 1.5.
		WAVE_MODIFIER = BUILDER.comment("Determines the modifier for the inverted knockback given each level").define("wavemodifier", 0.5);
		BUILDER.pop();
		BUILDER.push("soaring");
		SOARING_EXIST = BUILDER.comment("Determines whether Soaring should be obtainable in survival").define("should_soaringexist?", true);
		SOARING_TREASURE = BUILDER.comment("Determines whether Soaring should be a treasure enchantment").define("should_soaringbeatreasureenchantment?", false);
		SOARING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		SOARING_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// The speed modifier defaults to 2.0, and its comment names no per-level scaling.
		SOARING_MODIFIER = BUILDER.comment("Determines the modifier to the speed added by Soaring").define("soaring_modifier", 2.0);
		BUILDER.pop();
		BUILDER.push("chill_guard");
		CHILLGUARD_EXIST = BUILDER.comment("Determines whether Chill Guard should be obtainable in survival").define("should_chill_guardexist?", true);
		CHILLGUARD_TREASURE = BUILDER.comment("Determines whether Chill Guard should be a treasure enchantment").define("should_chill_guardbeatreasureenchantment?", false);
		CHILLGUARD_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 3.0);
		CHILLGUARD_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Freeze seconds per level: 9.0 × max level 3 gives 27 seconds.
		CHILLGUARD_SECONDS = BUILDER.comment("Determines the seconds each level of Chill Guard should freeze for").define("chill_guard_seconds", 9.0);
		BUILDER.pop();
		BUILDER.push("sensing");
		// Sensing is treasure by default and, like Replanting below, defines only the three common
		// keys.
		SENSING_EXIST = BUILDER.comment("Determines whether Sensing should be obtainable in survival").define("should_sensingexist?", true);
		SENSING_TREASURE = BUILDER.comment("Determines whether Sensing should be a treasure enchantment").define("should_sensingbeatreasureenchantment?", true);
		SENSING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 1.0);
		BUILDER.pop();
		BUILDER.push("replanting");
		REPLANTING_EXIST = BUILDER.comment("Determines whether Replanting should be obtainable in survival").define("should_replantingexist?", true);
		REPLANTING_TREASURE = BUILDER.comment("Determines whether Replanting should be a treasure enchantment").define("should_replantingbeatreasureenchantment?", false);
		REPLANTING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		BUILDER.pop();
		BUILDER.push("anti-_water_bane");
		// Section and keys keep the anti-_water_bane spelling, a hyphen then an underscore, which
		// the file must match.
		ANTIWATERBANE_EXIST = BUILDER.comment("Determines whether Anti-Water Bane should be obtainable in survival").define("should_anti-_water_baneexist?", true);
		ANTIWATERBANE_TREASURE = BUILDER.comment("Determines whether Anti-Water Bane should be a treasure enchantment").define("should_anti-_water_banebeatreasureenchantment?", false);
		ANTIWATERBANE_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		ANTIWATERBANE_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 5.0);
		// Damage per level: 2.5 × max level 5 gives 12.5 extra damage at the top level.
		ANTIWATERBANE_DAMAGE = BUILDER.comment("Determines the damage per level added by Anti-Water Bane").define("bane_damage", 2.5);
		BUILDER.pop();
		BUILDER.push("oathofthe_nose");
		OATHOFTHENOSE_EXIST = BUILDER.comment("Determines whether Oath of the Nose should be obtainable in survival").define("should_oathofthe_noseexist?", true);
		OATHOFTHENOSE_TREASURE = BUILDER.comment("Determines whether Oath of the Nose should be a treasure enchantment").define("should_oathofthe_nosebeatreasureenchantment?", false);
		OATHOFTHENOSE_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 5.0);
		OATHOFTHENOSE_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 5.0);
		// Same damage and max level defaults as Anti-Water Bane, but with weight 5.0 against 2.0.
		OATHOFTHENOSE_DAMAGE = BUILDER.comment("Determines the damage per level added by Oath of the Nose").define("oath_damage", 2.5);
		BUILDER.pop();
		BUILDER.push("frostbite");
		FROSTBITE_EXIST = BUILDER.comment("Determines whether Frostbite should be obtainable in survival").define("should_frostbiteexist?", true);
		FROSTBITE_TREASURE = BUILDER.comment("Determines whether Frostbite should be a treasure enchantment").define("should_frostbitebeatreasureenchantment?", false);
		FROSTBITE_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		// Frostbite has no max level key, so its freeze time of 18.0 is a single flat value.
		FROSTBITE_SECONDS = BUILDER.comment("Determines the freeze time given by Frostbite").define("frostbite_seconds", 18.0);
		BUILDER.pop();
		BUILDER.push("shove");
		SHOVE_EXIST = BUILDER.comment("Determines whether Shove should be obtainable in survival").define("should_shoveexist?", true);
		SHOVE_TREASURE = BUILDER.comment("Determines whether Shove should be a treasure enchantment").define("should_shovebeatreasureenchantment?", false);
		SHOVE_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		SHOVE_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Push modifier per level: 0.4 × max level 3 gives 1.2.
		SHOVE_AMOUNT = BUILDER.comment("Determines the push modifier per level").define("push_modifier", 0.4);
		BUILDER.pop();
		BUILDER.push("padding");
		PADDING_EXIST = BUILDER.comment("Determines whether Padding should be obtainable in survival").define("should_paddingexist?", true);
		PADDING_TREASURE = BUILDER.comment("Determines whether Padding should be a treasure enchantment").define("should_paddingbeatreasureenchantment?", true);
		PADDING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		PADDING_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 4.0);
		// Armor per level: 1.0 × max level 4 gives 4.0 armor.
		PADDING_ARMOR = BUILDER.comment("Determines the armor granted each level").define("armor_modifier", 1.0);
		// By the comment's rule of 1 point = 4 percent, the default 4.0 points per level is 16
		// percent per level and 64 percent at max level 4.
		PADDING_KINETIC = BUILDER.comment("Determines the kinetic damage protection points per level (1 point=4%)").define("kinetic_damage_modifier", 4.0);
		BUILDER.pop();
		BUILDER.push("fleetfoot");
		FLEETFOOT_EXIST = BUILDER.comment("Determines whether Fleetfoot should be obtainable in survival").define("should_fleetfootexist?", true);
		FLEETFOOT_TREASURE = BUILDER.comment("Determines whether Fleetfoot should be a treasure enchantment").define("should_fleetfootbeatreasureenchantment?", false);
		FLEETFOOT_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		FLEETFOOT_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// The exhaustion modifier defaults to 10.0, and this group has max level 3.
		FLEETFOOT_MODIFIER = BUILDER.comment("Determines the modifier for the exhaustion reduced by Fleetfoot").define("exhaustion_modifier", 10.0);
		BUILDER.pop();
		BUILDER.push("turbulence");
		TURBULENCE_EXIST = BUILDER.comment("Determines whether Turbulence should be obtainable in survival").define("should_turbulenceexist?", true);
		TURBULENCE_TREASURE = BUILDER.comment("Determines whether Turbulence should be a treasure enchantment").define("should_turbulencebeatreasureenchantment?", false);
		TURBULENCE_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		TURBULENCE_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 5.0);
		// The extra-damage modifier defaults to 2.0, paired with a max level of 5.
		TURBULENCE_MODIFIER = BUILDER.comment("Determines the modifier for the increased damage").define("extra_damage", 2.0);
		BUILDER.pop();
		BUILDER.push("chaining");
		CHAINING_EXIST = BUILDER.comment("Determines whether Chaining should be obtainable in survival").define("should_chainingexist?", true);
		CHAINING_TREASURE = BUILDER.comment("Determines whether Chaining should be a treasure enchantment").define("should_chainingbeatreasureenchantment?", true);
		CHAINING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 1.0);
		CHAINING_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// Search range in blocks with default 8.0; its comment does not tie it to level.
		CHAINING_RANGE = BUILDER.comment("Determines the area in blocks that Chaining can find enemies in").define("range", 8.0);
		BUILDER.pop();
		BUILDER.push("runic_ward");
		RUNIC_WARD_EXIST = BUILDER.comment("Determines whether Runic Ward should be obtainable in survival").define("should_runic_wardexist?", true);
		RUNIC_WARD_TREASURE = BUILDER.comment("Determines whether Runic Ward should be a treasure enchantment").define("should_runic_wardbeatreasureenchantment?", true);
		RUNIC_WARD_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		RUNIC_WARD_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 4.0);
		// Absorption per level: 1.0 × max level 4 gives 4.0.
		RUNIC_WARD_ABSORPTION = BUILDER.comment("Determines the absorption amount modifier for absorption per level").define("absorption_per_level", 1.0);
		// The cooldown per absorption heart is this value divided by level: the default 60.0 at
		// level 4 is 60 / 4 = 15, and at level 1 it is the full 60.
		RUNIC_WARD_CD = BUILDER.comment("Determines the cooldown of this enchantment for each absorption heart. Operation is (this number)/(enchantment level)").define("cooldown", 60.0);
		RUNIC_WARD_PARTICLES = BUILDER.comment("Determines whether it should show enchantment particles when hitting a player with absorption hearts given by Runic Ward").define("particleeffect", true);
		BUILDER.pop();
		BUILDER.push("brutality");
		BRUTALITY_EXIST = BUILDER.comment("Determines whether Brutality should be obtainable in survival").define("should_brutalityexist?", true);
		BRUTALITY_TREASURE = BUILDER.comment("Determines whether Brutality should be a treasure enchantment").define("should_brutalitybeatreasureenchantment?", false);
		BRUTALITY_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 5.0);
		BRUTALITY_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 2.0);
		// Crit damage multiplier per level: 0.15 × max level 2 gives 0.3.
		BRUTALITY_DAMAGE = BUILDER.comment("Determines the extra damage mulitplier dealt on critical hits per level of Brutality").define("critmodifier", 0.15);
		// A selector stored as a Double: 0 means swords and axes, 1 swords only and 2 axes only.
		// No range or allowed-values check is attached, so the spec stores any other number and
		// only the comment text warns against it.
		BRUTALITY_ITEMS = BUILDER.comment("Determines the items you can enchant with Brutality. 0 for swords and axes, 1 for swords and 2 for axes. Do not insert any other number").define("index", 0.0);
		BUILDER.pop();
		BUILDER.push("lucky_shot");
		LUCKY_SHOT_EXIST = BUILDER.comment("Determines whether Lucky Shot should be obtainable in survival").define("should_lucky_shotexist?", true);
		LUCKY_SHOT_TREASURE = BUILDER.comment("Determines whether Lucky Shot should be a treasure enchantment").define("should_lucky_shotbeatreasureenchantment?", false);
		LUCKY_SHOT_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 5.0);
		LUCKY_SHOT_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 2.0);
		// The chance defaults to 0.2 and is written against 1 per its comment, unlike the
		// percentage-style chances in the bait and execution sections.
		LUCKY_SHOT_CHANCE = BUILDER.comment("Determines the chance to 1 to deal the extra damage.").define("luckychance", 0.2);
		// Extra multiplier per level: 2.0 × max level 2 gives 4.0.
		LUCKY_SHOT_DAMAGE = BUILDER.comment("Determines the extra damage multiplier per lucky shot level").define("shotdamageperlevel", 2.0);
		BUILDER.pop();
		BUILDER.push("homing");
		HOMING_EXIST = BUILDER.comment("Determines whether Homing should be obtainable in survival").define("should_homingexist?", true);
		HOMING_TREASURE = BUILDER.comment("Determines whether Homing should be a treasure enchantment").define("should_homingbeatreasureenchantment?", true);
		HOMING_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 3.0);
		HOMING_MAXLEVEL = BUILDER.comment("Determines the maximum obtainable level of this enchantment").define("max_level", 3.0);
		// The homing strength modifier defaults to 0.2, and the next key sets an initial arrow
		// speed modifier that defaults to 1.0.
		HOMING_MODIFIER = BUILDER.comment("Determines the modifier to the homing applied to arrows shot with this enchantment.").define("homing_modifier", 0.2);
		HOMING_SPEED = BUILDER.comment("Determines the modifier to apply to the initial speed of the arrow.").define("homing_modifier_speed", 1.0);
		BUILDER.pop();
		BUILDER.push("recall");
		RECALL_EXIST = BUILDER.comment("Determines whether Recall should be obtainable in survival").define("should_recallexist?", true);
		RECALL_TREASURE = BUILDER.comment("Determines whether Recall should be a treasure enchantment").define("should_recallbeatreasureenchantment?", true);
		RECALL_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		// The return speed defaults to 0.75, and Recall has no max level key.
		RECALL_MODIFIER = BUILDER.comment("Determines the speed at which arrows will return.").define("recallspeed", 0.75);
		BUILDER.pop();
		BUILDER.push("reload");
		// Reload defines only the three common keys and no tuning value.
		RELOAD_EXIST = BUILDER.comment("Determines whether Reload should be obtainable in survival").define("should_reloadexist?", true);
		RELOAD_TREASURE = BUILDER.comment("Determines whether Reload should be a treasure enchantment").define("should_reloadbeatreasureenchantment?", false);
		RELOAD_WEIGHT = BUILDER.comment("Determines the weight of this enchantment in loot tables. Vanilla enchantments use a value from 1-10.").define("weight", 2.0);
		BUILDER.pop();
		// One shared section holds all pairings, and each key reads as the first enchantment with
		// the second. Every flag defaults to false except Wave with Channeling and Chaining with
		// Loyalty, which default to true.
		BUILDER.push("compatibility");
		// This key and its comment cover two pairings at once, Poison Cloud with Fire Aspect and
		// Cooling Touch with Fire Aspect, although the field name lists only Poison Cloud. Several
		// later flags also bundle more than one enchantment under a single switch.
		POISON_CLOUD_X_FIRE_ASPECT = BUILDER.comment("Poison Cloud and Cooling Touch with Fire Aspect").define("poison_cloudand_cooling_touchwith_fire_aspect", false);
		POISON_CLOUD_X_COOLING_TOUCH = BUILDER.comment("Poison Cloud with Cooling Touch").define("poison_cloudwith_cooling_touch", false);
		AUTO_SMELTING_X_FORTUNE = BUILDER.comment("Auto-Smelting with Fortune").define("auto-_smeltingwith_fortune", false);
		AGILITY_X_JUMPER = BUILDER.comment("Agility with Jumper").define("agilitywith_jumper", false);
		// Covers both Agility and Jumper with Swift Sneak, while the flag above covers Agility
		// with Jumper itself.
		AGILITY_X_SWIFTSNEAK = BUILDER.comment("Agility and Jumper with Swift Sneak").define("agilityand_jumperwith_swift_sneak", false);
		// Bundles Lightness and Reach with Sweeping Edge; Lightness with Reach is the separate
		// flag on the next key.
		LIGHTNESS_X_SWEEPING = BUILDER.comment("Lightness and Reach with Sweeping Edge").define("lightnessand_reachwith_sweeping_edge", false);
		LIGHTNESS_X_REACH = BUILDER.comment("Lightness with Reach").define("lightnesswith_reach", false);
		// Bundles Blood Blade and Boosting with Looting, while Blood Blade with Boosting has its
		// own flag on the next key.
		BLOODBLADE_X_LOOTING = BUILDER.comment("Blood Blade and Boosting with Looting").define("blood_bladeand_boostingwith_looting", false);
		BLOODBLADE_X_BOOSTING = BUILDER.comment("Blood Blade with Boosting").define("blood_bladewith_boosting", false);
		BOOSTING_X_FORTUNE = BUILDER.comment("Boosting with Fortune").define("boostingwith_fortune", false);
		BOOSTING_X_AUTO_SMELTING = BUILDER.comment("Boosting with Auto-Smelting").define("boostingwith_auto-_smelting", false);
		BOOSTING_X_SILK_TOUCH = BUILDER.comment("Boosting with Silk Touch").define("boostingwith_silk_touch", false);
		LAVAWALKER_X_FROSTWALKER = BUILDER.comment("Lava Walker with Frost Walker").define("lava_walkerwith_frost_walker", false);
		LAVAWALKER_X_DEPTH = BUILDER.comment("Lava Walker with Depth Strider").define("lava_walkerwith_depth_strider", false);
		RADIANCE_X_MENDING = BUILDER.comment("Radiance with Mending").define("radiancewith_mending", false);
		REFLECTION_X_SPIKES = BUILDER.comment("Reflection with Spikes").define("reflectionwith_spikes", false);
		WAVE_X_RIPTIDE = BUILDER.comment("Wave with Riptide").define("wavewith_riptide", false);
		// Defaults to true, one of the two compatibility flags that start enabled.
		WAVE_X_CHANNELING = BUILDER.comment("Wave with Channeling").define("wavewith_channeling", true);
		BLAZEGUARD_X_CHILLGUARD = BUILDER.comment("Chill Guard with Blaze Guard").define("chill_guardwith_blaze_guard", false);
		SENSING_X_RESPIRATION = BUILDER.comment("Sensing with Respiration").define("sensingwith_respiration", false);
		SENSING_X_AQUA = BUILDER.comment("Sensing with Aqua Affinity").define("sensingwith_aqua_affinity", false);
		ANTIWATERBANE_X_IMPALING = BUILDER.comment("Anti-Water Bane with Impaling").define("anti-_water_banewith_impaling", false);
		// Pairs Oath of the Nose with damage enchantments as a whole group, all under one key.
		OATHOFTHENOSE_X_DAMAGE = BUILDER.comment("Oath of the Nose with Damage enchants").define("oathofthe_nosewith_damageenchants", false);
		FROSTBITE_X_FLAME = BUILDER.comment("Frostbite with Flame").define("frostbitewith_flame", false);
		BLOCKING_X_SHOVE = BUILDER.comment("Blocking with Shove").define("blockingwith_shove", false);
		FLEETFOOT_X_DEPTH = BUILDER.comment("Fleetfoot with Depth Strider").define("fleetfootwith_depth_strider", false);
		// The other compatibility flag that starts true.
		CHAINING_X_LOYALTY = BUILDER.comment("Chaining with Loyalty").define("chainingwith_loyalty", true);
		CHAINING_X_RIPTIDE = BUILDER.comment("Chaining with Riptide").define("chainingwith_riptide", false);
		RUNIC_WARD_X_PAIN_POWER = BUILDER.comment("Runic Ward with Adrenaline").define("runic_wardwith_adrenaline", false);
		BRUTALITY_X_KB = BUILDER.comment("Brutality with Knockback").define("brutalitywith_knockback", false);
		BRUTALITY_X_EXECUTION = BUILDER.comment("Brutality with Execution").define("brutalitywith_execution", false);
		// The key and its comment pair both Lucky Shot and Turbulence with Power, although the
		// field name ends in BOW.
		LUCKY_SHOT_X_BOW = BUILDER.comment("Lucky Shot and Turbulence with Power").define("lucky_shotand_turbulencewith_power", false);
		// Covers Homing and Acceleration each with Multishot and Piercing, four pairings behind
		// one switch.
		HOMING_X_MULTISHOT = BUILDER.comment("Homing and Acceleration with Multishot and Piercing").define("homingand_accelerationwith_multishotand_piercing", false);
		RECALL_X_INFINITY = BUILDER.comment("Recall with Infinity").define("recallwith_infinity", false);
		RELOAD_X_QUICK_CHARGE = BUILDER.comment("Reload with Quick Charge").define("reloadwith_quick_charge", false);
		// Closes the compatibility section so the builder is back at the root path before the spec
		// is built.
		BUILDER.pop();
		// Built last so SPEC captures every key defined above, including the two root-level
		// switches set by the field initializers.
		SPEC = BUILDER.build();
	}
}
