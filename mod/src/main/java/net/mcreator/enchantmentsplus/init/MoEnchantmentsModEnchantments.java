/*
 * Builds the mod's table of enchantment handles. One DeferredRegister is bound to the Forge
 * enchantment registry under "mo_enchantments", and each enchantment gets one public static
 * RegistryObject made by pairing an id string with that class's no-argument constructor. Static
 * initialisation runs the register calls top to bottom the first time any member of the class is
 * used. Other code keeps only the handles and calls get() on them once registration has finished,
 * receiving the single Enchantment instance the registry holds for that id.
 */
package net.mcreator.enchantmentsplus.init;

import net.mcreator.enchantmentsplus.enchantment.AccelerationEnchantment;
import net.mcreator.enchantmentsplus.enchantment.AdrenalineEnchantment;
import net.mcreator.enchantmentsplus.enchantment.AgilityEnchantment;
import net.mcreator.enchantmentsplus.enchantment.AntiWaterBaneEnchantment;
import net.mcreator.enchantmentsplus.enchantment.AutoSmeltingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BaitEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BlazeGuardEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BlockingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BloodBladeEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BoostingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BrutalityEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ChainingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ChillGuardEnchantment;
import net.mcreator.enchantmentsplus.enchantment.CoolingTouchEnchantment;
import net.mcreator.enchantmentsplus.enchantment.CurseOfSlownessEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ExecutionEnchantment;
import net.mcreator.enchantmentsplus.enchantment.FleetfootEnchantment;
import net.mcreator.enchantmentsplus.enchantment.FloatingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.FrostbiteEnchantment;
import net.mcreator.enchantmentsplus.enchantment.HomingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.JumperEnchantment;
import net.mcreator.enchantmentsplus.enchantment.LavaWalkerEnchantment;
import net.mcreator.enchantmentsplus.enchantment.LightnessEnchantment;
import net.mcreator.enchantmentsplus.enchantment.LuckyShotEnchantment;
import net.mcreator.enchantmentsplus.enchantment.MagicProtectionEnchantment;
import net.mcreator.enchantmentsplus.enchantment.OathOfTheNoseEnchantment;
import net.mcreator.enchantmentsplus.enchantment.PaddingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.PoisonCloudEnchantment;
import net.mcreator.enchantmentsplus.enchantment.RadianceEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ReachEnchantment;
import net.mcreator.enchantmentsplus.enchantment.RebirthEnchantment;
import net.mcreator.enchantmentsplus.enchantment.RecallEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ReflectionEnchantment;
import net.mcreator.enchantmentsplus.enchantment.RejuvantionEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ReloadEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ReplantingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.RunicWardEnchantment;
import net.mcreator.enchantmentsplus.enchantment.SensingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ShoveEnchantment;
import net.mcreator.enchantmentsplus.enchantment.SoaringEnchantment;
import net.mcreator.enchantmentsplus.enchantment.SpikesEnchantment;
import net.mcreator.enchantmentsplus.enchantment.StunningEnchantment;
import net.mcreator.enchantmentsplus.enchantment.TurbulenceEnchantment;
import net.mcreator.enchantmentsplus.enchantment.WaveEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every enchantment of the mod as a static field. Loading this class only queues the
 * registrations. No enchantment object exists until the registry event calls the suppliers.
 */
