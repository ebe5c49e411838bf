// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * A map of named values, typed as the game types them: Byte, Short, Integer, Long, Float, Double,
 * String, CompoundTag, List (a list tag) and int[] (an int array).
 */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public boolean contains(String key) {
		return m_128441_(key);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	/** putBoolean: stored as the byte 1b or 0b. */
	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Number number && number.byteValue() != 0;
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String string ? string : "";
	}

	public void putString(String key, String value) {
		m_128359_(key, value);
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	/** put: the tag under the key; gives the value it replaced. */
	public Tag m_128365_(String key, Tag value) {
		return values.put(key, value) instanceof Tag old ? old : null;
	}

	/** getCompound: an empty compound when the key holds none. */
	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/** The value under the key as it is held (see the class comment), or null. */
	public Object value(String key) {
		return values.get(key);
	}

	public void putValue(String key, Object value) {
		values.put(key, value);
	}

	public Object removeValue(String key) {
		return values.remove(key);
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, copyOf(value)));
		return copy;
	}

	private static Object copyOf(Object value) {
		if (value instanceof CompoundTag tag)
			return tag.m_6426_();
		if (value instanceof List<?> list)
			return new ArrayList<>(list.stream().map(CompoundTag::copyOf).toList());
		return value instanceof int[] ints ? ints.clone() : value;
	}

	public CompoundTag copy() {
		return m_6426_();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tag.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	/** The tag as command feedback prints it. */
	@Override
	public String toString() {
		return snbt(this);
	}

	/**
	 * A value as command feedback prints it: SNBT with spaces, keys in order, numbers with their
	 * suffix, e.g. {Count: 1b, id: "minecraft:arrow", tag: {Damage: 0}}.
	 */
	public static String snbt(Object value) {
		if (value instanceof CompoundTag tag)
			return tag.values.keySet().stream().sorted().map(key -> (key.matches("[A-Za-z0-9._+-]+") ? key : quote(key)) + ": " + snbt(tag.values.get(key)))
					.collect(Collectors.joining(", ", "{", "}"));
		if (value instanceof List<?> list)
			return list.stream().map(CompoundTag::snbt).collect(Collectors.joining(", ", "[", "]"));
		if (value instanceof int[] ints)
			return IntStream.of(ints).mapToObj(String::valueOf).collect(Collectors.joining(", ", "[I; ", "]"));
		if (value instanceof String string)
			return quote(string);
		return value + (value instanceof Byte ? "b" : value instanceof Short ? "s" : value instanceof Long ? "L" : value instanceof Float ? "f" : value instanceof Double ? "d" : "");
	}

	private static String quote(String text) {
		return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	/**
	 * Whether a value matches a pattern as an nbt= argument matches: a compound when each key of the
	 * pattern matches, a list when each element of the pattern matches one of its elements (an empty
	 * pattern only an empty list), anything else when equal.
	 */
	public static boolean matches(Object pattern, Object value) {
		if (pattern instanceof CompoundTag tag)
			return value instanceof CompoundTag own && tag.values.entrySet().stream().allMatch(entry -> matches(entry.getValue(), own.values.get(entry.getKey())));
		if (pattern instanceof List<?> list)
			return value instanceof List<?> own && (list.isEmpty() ? own.isEmpty() : list.stream().allMatch(element -> own.stream().anyMatch(item -> matches(element, item))));
		return pattern instanceof int[] ints ? value instanceof int[] own && Arrays.equals(ints, own) : pattern.equals(value);
	}
}
