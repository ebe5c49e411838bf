// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** One combination of property values; states are shared instances, so == compares them. */
public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	private final StateDefinition<?, ?> definition;

	BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<?, ?> definition) {
		this.block = block;
		this.values = values;
		this.definition = definition;
	}

	Map<Property<?>, Comparable<?>> values() {
		return values;
	}

	public Block m_60734_() {
		return block;
	}

	public Block getBlock() {
		return block;
	}

	/** getValue. */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.m_61708_() + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>> T getValue(Property<T> property) {
		return m_61143_(property);
	}

	/** setValue. */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return definition.find(changed);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		return m_61124_(property, value);
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tag.contains(block);
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean is(Block other) {
		return m_60713_(other);
	}

	/** Called by the level when this state replaces another. */
	public void onPlace(Level level, BlockPos pos, BlockState old) {
		// Always passes false for the moved-by-piston flag, which the game's onPlace takes from
		// its caller.
		block.m_6807_(this, level, pos, old, false);
	}

	/** Called by the level for a scheduled tick. */
	public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
		block.m_213897_(this, level, pos, random);
	}

	@Override
	public String toString() {
		// Prints the values in map form, such as {level=15}, where the game prints them in square
		// brackets.
		return block + (values.isEmpty() ? "" : values.toString());
	}
}
