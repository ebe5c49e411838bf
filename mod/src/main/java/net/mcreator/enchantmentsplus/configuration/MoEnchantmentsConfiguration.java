/*
 * Declares the mod's Forge configuration schema: a shared ForgeConfigSpec.Builder is filled in a
 * static initializer, with one push/pop section per enchantment. Each define call returns a
 * ConfigValue handle, which is kept in a static final field. After the last section, build()
 * freezes the schema into SPEC. Other code reads settings through these handles, which hold the
 * loaded file's values or the defaults given here. Sections must be opened and closed in pairs,
 * and every define must run before build().
 */
package net.mcreator.enchantmentsplus.configuration;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

/**
 * All members are static, so no instance is needed to reach a setting.
 */
public class MoEnchantmentsConfiguration
{
  /**
   * Declared above the static block because static initializers run in textual order, so BUILDER
   * is already non-null when the block starts calling push and define.
   */
  public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Assigned exactly once, as the last step of the static block, which satisfies Java's
	 * definite-assignment rule for static finals.
	 */
	public static final ForgeConfigSpec SPEC;
	// execution
	 public static final ConfigValue<Double> MIN_HEALTH;
	 public static final ConfigValue<Boolean> CAN_EXECUTE_BOSSES;
	 /**
	  * The "Allow" entries in each section are plain booleans with no link to one another; each
	  * enchantment has its own.
	  */
	 public static final ConfigValue<Boolean> IS_EXECUTION;
	 public static final ConfigValue<Double> DROP_HEADS;
	 public static final ConfigValue<Boolean> EXE_TREASURE;
	// wave
	 public static final ConfigValue<Boolean> SHOW_WAVE;
	 public static final ConfigValue<Double> WAVE_KB;
	 public static final ConfigValue<Boolean> MELEE;
	 public static final ConfigValue<Boolean> IS_WAVE;
	 public static final ConfigValue<Boolean> WAVE_X_CHANNELING;
	 public static final ConfigValue<Boolean> WAVE_X_RIPTIDE;
	 public static final ConfigValue<Boolean> NO_NETHER;
	 public static final ConfigValue<Boolean> WAVE_TREASURE;
	// poison aspect
	public static final ConfigValue<Double> POISON_TICKS;
	public static final ConfigValue<Boolean> IS_POISON;
	public static final ConfigValue<Boolean> POISON_X_FIRE;
	public static final ConfigValue<Boolean> POISON_X_ICE;
	public static final ConfigValue<Boolean> POISON_TREASURE;
	// auto-smelting
	public static final ConfigValue<Boolean> DROP_XP;
	public static final ConfigValue<Boolean> IS_AUTO;
	public static final ConfigValue<Boolean> AUTO_X_FORTUNE;
	public static final ConfigValue<Boolean> AUTO_X_ENHANCEMENT;
	public static final ConfigValue<Boolean> AUTO_TREASURE;
	//Rebirth
	public static final ConfigValue<Boolean> REBIRTH_MODE;
	public static final ConfigValue<Double> REBIRTH_DAMAGE;
	public static final ConfigValue<Boolean> IS_REBIRTH; 
	public static final ConfigValue<Boolean> REBIRTH_TREASURE; 
	//Stunning
	public static final ConfigValue<Double> SLOW_TICKS;
	public static final ConfigValue<Double> WEAK_TICKS;
	public static final ConfigValue<Boolean> MAKE_NOISE;
	public static final ConfigValue<Double> STUN_COOLDOWN;
	public static final ConfigValue<Boolean> IS_STUNNING; 
	public static final ConfigValue<Boolean> STUNNING_TREASURE; 
	//Agility
	public static final ConfigValue<Double> SPEED; //not ticks
	public static final ConfigValue<Boolean> IS_AGILITY; 
	public static final ConfigValue<Boolean> AGILITY_X_SLOWNESS;
	public static final ConfigValue<Boolean> AGILITY_X_JUMPER;
	public static final ConfigValue<Boolean> AGILITY_X_SNEAK;
	public static final ConfigValue<Boolean> AGILITY_TREASURE;
	//Blood Blade
	public static final ConfigValue<Double> BLOOD; //not ticks
	public static final ConfigValue<Boolean> IS_BLOOD; 
	public static final ConfigValue<Boolean> BLOOD_X_BOOSTING;
	public static final ConfigValue<Boolean> BLOOD_X_LOOTING;
	public static final ConfigValue<Boolean> BLOOD_TREASURE;
	//Sunlights Blessing
	public static final ConfigValue<Double> SUNLIGHT_SECONDS;
	public static final ConfigValue<Boolean> IS_SUNLIGHT; 
	public static final ConfigValue<Boolean> SUNLIGHT_X_MENDING;
	public static final ConfigValue<Boolean> SUNLIGHT_X_MOONLIGHT;
	public static final ConfigValue<Boolean> SUNLIGHT_TREASURE;
	//Jumper
	public static final ConfigValue<Double> JUMP_AMOUNT;
	public static final ConfigValue<Boolean> IS_JUMPER; 
	public static final ConfigValue<Boolean> JUMPER_X_AGILITY;
	public static final ConfigValue<Boolean> JUMPER_X_SLOWNESS;
	public static final ConfigValue<Boolean> JUMPER_X_SNEAK;
	public static final ConfigValue<Boolean> JUMPER_TREASURE;
	//Pain Power
	public static final ConfigValue<Double> MIN_HP;
	public static final ConfigValue<Double> SPEED_MODIFIER;
	public static final ConfigValue<Double> RESISTANCE_MODIFIER;
	public static final ConfigValue<Double> DAMAGE_MODIFIER;
	public static final ConfigValue<Boolean> IS_PAIN; 
	public static final ConfigValue<Boolean> PAIN_TREASURE;

