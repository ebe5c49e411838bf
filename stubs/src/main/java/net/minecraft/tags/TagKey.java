// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A tag is a set of entries that a run fills (no data packs are read). */
public class TagKey<T> {
	private static final Map<TagKey<?>, Set<Object>> CONTENTS = new HashMap<>();
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return m_203882_(registry, location);
	}

	public ResourceLocation location() {
		return location;
	}

	/** The entries in this tag; a run adds to it. */
	@SuppressWarnings("unchecked")
	public Set<T> contents() {
		return (Set<T>) CONTENTS.computeIfAbsent(this, key -> new HashSet<>());
	}

	public boolean contains(Object entry) {
		return contents().contains(entry);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof TagKey<?> key && key.registry.equals(registry) && key.location.equals(location);
	}

	@Override
	public int hashCode() {
		return Objects.hash(registry, location);
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.m_135782_() + " / " + location + "]";
	}
}
