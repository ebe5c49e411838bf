/*
 * Mod entry point that registers three deferred registers and four COMMON config files during
 * construction and runs a small delayed-work queue for the rest of the mod. Other code calls
 * queueServerWork with a tick count. tick lowers every queued count in the END phase of each
 * server tick, runs the entries that have just reached 0, and then removes them.
 */
package net.mcreator.enchantmentsplus;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModBlocks;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModMobEffects;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mo_enchantments")
public class EnchantmentsPlusMod {
	public static final Logger LOGGER = LogManager.getLogger(EnchantmentsPlusMod.class);
	public static final String MODID = "mo_enchantments";

	public EnchantmentsPlusMod() {
		// The registers go onto the mod bus. The instance itself is registered on
		// MinecraftForge.EVENT_BUS further down, which is where its ServerTickEvent handler is
		// subscribed.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MoEnchantmentsModEnchantments.REGISTRY.register(bus);
		EnchantmentsPlusModMobEffects.REGISTRY.register(bus);
		EnchantmentsPlusModBlocks.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MoEnchantmentsConfiguration.SPEC, "mo_enchantments.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MoEnchantments2Configuration.SPEC, "mo_enchantments_2.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MoEnchant3Configuration.SPEC, "mo_enchantments_3.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MoEnchantmentsConfigurationConfiguration.SPEC, "mo_enchantments_configuration.toml");
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * A concurrent queue, so entries can be added while tick iterates over it. Each entry pairs an
	 * action with its remaining tick count, and tick changes that count in place through setValue.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action on the server after the given number of server ticks. */
	public static void queueServerWork(int tick, Runnable action) {
		// A count of 1 runs at the first END phase after this call. A count of 0 or less is
		// already past 0 after its first decrement, so it never matches and the entry stays
		// queued.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Counting only in the END phase means one decrement per server tick, not two.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after all counts have been lowered. Work that an action queues is
			// not in actions, so it waits at least until the next END phase.
			actions.forEach(e -> e.getKey().run());
			// Removes the entries collected above. Entries added while the actions ran are not in
			// that list and stay queued.
			workQueue.removeAll(actions);
		}
	}
}
