/*
 * Boots the mod through StandInLoader, prints what its registries and configs hold, then ticks the
 * returned server. The prints come after load because the EnchantmentsPlusMod constructor is what
 * registers the enchantment, effect and block registers and the four config specs.
 */
package net.mcreator.enchantmentsplus.example;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModAttributes;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModBlocks;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModGameRules;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModMobEffects;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.StandInLoader;

/** Starts the mod the way the host does, prints what it registered and runs its server a while. */
public class RunExample {
	public static void main(String[] args) {
		// load is given the @Mod class itself, and the server it returns is the one ticked and
		// queried at the end of main.
		MinecraftServer server = StandInLoader.load(EnchantmentsPlusMod.class);
		// Prints one line per entry in MoEnchantmentsModEnchantments.REGISTRY with m_6586_ as its
		// max level, for example 3 for AccelerationEnchantment and 2 for BoostingEnchantment.
		MoEnchantmentsModEnchantments.REGISTRY.getEntries().forEach(entry -> System.out.println("enchantment " + entry.getId() + " max level " + entry.get().m_6586_()));
		System.out.println("effect " + BuiltInRegistries.MOB_EFFECT.getKey(EnchantmentsPlusModMobEffects.TURBULENT.get()));
		System.out.println("block " + BuiltInRegistries.BLOCK.getKey(EnchantmentsPlusModBlocks.DESTROYING_BASALT.get()) + " " + EnchantmentsPlusModBlocks.DESTROYING_BASALT.get().m_49966_());
		System.out.println("attribute " + EnchantmentsPlusModAttributes.JUMPHEIGHT.getId());
		System.out.println("game rule " + EnchantmentsPlusModGameRules.FIX_NBT.getId());
		// Prints one line per registered config. The mod constructor makes four registerConfig
		// calls, all COMMON, and the cast to ForgeConfigSpec lets getValues count each spec's
		// entries.
		ModLoadingContext.get().configs.forEach(config -> System.out.println("config " + config.type() + " " + config.fileName() + " (" + ((ForgeConfigSpec) config.spec()).getValues().size() + " values)"));
		// The 100 ticks run after all the prints, so the count printed below includes them.
		server.tick(100);
		System.out.println("server ran " + server.m_129921_() + " ticks");
	}
}
