// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * One bus serves Forge events and the NeoForge events that some files listen to. A cancelled event
 * reaches only handlers that ask for cancelled events, as on Forge.
 */
public class EventBus implements IEventBus {
	private record Listener(Object owner, Method method, boolean receiveCanceled) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		Method[] methods = type.getDeclaredMethods();
		// Handlers run by registration, then by method name; the priority is ignored, unlike
		// Forge, which runs higher priorities first.
		Arrays.sort(methods, Comparator.comparing(Method::getName).thenComparing(Method::toGenericString));
		for (Method method : methods) {
			SubscribeEvent forge = method.getAnnotation(SubscribeEvent.class);
			net.neoforged.bus.api.SubscribeEvent neo = method.getAnnotation(net.neoforged.bus.api.SubscribeEvent.class);
			// Annotated methods without exactly one parameter are skipped here, where Forge
			// throws.
			if ((forge == null && neo == null) || Modifier.isStatic(method.getModifiers()) != isClass || method.getParameterCount() != 1)
				continue;
			method.setAccessible(true);
			listeners.add(new Listener(isClass ? null : target, method, forge != null ? forge.receiveCanceled() : neo.receiveCanceled()));
		}
	}

	@Override
	public boolean post(Object event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			if (!listener.method.getParameterTypes()[0].isInstance(event) || (canceled(event) && !listener.receiveCanceled))
				continue;
			try {
				listener.method.invoke(listener.owner, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException runtime)
					throw runtime;
				if (e.getCause() instanceof Error error)
					throw error;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return canceled(event);
	}

	private static boolean canceled(Object event) {
		if (event instanceof Event forge)
			return forge.isCanceled();
		return event instanceof net.neoforged.bus.api.ICancellableEvent neo && neo.isCanceled();
	}
}
