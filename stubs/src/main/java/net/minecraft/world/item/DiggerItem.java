// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** A tool that mines the blocks of one tag (a run fills the tag). */
public class DiggerItem extends Item {
	private final TagKey<Block> mineable;

	public DiggerItem(TagKey<Block> mineable, Properties properties) {
		super(properties);
		this.mineable = mineable;
	}

	@Override
	public boolean m_8096_(BlockState state) {
		return state.m_204336_(mineable);
	}
}
