// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}
