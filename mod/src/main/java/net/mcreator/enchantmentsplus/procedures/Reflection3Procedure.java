/*
 * Forwards each projectile impact that hits an entity to Reflection4Procedure, passing the hit
 * entity, the projectile and the projectile's level; impacts on blocks are ignored.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Reflection3Procedure {
	@SubscribeEvent
	public static void onProjectileImpact(ProjectileImpactEvent event) {
		if (event.getRayTraceResult() instanceof EntityHitResult entityHitResult) {
			Entity immediatesourceentity = entityHitResult.m_82443_();
			Entity projectile = event.getProjectile();
			Level world = projectile.m_9236_();

			Reflection4Procedure.execute(world, immediatesourceentity, projectile);
		}
	}
}
