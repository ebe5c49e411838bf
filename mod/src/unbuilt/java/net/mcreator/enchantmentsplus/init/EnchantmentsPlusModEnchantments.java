/*
 * Declares the mod's enchantments as entries in one deferred register under the enchantments_plus
 * namespace. Each static field pairs a registry path with a supplier that builds the enchantment
 * object. Nothing is constructed when the class loads; objects are built only when the register
 * handles the enchantment registry event after being attached to the mod event bus. Other code
 * reaches each enchantment through its field's get().
 */
package net.mcreator.enchantmentsplus.init;

import net.mcreator.enchantmentsplus.enchantment.AccelerationEnchantment;
import net.mcreator.enchantmentsplus.enchantment.AgilityEnchantment;
import net.mcreator.enchantmentsplus.enchantment.AntiWaterBaneEnchantment;
import net.mcreator.enchantmentsplus.enchantment.AutoSmeltingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BaitEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BlazeGuardEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BlockingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BloodBladeEnchantment;
import net.mcreator.enchantmentsplus.enchantment.BoostingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ChillGuardEnchantment;
import net.mcreator.enchantmentsplus.enchantment.EnhancementEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ExecutionEnchantment;
import net.mcreator.enchantmentsplus.enchantment.FleetfootEnchantment;
import net.mcreator.enchantmentsplus.enchantment.FloatingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.FrostAEnchantment;
import net.mcreator.enchantmentsplus.enchantment.IceAspectEnchantment;
import net.mcreator.enchantmentsplus.enchantment.JumperEnchantment;
import net.mcreator.enchantmentsplus.enchantment.LavaWalkerEnchantment;
import net.mcreator.enchantmentsplus.enchantment.LightnessEnchantment;
import net.mcreator.enchantmentsplus.enchantment.OathOfTheNoseEnchantment;
import net.mcreator.enchantmentsplus.enchantment.PaddingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.PainPowerEnchantment;
import net.mcreator.enchantmentsplus.enchantment.PoisonAspectEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ReachEnchantment;
import net.mcreator.enchantmentsplus.enchantment.RebirthEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ReflectionEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ReplantingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.SensingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ShoveEnchantment;
import net.mcreator.enchantmentsplus.enchantment.SoringEnchantment;
import net.mcreator.enchantmentsplus.enchantment.SpikesEnchantment;
import net.mcreator.enchantmentsplus.enchantment.StunningEnchantment;
import net.mcreator.enchantmentsplus.enchantment.SunlightsBlessingEnchantment;
import net.mcreator.enchantmentsplus.enchantment.TurbulenceEnchantment;
import net.mcreator.enchantmentsplus.enchantment.WaveEnchantment;
import net.mcreator.enchantmentsplus.enchantment.WeaponReacEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentsPlusModEnchantments {
    /**
     * Every entry below shares this register, so its namespace prefixes each path: the first entry
     * becomes enchantments_plus:poison_aspect. Each path must be unique within the register. All
     * registrations must be made before the register is attached to the bus, and static field
     * initialization satisfies this as soon as the class is loaded.
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "enchantments_plus");
    /**
     * get() on these fields holds no value until the registry event has run, so a field can be
     * referenced early but not resolved. The supplier makes a new instance each time it is called,
     * and the registry keeps the one made during registration.
     */
    public static final RegistryObject<Enchantment> POISON_ASPECT = REGISTRY.register("poison_aspect", () -> new PoisonAspectEnchantment());
    public static final RegistryObject<Enchantment> AUTO_SMELTING = REGISTRY.register("auto_smelting", () -> new AutoSmeltingEnchantment());
    public static final RegistryObject<Enchantment> REBIRTH = REGISTRY.register("rebirth", () -> new RebirthEnchantment());
    public static final RegistryObject<Enchantment> STUNNING = REGISTRY.register("stunning", () -> new StunningEnchantment());
    public static final RegistryObject<Enchantment> AGILITY = REGISTRY.register("agility", () -> new AgilityEnchantment());
	/**
	 * Field names are only Java handles. The quoted path is what identifies the enchantment in
	 * saved item data and in its translation key. Changing a path detaches enchantments already
	 * stored on items, while renaming a field does not.
	 */
	public static final RegistryObject<Enchantment> BLOOD_BLADE = REGISTRY.register("blood_blade", () -> new BloodBladeEnchantment());
	public static final RegistryObject<Enchantment> SUNLIGHTS_BLESSING = REGISTRY.register("sunlights_blessing", () -> new SunlightsBlessingEnchantment());
	public static final RegistryObject<Enchantment> JUMPER = REGISTRY.register("jumper", () -> new JumperEnchantment());
	public static final RegistryObject<Enchantment> PAIN_POWER = REGISTRY.register("pain_power", () -> new PainPowerEnchantment());
	public static final RegistryObject<Enchantment> ICE_ASPECT = REGISTRY.register("ice_aspect", () -> new IceAspectEnchantment());
	public static final RegistryObject<Enchantment> LIGHTNESS = REGISTRY.register("lightness", () -> new LightnessEnchantment());
	/**
	 * The field LENGHT and the path lenght are bound to ReachEnchantment, while the field REACH
	 * further down is bound to WeaponReacEnchantment. Code that reads this field gets the class
	 * named in the supplier, not the one the field name suggests.
	 */
	public static final RegistryObject<Enchantment> LENGHT = REGISTRY.register("lenght", () -> new ReachEnchantment());
	public static final RegistryObject<Enchantment> FLOATING = REGISTRY.register("floating", () -> new FloatingEnchantment());
	public static final RegistryObject<Enchantment> BAIT = REGISTRY.register("bait", () -> new BaitEnchantment());
	public static final RegistryObject<Enchantment> BLOCKING = REGISTRY.register("blocking", () -> new BlockingEnchantment());
	public static final RegistryObject<Enchantment> BOOSTING = REGISTRY.register("boosting", () -> new BoostingEnchantment());
	public static final RegistryObject<Enchantment> LAVA_WALKER = REGISTRY.register("lava_walker", () -> new LavaWalkerEnchantment());
	public static final RegistryObject<Enchantment> SPIKES = REGISTRY.register("spikes", () -> new SpikesEnchantment());
	public static final RegistryObject<Enchantment> REFLECTION = REGISTRY.register("reflection", () -> new ReflectionEnchantment());
	public static final RegistryObject<Enchantment> ACCELERATION = REGISTRY.register("acceleration", () -> new AccelerationEnchantment());
	public static final RegistryObject<Enchantment> ENHANCEMENT = REGISTRY.register("enhancement", () -> new EnhancementEnchantment());
	/**
	 * The path reach is served by WeaponReacEnchantment, so a lookup for enchantments_plus:reach
	 * returns this entry and not the one held by LENGHT.
	 */
	public static final RegistryObject<Enchantment> REACH = REGISTRY.register("reach", () -> new WeaponReacEnchantment());
	public static final RegistryObject<Enchantment> EXECUTION = REGISTRY.register("execution", () -> new ExecutionEnchantment());
	public static final RegistryObject<Enchantment> BLAZE_GUARD = REGISTRY.register("blaze_guard", () -> new BlazeGuardEnchantment());
	public static final RegistryObject<Enchantment> WAVE = REGISTRY.register("wave", () -> new WaveEnchantment());
	public static final RegistryObject<Enchantment> SORING = REGISTRY.register("soring", () -> new SoringEnchantment());
	public static final RegistryObject<Enchantment> CHILL_GUARD = REGISTRY.register("chill_guard", () -> new ChillGuardEnchantment());
	public static final RegistryObject<Enchantment> SENSING = REGISTRY.register("sensing", () -> new SensingEnchantment());
	public static final RegistryObject<Enchantment> REPLANTING = REGISTRY.register("replanting", () -> new ReplantingEnchantment());
	public static final RegistryObject<Enchantment> ANTI_WATER_BANE = REGISTRY.register("anti_water_bane", () -> new AntiWaterBaneEnchantment());
	public static final RegistryObject<Enchantment> OATH_OF_THE_NOSE = REGISTRY.register("oath_of_the_nose", () -> new OathOfTheNoseEnchantment());
	/**
	 * The field FROST and the path frost build FrostAEnchantment, a class separate from
	 * IceAspectEnchantment, which is registered as ice_aspect. Both entries exist side by side.
	 */
	public static final RegistryObject<Enchantment> FROST = REGISTRY.register("frost", () -> new FrostAEnchantment());
	public static final RegistryObject<Enchantment> SHOVE = REGISTRY.register("shove", () -> new ShoveEnchantment());
	public static final RegistryObject<Enchantment> PADDING = REGISTRY.register("padding", () -> new PaddingEnchantment());
	public static final RegistryObject<Enchantment> TURBULENCE = REGISTRY.register("turbulence", () -> new TurbulenceEnchantment());
	/**
	 * This is the last of 36 entries. A new one is added by appending a field in the same form,
	 * with a path not yet used in this register, and importing its class.
	 */
	public static final RegistryObject<Enchantment> FLEETFOOT = REGISTRY.register("fleetfoot", () -> new FleetfootEnchantment());
}
