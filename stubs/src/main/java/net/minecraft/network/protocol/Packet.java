// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.network.protocol;

/** A message for a client; the stand-in sends none. */
public interface Packet<T> {
}
