// Stand-in for NeoForge, not the real library: only what the mod calls.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
	/** The side the game runs as: a client until a run sets another. */
	public static Dist dist = Dist.CLIENT;
}
