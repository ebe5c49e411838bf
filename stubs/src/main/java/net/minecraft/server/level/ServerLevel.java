// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final RandomSource random = RandomSource.m_216327_();
	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	/** getChunkSource. */
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	/** sendParticles: recorded as "particle <id> <count> x y z dx dy dz speed"; gives the number of players told. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		shown.add("particle " + particle.m_5942_() + " " + count + " " + x + " " + y + " " + z + " " + dx + " " + dy + " " + dz + " " + speed);
		return m_6907_().size();
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

	/** One game tick: the block ticks that are due, then every entity. */
	public void tick() {
		gameTime++;
		dayTime++;
		Iterator<Map.Entry<BlockPos, Object[]>> due = scheduledTicks.entrySet().iterator();
		var ready = new ArrayList<Map.Entry<BlockPos, Object[]>>();
		while (due.hasNext()) {
			Map.Entry<BlockPos, Object[]> entry = due.next();
			if ((long) entry.getValue()[1] <= gameTime) {
				ready.add(entry);
				due.remove();
			}
		}
		for (Map.Entry<BlockPos, Object[]> entry : ready) {
			BlockState state = m_8055_(entry.getKey());
			if (state.m_60734_() == (Block) entry.getValue()[0])
				state.tick(this, entry.getKey(), random);
		}
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_213877_())
				entity.m_8119_();
	}
}
