// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.scores;

/** An objective, known by its name (the mod's are all dummy criteria). */
public class Objective {
	private final String name;

	Objective(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
