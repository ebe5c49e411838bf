// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;

/** A particle without options: it is its own type. */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	@Override
	public SimpleParticleType m_6012_() {
		return this;
	}

	@Override
	public String m_5942_() {
		return String.valueOf(BuiltInRegistries.PARTICLE_TYPE.getKey(this));
	}

	@Override
	public String toString() {
		return m_5942_();
	}
}
