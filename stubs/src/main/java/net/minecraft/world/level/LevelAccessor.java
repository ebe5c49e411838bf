// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	List<? extends Player> m_6907_();

	void m_46796_(int type, BlockPos pos, int data);

	boolean m_5776_();

	MinecraftServer m_7654_();

	/** scheduleTick(pos, block, delay). */
	void m_186460_(BlockPos pos, Block block, int delay);

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}

	default List<? extends Player> players() {
		return m_6907_();
	}

	default void levelEvent(int type, BlockPos pos, int data) {
		m_46796_(type, pos, data);
	}

	default boolean isClientSide() {
		return m_5776_();
	}

	default MinecraftServer getServer() {
		return m_7654_();
	}
}
