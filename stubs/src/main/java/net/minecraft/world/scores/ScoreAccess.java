// Stand-in for the host (Minecraft 1.21, called by the NeoForge files), not the real game: only what the mod calls.
package net.minecraft.world.scores;

public interface ScoreAccess {
	int get();

	void set(int value);
}
