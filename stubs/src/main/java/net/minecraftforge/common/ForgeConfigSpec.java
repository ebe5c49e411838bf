// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.config.IConfigSpec;

/** Values are their defaults until a run sets them; no config file is read. */
public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	private final Map<String, ConfigValue<?>> values;

	protected ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
		this.values = values;
	}

	/** Every value by its dotted path, in definition order. */
	public Map<String, ConfigValue<?>> getValues() {
		return values;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		protected final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

		public Builder comment(String... comment) {
			return this;
		}

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String key, T defaultValue) {
			return add(key, new ConfigValue<>(defaultValue));
		}

		protected <V extends ConfigValue<?>> V add(String key, V value) {
			List<String> full = new ArrayList<>(path);
			full.add(key);
			values.put(String.join(".", full), value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private T value;

		protected ConfigValue(T defaultValue) {
			this.value = defaultValue;
		}

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
