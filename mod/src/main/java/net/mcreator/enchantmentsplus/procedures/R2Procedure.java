package net.mcreator.enchantmentsplus.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

/**
 * Passes projectile hits on entities to Reflection4Procedure.
 */
@EventBusSubscriber
public class R2Procedure {
    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        // Block hits and misses are ignored, so Reflection4Procedure only ever receives an entity target.
        if (!(event.getRayTraceResult() instanceof EntityHitResult entityHit)) {
            return;
        }
        Entity hitEntity = entityHit.getEntity();
        Entity projectile = event.getProjectile();
        // The level is taken from the projectile, not from the entity that was hit.
        Level world = projectile.level();
        Reflection4Procedure.execute(world, hitEntity, projectile);
    }
}
