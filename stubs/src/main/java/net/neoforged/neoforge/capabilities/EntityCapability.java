// Stand-in for NeoForge, not the real library: only what the mod calls.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.entity.Entity;

/** Only a player gives a NeoForge capability (its inventory, answered by Player itself). */
public class EntityCapability<T, C> {
	/** Entity.getCapability(capability, context) asks this. */
	public T getCapability(Entity entity, C context) {
		return null;
	}
}
