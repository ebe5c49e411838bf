// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The vanilla sounds that the mod's files look up by id, registered under their real ids. */
public class SoundEvents {
	static {
		for (String name : new String[]{"entity.generic.extinguish_fire", "item.shield.block", "enchant.thorns.hit", "particle.soul_escape"}) {
			ResourceLocation id = new ResourceLocation(name);
			BuiltInRegistries.SOUND_EVENT.register(id, new SoundEvent(id));
		}
	}
}
