// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** A sound, known by its id (a recorded line names it). */
public class SoundEvent {
	private final ResourceLocation location;

	SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	/** getLocation. */
	public ResourceLocation m_11660_() {
		return location;
	}

	public ResourceLocation getLocation() {
		return m_11660_();
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
