/*
 * Adds a delayed bonus hit whenever a living entity is attacked. The attack handler passes the
 * target's level, the target and the attacker to the private execute. That method reads the
 * attacker's Acceleration from the player variables capability. For a level from 1 to 7, it queues
 * one m_6469_ call on the target one server tick later. The hit is a fixed floor for that level,
 * unless the summed axis gaps between the two entities, divided by a per-level divisor, round
 * above that floor.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AccelerationProcedure2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker comes from event.getSource().m_7639_(), which can be null; execute then
			// returns without scheduling anything.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null, and the private overload never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Schedules one extra hit whose size depends on the attacker's Acceleration value and its
	 * distance from the target. Each level block is tested on its own rather than as else-if; each
	 * level from 1 to 7 has a block of its own.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// One damage source is built from the type keyed generic in this world's
		// Registries.f_268580_ registry; it carries only that type, and every queued lambda below
		// shares it.
		DamageSource damageSource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"))));
		// A LivingEntity target whose m_21254_() is true gets no bonus hit; a target that is not a
		// LivingEntity always passes this check.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)
			return;
		// Without the capability, a fresh PlayerVariables object supplies Acceleration. For an
		// unchanged value only one of the seven equality tests can hold, so each attack queues at
		// most one hit, and any value outside 1 to 7 queues none.
		if ((sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).Acceleration == 1) {
			// Rounds the summed absolute differences of m_20185_, m_20186_ and m_20189_ divided by
			// 9. A sum of 30 gives 3.33, which rounds to 3, not above 6, so the hit is 6. A sum of
			// 63 gives 7, which is above 6, so the else branch hits for 7.
			if (Math.round((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 9) <= 6) {
				// The hit is not dealt inside the event; it goes to queueServerWork with a delay
				// argument of 1.
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource, (float) (6));
				});
			} else {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					// This amount is the unrounded quotient, recomputed when the task runs. It
					// therefore uses the positions at that later tick, and if the two entities
					// moved closer meanwhile, the hit can fall below the floor of 6.
					entity.m_6469_(damageSource,
							(float) ((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 9));
				});
			}
		}
		if ((sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).Acceleration == 2) {
			// Rounding yields a whole number, so comparing with 6.5 acts like comparing with 6. A
			// sum of 55.25 gives exactly 6.5, which rounds half up to 7 and takes the else branch,
			// dealing 6.5 anyway.
			if (Math.round((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 8.5) <= 6.5) {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource, (float) (6.5));
				});
			} else {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource,
							(float) ((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 8.5));
				});
			}
		}
		if ((sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).Acceleration == 3) {
			// Each later level keeps this shape with a smaller divisor and a higher floor. The
			// pair is 8 and 7 here and 5.5 and 10 at level 7, so the same gap never earns less at
			// a higher level.
			if (Math.round((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 8) <= 7) {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource, (float) (7));
				});
			} else {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource,
							(float) ((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 8));
				});
			}
		}
		if ((sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).Acceleration == 4) {
			if (Math.round((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 7.5) <= 8) {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource, (float) (8));
				});
			} else {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource,
							(float) ((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 7.5));
				});
			}
		}
		if ((sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).Acceleration == 5) {
			if (Math.round((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 6.5) <= 9) {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource, (float) (9));
				});
			} else {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource,
							(float) ((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 6.5));
				});
			}
		}
		if ((sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).Acceleration == 6) {
			if (Math.round((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 6) <= 9.5) {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource, (float) (9.5));
				});
			} else {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource,
							(float) ((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 6));
				});
			}
		}
		if ((sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).Acceleration == 7) {
			// At level 7, a sum of 66 gives 12, which is above 10, so the queued hit is 12. A sum
			// of 44 gives 8, so the hit is the floor of 10.
			if (Math.round((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 5.5) <= 10) {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource, (float) (10));
				});
			} else {
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					entity.m_6469_(damageSource,
							(float) ((Math.abs(sourceentity.m_20185_() - entity.m_20185_()) + Math.abs(sourceentity.m_20186_() - entity.m_20186_()) + Math.abs(sourceentity.m_20189_() - entity.m_20189_())) / 5.5));
				});
			}
		}
	}
}
