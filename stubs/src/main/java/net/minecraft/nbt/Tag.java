// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.nbt;

/** A tag that can be put into a compound; CompoundTag is the one the mod puts. */
public interface Tag {
}
