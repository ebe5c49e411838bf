// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The vanilla particles that the mod's files name, registered under their real ids. */
public class ParticleTypes {
	public static final SimpleParticleType f_123754_ = register("item_snowball");
	public static final SimpleParticleType ITEM_SNOWBALL = f_123754_;
	public static final SimpleParticleType f_175821_ = register("snowflake");
	public static final SimpleParticleType SNOWFLAKE = f_175821_;
	public static final SimpleParticleType f_123808_ = register("enchanted_hit");
	public static final SimpleParticleType f_175825_ = register("falling_dripstone_water");
	public static final SimpleParticleType SOUL = register("soul");

	private static SimpleParticleType register(String name) {
		return BuiltInRegistries.PARTICLE_TYPE.register(new ResourceLocation(name), new SimpleParticleType());
	}
}
