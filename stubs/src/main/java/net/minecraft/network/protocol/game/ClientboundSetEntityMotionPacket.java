// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/** The motion update for clients; nothing is sent, it only names the entity. */
public record ClientboundSetEntityMotionPacket(Entity entity) implements Packet<Object> {
}
