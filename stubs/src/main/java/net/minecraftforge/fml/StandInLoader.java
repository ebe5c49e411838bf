// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host's part of the stand-in: what FML does for one mod. It constructs the @Mod class with a
 * fresh mod bus, registers the mod's event-bus subscriber classes (in name order) on the bus each
 * names, posts the construct, registry, attribute and common-setup events, and gives a server.
 */
public class StandInLoader {
	private static Object modInstance;

	/** Loads the mod the first time; every call gives a new server with an empty overworld. */
	public static synchronized MinecraftServer load(Class<?> modClass) {
		if (modInstance == null)
			modInstance = construct(modClass);
		return new MinecraftServer();
	}

	private static Object construct(Class<?> modClass) {
		if (!modClass.isAnnotationPresent(Mod.class))
			throw new IllegalArgumentException(modClass + " is not a @Mod class");
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		Object instance;
		try {
			instance = modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create mod instance", e);
		}
		for (Class<?> subscriber : subscribers(modClass)) {
			Mod.EventBusSubscriber forge = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			net.neoforged.fml.common.EventBusSubscriber neo = subscriber.getAnnotation(net.neoforged.fml.common.EventBusSubscriber.class);
			boolean onModBus = forge != null ? forge.bus() == Mod.EventBusSubscriber.Bus.MOD : neo.bus() == net.neoforged.fml.common.EventBusSubscriber.Bus.MOD;
			(onModBus ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		FMLConstructModEvent construct = new FMLConstructModEvent();
		modBus.post(construct);
		construct.runWork();
		for (Object registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.ENCHANTMENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ATTRIBUTE))
			modBus.post(new RegisterEvent((net.minecraftforge.registries.IForgeRegistry<?>) registry));
		modBus.post(new EntityAttributeModificationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.runWork();
		return instance;
	}

	/** The classes under the mod class's package that carry a subscriber annotation, by name. */
	private static List<Class<?>> subscribers(Class<?> modClass) {
		String prefix = modClass.getPackageName().replace('.', '/') + "/";
		List<String> names = new ArrayList<>();
		try {
			File root = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (root.isDirectory())
				collect(new File(root, prefix), prefix, names);
			else
				try (JarFile jar = new JarFile(root)) {
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						String name = entries.nextElement().getName();
						if (name.startsWith(prefix) && name.endsWith(".class"))
							names.add(name);
					}
				}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot scan the mod's classes", e);
		}
		names.sort(null);
		List<Class<?>> found = new ArrayList<>();
		for (String name : names) {
			try {
				Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class) || type.isAnnotationPresent(net.neoforged.fml.common.EventBusSubscriber.class))
					found.add(Class.forName(type.getName(), true, modClass.getClassLoader()));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return found;
	}

	private static void collect(File dir, String path, List<String> names) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory())
				collect(file, path + file.getName() + "/", names);
			else if (file.getName().endsWith(".class"))
				names.add(path + file.getName());
		}
	}
}
