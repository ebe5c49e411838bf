// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.storage;

/** A path inside the world's save folder. */
public record LevelResource(String path) {
	/** The save folder itself. */
	public static final LevelResource f_78182_ = new LevelResource(".");
}
