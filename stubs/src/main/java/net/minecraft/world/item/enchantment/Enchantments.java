// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

/** The vanilla enchantments that the mod's files name; they carry no rules of their own here. */
public class Enchantments {
	public static final Enchantment f_44965_ = register("protection");
	public static final Enchantment f_44966_ = register("fire_protection");
	public static final Enchantment f_44967_ = register("feather_falling");
	public static final Enchantment f_44968_ = register("blast_protection");
	public static final Enchantment f_44969_ = register("projectile_protection");
	public static final Enchantment f_44970_ = register("respiration");
	public static final Enchantment f_44971_ = register("aqua_affinity");
	public static final Enchantment f_44972_ = register("thorns");
	public static final Enchantment f_44973_ = register("depth_strider");
	public static final Enchantment f_44974_ = register("frost_walker");
	public static final Enchantment f_44975_ = register("binding_curse");
	public static final Enchantment f_44976_ = register("soul_speed");
	public static final Enchantment f_220304_ = register("swift_sneak");
	public static final Enchantment f_44977_ = register("sharpness");
	public static final Enchantment f_44978_ = register("smite");
	public static final Enchantment f_44979_ = register("bane_of_arthropods");
	public static final Enchantment f_44980_ = register("knockback");
	public static final Enchantment f_44981_ = register("fire_aspect");
	public static final Enchantment f_44982_ = register("looting");
	public static final Enchantment f_44983_ = register("sweeping");
	public static final Enchantment f_44985_ = register("silk_touch");
	public static final Enchantment f_44986_ = register("unbreaking");
	public static final Enchantment f_44987_ = register("fortune");
	public static final Enchantment f_44988_ = register("power");
	public static final Enchantment f_44989_ = register("punch");
	public static final Enchantment f_44990_ = register("flame");
	public static final Enchantment f_44952_ = register("infinity");
	public static final Enchantment f_44955_ = register("loyalty");
	public static final Enchantment f_44956_ = register("impaling");
	public static final Enchantment f_44957_ = register("riptide");
	public static final Enchantment f_44958_ = register("channeling");
	public static final Enchantment f_44959_ = register("multishot");
	public static final Enchantment f_44960_ = register("quick_charge");
	public static final Enchantment f_44961_ = register("piercing");
	public static final Enchantment f_44962_ = register("mending");
	public static final Enchantment f_44963_ = register("vanishing_curse");

	private static Enchantment register(String name) {
		// Every enchantment is a bare one with common rarity, the breakable category and all
		// equipment slots, unlike the game, where each has its own rarity, category, slots, level
		// limits and conflicts.
		return BuiltInRegistries.ENCHANTMENT.register(new ResourceLocation(name), new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()) {
		});
	}
}
