// Stand-in for NeoForge, not the real library: only what the mod calls.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.entity.Entity;

/** No entity of the stand-in gives a NeoForge capability. */
public class EntityCapability<T, C> {
	/** Entity.getCapability(capability, context) asks this. */
	public T getCapability(Entity entity, C context) {
		return null;
	}
}
