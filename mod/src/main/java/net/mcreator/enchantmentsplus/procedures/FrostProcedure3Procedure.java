/*
 * Reacts to each living entity being attacked. When the attack's direct source has a "frostbit"
 * score of at least 2 and the target is not a blocking living entity, it adds frozen time to the
 * target and queues two delayed hits. The handler passes the target's own level as the world, and
 * both queued tasks cast that world to Level, so callers of the public overload must pass a Level.
 * The score is read from the source's level and counts as 0 when the objective does not exist.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FrostProcedure3Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), entity, event.getSource().m_7640_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		execute(null, world, entity, immediatesourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// A score of 1, or a missing objective read as 0, skips everything; only 2 or more applies
		// frost.
		if (2 <= (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("frostbit", immediatesourceentity)) && !(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21254_())) {
			// Adds FROST_SECONDS*20 to the current frozen count rather than replacing it; e.g. 3
			// seconds on an existing 10 gives 70.
			entity.m_146917_((int) (entity.m_146888_() + (double) MoEnchant3Configuration.FROST_SECONDS.get() * 20));
			// First of two identical hits, queued at delays of 20 and 40; each reads FROST_DAMAGE
			// and the entity's state when it runs, not when it was queued.
			EnchantmentsPlusMod.queueServerWork(20, () -> {
				entity.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) ((double) MoEnchant3Configuration.FROST_DAMAGE.get()));
				// Particles appear only if the target is still alive and its width times height is
				// at most 20; the count is that area times 10, so 0.6 by 1.8 gives 10 particles.
				if (entity.m_6084_() && (entity.m_20205_() * entity.m_20206_()) <= 20) {
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123754_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) (entity.m_20205_() * entity.m_20206_() * 10), entity.m_20205_() * 0.5,
								entity.m_20206_() * 0.5, entity.m_20205_() * 0.5, 0.5);
					}
				}
			});
			EnchantmentsPlusMod.queueServerWork(40, () -> {
				entity.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) ((double) MoEnchant3Configuration.FROST_DAMAGE.get()));
				if (entity.m_6084_() && (entity.m_20205_() * entity.m_20206_()) <= 20) {
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123754_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) (entity.m_20205_() * entity.m_20206_() * 10), entity.m_20205_() * 0.5,
								entity.m_20206_() * 0.5, entity.m_20205_() * 0.5, 0.5);
					}
				}
			});
		}
	}
}
