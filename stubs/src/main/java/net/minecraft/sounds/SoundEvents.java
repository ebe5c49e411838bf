// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The vanilla sounds that the mod's files look up by id, registered under their real ids. */
public class SoundEvents {
	public static final SoundEvent GENERIC_EXTINGUISH_FIRE = register("entity.generic.extinguish_fire");
	public static final SoundEvent ITEM_SHIELD_BLOCK = register("item.shield.block");
	public static final SoundEvent THORNS_HIT = register("enchant.thorns.hit");
	public static final SoundEvent SOUL_ESCAPE = register("particle.soul_escape");

	private static SoundEvent register(String name) {
		ResourceLocation id = new ResourceLocation(name);
		return BuiltInRegistries.SOUND_EVENT.register(id, new SoundEvent(id));
	}
}