public class MoEnchantmentsModEnchantments {
    /**
     * Must stay the first field, because every initialiser below calls REGISTRY.register and Java
     * rejects a static read before its declaration. The namespace "mo_enchantments" prefixes every
     * id, so "poison_cloud" becomes "mo_enchantments:poison_cloud".
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "mo_enchantments");
    /**
     * Each path must be unique in the namespace and use only lowercase letters, digits,
     * underscores, dots, slashes or hyphens. A repeated name throws when this class loads. Items
     * store enchantments by id, so renaming an id drops that enchantment from items already saved.
     * The constructor reference runs once during registration, and get() on a field fails before
     * then.
     */
    public static final RegistryObject<Enchantment> POISON_CLOUD = REGISTRY.register("poison_cloud", PoisonCloudEnchantment::new);
    /**
     * Other code refers to these constants, so renaming a field is a source change. Renaming an id
     * string is a save-data change.
     */
    public static final RegistryObject<Enchantment> BOOSTING = REGISTRY.register("boosting", BoostingEnchantment::new);
    /**
     * The handle is typed as the base Enchantment, so get() returns Enchantment, and code that
     * needs members declared only on AutoSmeltingEnchantment has to cast the result.
     */
    public static final RegistryObject<Enchantment> AUTO_SMELTING = REGISTRY.register("auto_smelting", AutoSmeltingEnchantment::new);
    /**
     * RebirthEnchantment::new fits the supplier argument only because the class extends
     * Enchantment and has a constructor taking no arguments. A constructor that needed parameters
     * would have to be wrapped in a lambda here instead.
     */
    public static final RegistryObject<Enchantment> REBIRTH = REGISTRY.register("rebirth", RebirthEnchantment::new);
    public static final RegistryObject<Enchantment> STUNNING = REGISTRY.register("stunning", StunningEnchantment::new);
    public static final RegistryObject<Enchantment> AGILITY = REGISTRY.register("agility", AgilityEnchantment::new);
    public static final RegistryObject<Enchantment> BLOOD_BLADE = REGISTRY.register("blood_blade", BloodBladeEnchantment::new);
    public static final RegistryObject<Enchantment> RADIANCE = REGISTRY.register("radiance", RadianceEnchantment::new);
    /**
     * Every entry here keeps the id equal to the field name in lower case, but register checks
     * only the string. A typo in the id alone gives the enchantment a different saved id while the
     * field name still looks right.
     */
    public static final RegistryObject<Enchantment> JUMPER = REGISTRY.register("jumper", JumperEnchantment::new);
    public static final RegistryObject<Enchantment> COOLING_TOUCH = REGISTRY.register("cooling_touch", CoolingTouchEnchantment::new);
    public static final RegistryObject<Enchantment> BAIT = REGISTRY.register("bait", BaitEnchantment::new);
    public static final RegistryObject<Enchantment> LIGHTNESS = REGISTRY.register("lightness", LightnessEnchantment::new);
    public static final RegistryObject<Enchantment> REACH = REGISTRY.register("reach", ReachEnchantment::new);
    public static final RegistryObject<Enchantment> FLOATING = REGISTRY.register("floating", FloatingEnchantment::new);
    public static final RegistryObject<Enchantment> BLOCKING = REGISTRY.register("blocking", BlockingEnchantment::new);
    public static final RegistryObject<Enchantment> LAVA_WALKER = REGISTRY.register("lava_walker", LavaWalkerEnchantment::new);
    public static final RegistryObject<Enchantment> SPIKES = REGISTRY.register("spikes", SpikesEnchantment::new);
    public static final RegistryObject<Enchantment> REFLECTION = REGISTRY.register("reflection", ReflectionEnchantment::new);
    public static final RegistryObject<Enchantment> ACCELERATION = REGISTRY.register("acceleration", AccelerationEnchantment::new);
    public static final RegistryObject<Enchantment> EXECUTION = REGISTRY.register("execution", ExecutionEnchantment::new);
    public static final RegistryObject<Enchantment> BLAZE_GUARD = REGISTRY.register("blaze_guard", BlazeGuardEnchantment::new);
    public static final RegistryObject<Enchantment> WAVE = REGISTRY.register("wave", WaveEnchantment::new);
    public static final RegistryObject<Enchantment> SOARING = REGISTRY.register("soaring", SoaringEnchantment::new);
    public static final RegistryObject<Enchantment> CHILL_GUARD = REGISTRY.register("chill_guard", ChillGuardEnchantment::new);
    public static final RegistryObject<Enchantment> SENSING = REGISTRY.register("sensing", SensingEnchantment::new);
    /**
     * Touching any of these fields, even just to pass the handle around, runs the static
     * initialiser and so every register call. That is why reading a handle early does not fail,
     * while calling get() on it early does.
     */
    public static final RegistryObject<Enchantment> REPLANTING = REGISTRY.register("replanting", ReplantingEnchantment::new);
    public static final RegistryObject<Enchantment> ANTI_WATER_BANE = REGISTRY.register("anti_water_bane", AntiWaterBaneEnchantment::new);
    public static final RegistryObject<Enchantment> OATH_OF_THE_NOSE = REGISTRY.register("oath_of_the_nose", OathOfTheNoseEnchantment::new);
    /**
     * The arrow ticker drives its frostbit behaviour only from the "frostbit" scoreboard score and
     * never reads this handle. That handling therefore depends on the score value, not on this
     * registration.
     */
    public static final RegistryObject<Enchantment> FROSTBITE = REGISTRY.register("frostbite", FrostbiteEnchantment::new);
    public static final RegistryObject<Enchantment> SHOVE = REGISTRY.register("shove", ShoveEnchantment::new);
    public static final RegistryObject<Enchantment> PADDING = REGISTRY.register("padding", PaddingEnchantment::new);
    public static final RegistryObject<Enchantment> FLEETFOOT = REGISTRY.register("fleetfoot", FleetfootEnchantment::new);
    public static final RegistryObject<Enchantment> TURBULENCE = REGISTRY.register("turbulence", TurbulenceEnchantment::new);
    public static final RegistryObject<Enchantment> CHAINING = REGISTRY.register("chaining", ChainingEnchantment::new);
    public static final RegistryObject<Enchantment> RUNIC_WARD = REGISTRY.register("runic_ward", RunicWardEnchantment::new);
    public static final RegistryObject<Enchantment> BRUTALITY = REGISTRY.register("brutality", BrutalityEnchantment::new);
    public static final RegistryObject<Enchantment> ADRENALINE = REGISTRY.register("adrenaline", AdrenalineEnchantment::new);
    /**
     * The arrow ticker's six particles per tick come from a positive "luckyshot" score on the
     * projectile, not from this handle. Note that the id here has an underscore that the score
     * name lacks.
     */
    public static final RegistryObject<Enchantment> LUCKY_SHOT = REGISTRY.register("lucky_shot", LuckyShotEnchantment::new);
    /**
     * The arrow ticker computes its homing pull from the "homing" score times HOMING_MODIFIER and
     * never reads this handle or the enchantment's level. A score of 3 with a modifier of 0.5
     * pulls with 1.5 whatever get() returns.
     */
    public static final RegistryObject<Enchantment> HOMING = REGISTRY.register("homing", HomingEnchantment::new);
    public static final RegistryObject<Enchantment> RECALL = REGISTRY.register("recall", RecallEnchantment::new);
    /**
     * Declaration order only sets the order in which suppliers are queued. Ids come from the
     * strings, not from field names or positions.
     */
    public static final RegistryObject<Enchantment> RELOAD = REGISTRY.register("reload", ReloadEnchantment::new);
    /**
     * Whether this enchantment acts as a curse depends on the methods of the class the supplier
     * builds. The word "curse" in the field name or id string has no effect on behaviour.
     */
    public static final RegistryObject<Enchantment> CURSE_OF_SLOWNESS = REGISTRY.register("curse_of_slowness", CurseOfSlownessEnchantment::new);
    /**
     * After registration, get() keeps returning the same registered Enchantment object. Comparing
     * by identity against an enchantment read from an item stack is therefore enough to recognise
     * it.
     */
    public static final RegistryObject<Enchantment> MAGIC_PROTECTION = REGISTRY.register("magic_protection", MagicProtectionEnchantment::new);
    /**
     * Being last, this line queues its supplier last during class initialisation. A new entry
     * added below it only appends one more supplier and leaves every existing id and handle as it
     * was.
     */
    public static final RegistryObject<Enchantment> REJUVANTION = REGISTRY.register("rejuvantion", RejuvantionEnchantment::new);
}
