/*
 * Adds extra horizontal knockback to an attacked entity in two cases: an indirect hit whose
 * immediate source carries a positive "wave" score, or a direct melee hit whose attacker holds a
 * main-hand item with the WAVE enchantment. The Forge attack event feeds execute, which takes a
 * multiplier from the score or the enchantment level. It then queues a velocity change one server
 * tick later and, when SHOW_WAVE is on, three particle bursts at ticks 5, 10 and 15. Configuration
 * flags gate the nether case and the melee path.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WaveProcedureProcedure {
	/**
	 * Forge calls this for each LivingAttackEvent; it passes the victim's level and the damage
	 * source's immediate (m_7640_) and indirect (m_7639_) entities.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event; the private overload never reads the event, so
	 * null changes nothing.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, damagesource, entity, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// Both branches read the victim and both source entities, so an attack lacking any of them
		// ends here.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// When NO_NETHER is on, victims whose level's dimension key equals Level.f_46429_ get no
		// wave effect.
		if ((MoEnchantmentsConfiguration.NO_NETHER.get()) && entity.m_9236_().m_46472_() == Level.f_46429_) {
			return;
		}
		// An indirect hit uses the "wave" score on the immediate source. A direct hit falls to the
		// melee branch, which needs MELEE enabled, one of the two listed damage types and a WAVE
		// level above zero on the attacker's main-hand item.
		if (sourceentity != immediatesourceentity) {
			// The helper returns 0 when the "wave" objective does not exist, so a missing
			// objective disables the effect.
			if (new Object() {
				public int getScore(String score, Entity entity) {
					Scoreboard _sc = entity.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("wave", immediatesourceentity) > 0) {
				// The velocity is read when the task runs, one tick after the attack, and the
				// score is read again at that point.
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					// Each horizontal component becomes v*(1 - score*WAVE_KB). With WAVE_KB 0.5,
					// score 2 zeroes it and score 3 turns it into -0.5v; vertical velocity is
					// kept.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20184_().m_7096_()
							* new Object() {
						public int getScore(String score, Entity entity) {
							Scoreboard _sc = entity.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("wave", immediatesourceentity) * MoEnchantmentsConfiguration.WAVE_KB.get() * -1, entity.m_20184_().m_7098_(),
							entity.m_20184_().m_7094_()
									+ entity.m_20184_().m_7094_() * new Object() {
								public int getScore(String score, Entity entity) {
									Scoreboard _sc = entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("wave", immediatesourceentity) * MoEnchantmentsConfiguration.WAVE_KB.get() * -1));
				});
				// The bursts are five ticks apart. Each is skipped if the entity fails m_6084_ or
				// the world is not a ServerLevel, and each sends 25 particles 0.5 above the
				// entity's y with spread 0.4.
				if ((MoEnchantmentsConfiguration.SHOW_WAVE.get())) {
					EnchantmentsPlusMod.queueServerWork(5, () -> {
						if (entity.m_6084_() && world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175825_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 25, 0.4, 0.4, 0.4, 1);
					});
					EnchantmentsPlusMod.queueServerWork(10, () -> {
						if (entity.m_6084_() && world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175825_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 25, 0.4, 0.4, 0.4, 1);
					});
					EnchantmentsPlusMod.queueServerWork(15, () -> {
						if (entity.m_6084_() && world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175825_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 25, 0.4, 0.4, 0.4, 1);
					});
				}
			}
		} else if (MoEnchantmentsConfiguration.MELEE.get() && immediatesourceentity == sourceentity && (damagesource.m_276093_(DamageTypes.f_268464_) || damagesource.m_276093_(DamageTypes.f_268566_))
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.WAVE.get()) > 0) {
			// Uses the same one-tick delayed scaling, with the main-hand WAVE level as the
			// multiplier, re-read when the task runs; a non-living attacker contributes
			// ItemStack.f_41583_ instead.
			EnchantmentsPlusMod.queueServerWork(1, () -> {
				// With WAVE level 1 and WAVE_KB 2, vx becomes vx + vx*1*2*-1 = -vx, which reverses
				// horizontal motion.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20184_().m_7096_()
						* (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.WAVE.get())
						* MoEnchantmentsConfiguration.WAVE_KB.get() * -1,
						entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() + entity.m_20184_().m_7094_()
						* (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.WAVE.get())
						* MoEnchantmentsConfiguration.WAVE_KB.get() * -1));
			});
			// Same three delayed, guarded particle bursts as the indirect branch.
			if ((MoEnchantmentsConfiguration.SHOW_WAVE.get())) {
				EnchantmentsPlusMod.queueServerWork(5, () -> {
					if (entity.m_6084_() && world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175825_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 25, 0.4, 0.4, 0.4, 1);
				});
				EnchantmentsPlusMod.queueServerWork(10, () -> {
					if (entity.m_6084_() && world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175825_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 25, 0.4, 0.4, 0.4, 1);
				});
				EnchantmentsPlusMod.queueServerWork(15, () -> {
					if (entity.m_6084_() && world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175825_, (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 25, 0.4, 0.4, 0.4, 1);
				});
			}
		}
	}
}
