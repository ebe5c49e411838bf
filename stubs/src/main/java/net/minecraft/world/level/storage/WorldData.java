// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.storage;

/** The saved world's settings; only the level name is read. */
public class WorldData {
	public String levelName = "New World";

	public String getLevelName() {
		return levelName;
	}
}
