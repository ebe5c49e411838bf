// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;

/** A projectile hits something; cancelling it lets the projectile go on. */
public class ProjectileImpactEvent extends EntityEvent {
	private final Projectile projectile;
	private final HitResult ray;

	public ProjectileImpactEvent(Projectile projectile, HitResult ray) {
		super(projectile);
		this.projectile = projectile;
		this.ray = ray;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	public Projectile getProjectile() {
		return projectile;
	}

	public HitResult getRayTraceResult() {
		return ray;
	}
}
