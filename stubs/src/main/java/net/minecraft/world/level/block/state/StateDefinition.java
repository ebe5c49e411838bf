// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** Every combination of a block's property values, each one BlockState instance. */
public class StateDefinition<O, S> {
	private final Map<String, Property<?>> properties;
	private final List<BlockState> states = new ArrayList<>();

	private StateDefinition(Block block, Map<String, Property<?>> properties) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		// Properties come in hash-map order here, where the game sorts them by name, so state
		// order can differ.
		for (Property<?> property : properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.m_6908_()) {
					Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			combinations = next;
		}
		for (Map<Property<?>, Comparable<?>> values : combinations)
			states.add(new BlockState(block, values, this));
	}

	/** getProperty(name): null when the block has no such property. */
	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	public Property<?> getProperty(String name) {
		return m_61081_(name);
	}

	/** any(): the first state. */
	public BlockState m_61090_() {
		return states.get(0);
	}

	public List<BlockState> m_61056_() {
		return states;
	}

	BlockState find(Map<Property<?>, Comparable<?>> values) {
		for (BlockState state : states)
			if (state.values().equals(values))
				return state;
		throw new IllegalArgumentException("No state with " + values);
	}

	public static class Builder<O, S> {
		private final Block block;
		private final Map<String, Property<?>> properties = new HashMap<>();

		public Builder(Block block) {
			this.block = block;
		}

		/** add. */
		public Builder<O, S> m_61104_(Property<?>... added) {
			for (Property<?> property : added)
				properties.put(property.m_61708_(), property);
			return this;
		}

		public StateDefinition<Block, BlockState> create() {
			return new StateDefinition<>(block, properties);
		}
	}
}
