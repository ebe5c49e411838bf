// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * One registry: ids to entries, in registration order. Forge's IForgeRegistry and the vanilla
 * lookups of the mod's files read the same maps.
 */
public class Registry<T> implements net.minecraftforge.registries.IForgeRegistry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final String vanillaHolder;
	private boolean bootstrapped;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();
	private final Map<ResourceLocation, Holder<T>> holders = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, String vanillaHolder) {
		this.key = key;
		this.vanillaHolder = vanillaHolder;
	}

	/** Loads the class whose static fields hold the vanilla entries that the mod names. */
	private void bootstrap() {
		if (bootstrapped || vanillaHolder == null)
			return;
		bootstrapped = true;
		try {
			Class.forName(vanillaHolder, true, Registry.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id);
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public T getValue(ResourceLocation id) {
		return get(id);
	}

	@Override
	public Collection<T> getValues() {
		return values();
	}

	@Override
	public ResourceKey<? extends Registry<T>> getRegistryKey() {
		return key;
	}

	public T get(ResourceLocation id) {
		bootstrap();
		return byId.get(id);
	}

	@Override
	public ResourceLocation getKey(T value) {
		bootstrap();
		return byValue.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		bootstrap();
		return byId.containsKey(id);
	}

	public Set<ResourceLocation> keySet() {
		bootstrap();
		return byId.keySet();
	}

	public Collection<T> values() {
		bootstrap();
		return byId.values();
	}

	/** Registry.getHolderOrThrow (m_246971_). */
	public Holder<T> m_246971_(ResourceKey<T> entry) {
		T value = get(entry.m_135782_());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key + ": " + entry);
		return holders.computeIfAbsent(entry.m_135782_(), id -> new Holder<>(entry, value));
	}

	public Holder<T> getHolderOrThrow(ResourceKey<T> entry) {
		return m_246971_(entry);
	}

	/** The NeoForge 1.21 lookup: getOrThrow(key) gives the holder. */
	public Holder<T> getOrThrow(ResourceKey<T> entry) {
		return m_246971_(entry);
	}
}