	static {
	
		// push opens a named section, so the keys below are stored under the path Execution plus
		// key; the matching pop returns to the root so the next section is not nested inside this
		// one.
		BUILDER.push("Execution");
		// Worked from the description: at Execution level 3 the threshold is 2.5 × 3 = 7.5 health.
		// define sets no range, so any double is accepted, including zero or negative values.
		MIN_HEALTH = BUILDER.comment("Determines the mininmum amount of health to execute a target. The operation is (this number x execution leve)").define("Min health threshold", 2.5);
		CAN_EXECUTE_BOSSES = BUILDER.comment("Determines wether execution should work on bosses").define("Can execute bosses",true);
		IS_EXECUTION= BUILDER.comment("Should Execution exist?").define("Allow Execution",true);
		// The description treats this as a percent chance per level on a 0 to 100 scale, so the
		// default 0.5 at level 4 gives 2 percent.
		DROP_HEADS= BUILDER.comment("Determines the possibility per level of Execution to drop a head of the mob/player killed. Set to 0 to never apply or to 100 to always apply.").define("Head Drop Chance",0.5);
		// The same key appears in every section without clashing, because push places each copy
		// under a different section path.
		EXE_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",false);
		BUILDER.pop();
		
		BUILDER.push("Wave");
		SHOW_WAVE= BUILDER.comment("Determines wether the wave enchantment should show particles").define("Show Wave",true);
		// Per the description this scales by level: level 2 with the default 1.7 gives a pull of
		// 3.4.
		WAVE_KB=BUILDER.comment("Determines by how much each level of Wave should pull").define("Wave kb",1.7);
		MELEE= BUILDER.comment("Determines whether Wave should activate on melee hit").define("Pull on Melee hit",false);
		IS_WAVE= BUILDER.comment("Should Wave exist?").define("Allow Wave",true);
		WAVE_X_CHANNELING= BUILDER.comment("Should Wave be incompatible with Channeling?").define("Incompatible with Channeling",false);
		WAVE_X_RIPTIDE= BUILDER.comment("Should Wave be incompatible with Riptide?").define("Incompatible with Riptide",true);
		NO_NETHER= BUILDER.comment("Should Wave not work in the nether?").define("Doesn't work in Nether",true);
		WAVE_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",false);
		BUILDER.pop();
		
		BUILDER.push("Poison Aspect");
		// The d suffix keeps the default a double; a bare 120 would make define produce an Integer
		// value that this field type does not accept. At 20 ticks per second, 120 ticks is 6
		// seconds.
		POISON_TICKS= BUILDER.comment("Determines the amount of ticks Poison Aspect should poison for").define("Poison Ticks",120d);
		IS_POISON= BUILDER.comment("Should Poison Aspect exist?").define("Allow Poison Aspect",true);
		POISON_X_FIRE= BUILDER.comment("Should Poison Aspect be incompatible with Fire Aspect?").define("Incompatible with Fire Aspect",true);
		POISON_X_ICE= BUILDER.comment("Should Poison Aspect be incompatible with Ice Aspect?").define("Incompatible with Ice Aspect",true);
		POISON_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",true);
		BUILDER.pop();
		
		BUILDER.push("Auto-Smelting");
		DROP_XP= BUILDER.comment("Should Auto Smelting drop additional xp? (Not much)").define("Drop extra xp",true);
		IS_AUTO= BUILDER.comment("Should Auto-Smelting exist?").define("Allow Auto Smelting",true);
		// The "(Beta)" text is part of the stored key. Renaming any key or section changes its
		// path, so a value saved under the old name no longer matches and the default applies.
		AUTO_X_FORTUNE= BUILDER.comment("Should Auto-Smelting be incompatible with Fortune? ").define("Incompatible with Fortune (Beta)",true);
		AUTO_X_ENHANCEMENT= BUILDER.comment("Should Auto-Smelting be incompatible with Enhancement?").define("Incompatible with Enhancement",true);
		AUTO_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",true);
		BUILDER.pop();
		
		BUILDER.push("Rebirth");
		// Default false selects the shield-destroying mode described here rather than the totem
		// mode.
		REBIRTH_MODE= BUILDER.comment("Determines whether Rebirth should take a totem from the inventory and save you from death (true) or "
				+ " Destroy the shield compeletely to save you from death (false)").define("Use Totems",false);
		// This is a damage amount applied to the shield, not a duration.
		REBIRTH_DAMAGE= BUILDER.comment("How much damage should Rebirth do to a shield?").define("Rebirth Damage",50d);
		IS_REBIRTH= BUILDER.comment("Should Rebirth exist?").define("Allow Rebirth",true);
		REBIRTH_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",false);
		BUILDER.pop();
		
		BUILDER.push("Stunning");
		// 60 ticks is 3 seconds. The description says 0 switches the slowness off while the
		// weakness entry below still applies.
		SLOW_TICKS= BUILDER.comment("How many ticks should Stunning slow for? (set to 0 to disable its slow effect)").define("SlownessTicks",60d);
		WEAK_TICKS= BUILDER.comment("How many ticks should Stunning weaken the enemy for?").define("Weakness Ticks",60d);
		MAKE_NOISE= BUILDER.comment("Should Stunning make noise after a succesful stun?").define("Make noise",true);
		// Unlike the tick-based entries beside it, this is measured in seconds, so the default 10
		// equals 200 ticks.
		STUN_COOLDOWN= BUILDER.comment("Determines the cooldown in seconds after which you're able to stun again").define("Stunning Cooldown",10d);
		IS_STUNNING= BUILDER.comment("Should Stunning exist?").define("Allow Stunning",true);
		STUNNING_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",false);
		BUILDER.pop();
		
		BUILDER.push("Agility");
		// Read as a whole-number percentage, so the default 15 means 15 percent, not 0.15.
		SPEED= BUILDER.comment("This value determines the percentage of speed that Agility should add").define("Speed Percentage",15d);
		IS_AGILITY= BUILDER.comment("Should Agility exist?").define("Allow Agility",true);
		AGILITY_X_SLOWNESS= BUILDER.comment("Should Agility be incompatible with Curse of Slowness?").define("Incompatible with Curse of Slowness",true);
		// This entry and JUMPER_X_AGILITY in the Jumper section are separate keys, each with its
		// own value, and nothing here keeps them in agreement.
		AGILITY_X_JUMPER= BUILDER.comment("Should Agility be incompatible with Jumper").define("Incompatible with Jumper",true);
		AGILITY_X_SNEAK= BUILDER.comment("Should Agility be incompatible with Swift Sneak?").define("Incompatible with Swift Sneak",true);
		AGILITY_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",false);
		BUILDER.pop();
		
		BUILDER.push("Blood Blade");
		// Per the description the value is divided by 3 per level: the default 1 restores one
		// third of a point per level, so level 3 restores 1 HP.
		BLOOD= BUILDER.comment("Determines the amount of HP divided by 3 that Blood Blade will recuperate each level").define("HP recuperated",1d);
		IS_BLOOD= BUILDER.comment("Should Blood Blade exist?").define("Allow Blood Blade",true);
		BLOOD_X_BOOSTING= BUILDER.comment("Should Blood Blade be incompatible with Boosting?").define("Incompatible with Boosting",true);
		BLOOD_X_LOOTING= BUILDER.comment("Should Blood Blade be incompatible with Looting?").define("Incompatible with Looting",true);
		BLOOD_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",true);
		BUILDER.pop();
		
		BUILDER.push("Sunlight's Blessing");
		// Seconds per point of durability: with the default 4, restoring 10 uses takes 40 seconds.
		SUNLIGHT_SECONDS= BUILDER.comment("Determines the amount of seconds Sunlight's Blessing takes to repair a single use of an item").define("Sunlight Seconds",4d);
		IS_SUNLIGHT= BUILDER.comment("Should Sunlight's Blessing exist?").define("Allow Sunlight's Blessing",true);
		SUNLIGHT_X_MENDING= BUILDER.comment("Should Sunlight's Blessing be incompatible with Mending?").define("Incompatible with Mending",true);
		SUNLIGHT_X_MOONLIGHT= BUILDER.comment("Should Sunlight's Blessing be incompatible with Curse of Moonlight?").define("Incompatible with Curse of Moonlight",true);
		SUNLIGHT_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",false);
		BUILDER.pop();
		
		BUILDER.push("Jumper");
		// Measured in blocks of jump height, not as a potion amplifier.
		JUMP_AMOUNT= BUILDER.comment("Determines the amount of jump boost (in blocks) that Jumper should add").define("Jump Blocks",1d);
		IS_JUMPER= BUILDER.comment("Should Jumper exist?").define("Allow Jumper",true);
		JUMPER_X_AGILITY= BUILDER.comment("Should Jumper be incompatible with Agility?").define("Incompatible with Agility",true);
		JUMPER_X_SLOWNESS= BUILDER.comment("Should Jumper be incompatible with Curse of Slowness?").define("Incompatible with Curse of Slowness",true);
		JUMPER_X_SNEAK= BUILDER.comment("Should Jumper be incompatible with Swift Sneak?").define("Incompatible with Swift Sneak",true);
		JUMPER_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",false);
		BUILDER.pop();
		
		BUILDER.push("Pain Power");
		// A percentage of maximum health; the default 100 is the top of that scale, which is full
		// health.
		MIN_HP= BUILDER.comment("Determines the HP percentage at which Pain Power should apply its effects").define("Low Health Threshold",100d);
		SPEED_MODIFIER= BUILDER.comment("Determines the modifier to the speed increase that this enchantment should grant (set to 0 to disable)").define("Speed Modifier",0.5d);
		RESISTANCE_MODIFIER= BUILDER.comment("Determines the modifier to the resistance increase that this enchantment should grant (set to 0 to disable)").define("Resistance Modifier",1d);
		// Default 0 leaves the damage increase off, as the description states 0 disables it; the
		// speed and resistance modifiers default to non-zero values.
		DAMAGE_MODIFIER= BUILDER.comment("Determines the modifier to the damage increase that this enchantment should grant (set to 0 to disable)").define("Damage Modifier",0d);
		IS_PAIN= BUILDER.comment("Should Pain Power exist?").define("Allow Pain Power",true);
		PAIN_TREASURE= BUILDER.comment("Should this enchantment be found on the Enchanting Table?").define("Find on Enchanting Table",false);
		BUILDER.pop();
	// build() is called only after every section has been popped; a define placed after this line
	// would not be part of SPEC.
	SPEC = BUILDER.build();
}
}
