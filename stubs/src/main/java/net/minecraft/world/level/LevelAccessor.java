// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	List<? extends Player> m_6907_();

	void m_46796_(int type, BlockPos pos, int data);

	boolean m_5776_();

	MinecraftServer m_7654_();

	/** scheduleTick(pos, block, delay). */
	void m_186460_(BlockPos pos, Block block, int delay);

	/** dayTime. */
	long m_8044_();

	boolean m_46861_(BlockPos pos);

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> test);

	/** registryAccess: the one set of registries. */
	default RegistryAccess m_9598_() {
		// Every level shares this one set of registries, where the game gives each level the
		// registry access of its server.
		return RegistryAccess.INSTANCE;
	}

	default RegistryAccess registryAccess() {
		return m_9598_();
	}

	/** The 1.21 lookup; the mod looks up only damage types this way. */
	default Holder<DamageType> holderOrThrow(ResourceKey<DamageType> key) {
		return m_9598_().m_175515_(Registries.f_268580_).m_246971_(key);
	}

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
