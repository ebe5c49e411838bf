// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
	public static final TagKey<DamageType> f_268413_ = create("bypasses_enchantments");
	public static final TagKey<DamageType> f_268437_ = create("bypasses_effects");
	public static final TagKey<DamageType> f_268630_ = create("bypasses_resistance");

	private static TagKey<DamageType> create(String name) {
		return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(name));
	}
}
