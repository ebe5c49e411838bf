// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
		this.level = level;
		this.pos = pos;
		this.state = state;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	public BlockState getState() {
		return state;
	}

	/** A player is about to break a block; cancelling it keeps the block. The experience is 0 until a run sets it. */
	public static class BreakEvent extends BlockEvent {
		private final Player player;
		private int exp;

		public BreakEvent(LevelAccessor level, BlockPos pos, BlockState state, Player player) {
			super(level, pos, state);
			this.player = player;
		}

		@Override
		public boolean isCancelable() {
			return true;
		}

		public Player getPlayer() {
			return player;
		}

		public int getExpToDrop() {
			return exp;
		}

		public void setExpToDrop(int exp) {
			this.exp = exp;
		}
	}
}
