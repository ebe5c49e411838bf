// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/** Only the sending side is called, and the stand-in sends nothing over a network. */
public class ServerChunkCache {
	/** broadcast(entity, packet): nothing to send to. */
	public void m_8445_(Entity entity, Packet<?> packet) {
	}
}
