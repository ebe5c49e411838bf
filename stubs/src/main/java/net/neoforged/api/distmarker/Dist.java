// Stand-in for NeoForge, not the real library: only what the mod calls.
package net.neoforged.api.distmarker;

/** The side the game runs as: a client (with its integrated server) or a dedicated server. */
public enum Dist {
	CLIENT, DEDICATED_SERVER;

	public boolean isDedicatedServer() {
		return this == DEDICATED_SERVER;
	}
}
