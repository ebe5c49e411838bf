// Stand-in for NeoForge, not the real library: only what the mod calls.
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;

import net.minecraft.world.entity.Entity;

/** What an entity gives for this capability: what the provider a run sets returns (nothing without one). */
public class EntityCapability<T, C> {
	private BiFunction<Entity, C, T> provider = (entity, context) -> null;

	public void setProvider(BiFunction<Entity, C, T> provider) {
		this.provider = provider;
	}

	/** Entity.getCapability(capability, context) asks this. */
	public T getCapability(Entity entity, C context) {
		return provider.apply(entity, context);
	}
}
