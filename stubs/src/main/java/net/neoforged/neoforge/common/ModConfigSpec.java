// Stand-in for the NeoForge config class that one file of the mod uses, not the real library.
package net.neoforged.neoforge.common;

import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

/** The same plain spec as the Forge one: values are their defaults until a run sets them. */
public class ModConfigSpec extends ForgeConfigSpec {
	private ModConfigSpec(Map<String, ForgeConfigSpec.ConfigValue<?>> values) {
		super(values);
	}

	public static class Builder extends ForgeConfigSpec.Builder {
		@Override
		public Builder comment(String... comment) {
			return this;
		}

		@Override
		public Builder push(String name) {
			super.push(name);
			return this;
		}

		@Override
		public Builder pop() {
			super.pop();
			return this;
		}

		@Override
		public <T> ConfigValue<T> define(String key, T defaultValue) {
			return add(key, new ConfigValue<>(defaultValue));
		}

		@Override
		public ModConfigSpec build() {
			return new ModConfigSpec(values);
		}
	}

	public static class ConfigValue<T> extends ForgeConfigSpec.ConfigValue<T> {
		ConfigValue(T defaultValue) {
			super(defaultValue);
		}
	}
}
