// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.core.particles;

/** What a level is asked to show as particles. */
public interface ParticleOptions {
	/** getType. */
	ParticleType<?> m_6012_();

	/** writeToString: the particle's id, as a recorded line names it. */
	String m_5942_();
}
