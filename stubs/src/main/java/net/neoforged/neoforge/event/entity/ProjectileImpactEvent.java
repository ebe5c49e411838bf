// Stand-in for NeoForge, not the real library: only what the mod calls.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** A projectile hits something; cancelling it lets the projectile go on. */
public class ProjectileImpactEvent extends Event implements ICancellableEvent {
	private final Projectile projectile;
	private final HitResult ray;

	public ProjectileImpactEvent(Projectile projectile, HitResult ray) {
		this.projectile = projectile;
		this.ray = ray;
	}

	public Projectile getProjectile() {
		return projectile;
	}

	public HitResult getRayTraceResult() {
		return ray;
	}
}
