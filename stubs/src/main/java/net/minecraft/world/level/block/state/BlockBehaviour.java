// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public abstract class BlockBehaviour {
	protected final Properties f_60439_;

	protected BlockBehaviour(Properties properties) {
		this.f_60439_ = properties;
	}

	/** onPlace: the state was just set at pos, replacing old. */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) {
	}

	/** tick: a scheduled tick came due. */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** The stand-in keeps no block physics: properties are only carried along. */
	public static class Properties {
		public static Properties m_284310_() {
			return new Properties();
		}

		/** copy(block). */
		public static Properties m_60926_(BlockBehaviour block) {
			return new Properties();
		}
	}
}
