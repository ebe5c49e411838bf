/*
 * On a hurt event, looks up a turbulent level L for the attack; when L is positive, it can dampen
 * the victim's motion, give it the TURBULENT effect and raise the damage. L is the "turbulent"
 * double in the true source's persistent data when that is positive. Only otherwise is the
 * immediate source's "turbulent" scoreboard score used, so the persistent value wins when both are
 * set. Both branches apply the same formulas and differ only in where L is read.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TurbulenceProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity, event.getSource().m_7640_(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		execute(null, entity, immediatesourceentity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// The turbulent level comes from the attacker's persistent data, or else from the projectile's "turbulent" score
		if ((0 < sourceentity.getPersistentData().m_128459_("turbulent") || 0 < (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null) {
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				}
				return 0;
			}
		}.getScore("turbulent", immediatesourceentity)))) {
			if (0 < sourceentity.getPersistentData().m_128459_("turbulent")) {
				if (MoEnchant3Configuration.BLOCK.get()) {
					// With BLOCK on, motion is scaled by 0.5 − 0.2·L on x and by 0.5 − 0.1·L on y
					// and z: at L = 1 the factors are 0.3, 0.4 and 0.4.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * (0.5 - 0.2 * (sourceentity.getPersistentData().m_128459_("turbulent"))),
							entity.m_20184_().m_7098_() * (0.5 - 0.1 * (sourceentity.getPersistentData().m_128459_("turbulent"))),
							entity.m_20184_().m_7094_() * (0.5 - 0.1 * (sourceentity.getPersistentData().m_128459_("turbulent")))));
				}
				// Nothing past this point happens when m_20069_ holds, though the motion change
				// above still applies.
				if (!entity.m_20069_()) {
					if (entity.m_20096_()) {
						// The effect lasts SECONDS_LEVEL_TURBULENT × 20 × L ticks, truncated to
						// int: 2 seconds at L = 2 gives 80 ticks. It is added only where m_5776_
						// is false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(EnchantmentsPlusModMobEffects.TURBULENT.get(),
									(int) (MoEnchant3Configuration.SECONDS_LEVEL_TURBULENT.get() * 20 * (sourceentity.getPersistentData().m_128459_("turbulent"))), 0));
					} else {
						// When m_20096_ is false, the effect uses amplifier 2 instead of 0, and
						// the damage grows by EXTRA_DAMAGE_MIDAIR × L: a 4-point hit with an extra
						// of 1.5 at L = 2 becomes 7.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(EnchantmentsPlusModMobEffects.TURBULENT.get(),
									(int) (MoEnchant3Configuration.SECONDS_LEVEL_TURBULENT.get() * 20 * (sourceentity.getPersistentData().m_128459_("turbulent"))), 2));
						((LivingHurtEvent) event).setAmount((float) (amount + MoEnchant3Configuration.EXTRA_DAMAGE_MIDAIR.get() * (sourceentity.getPersistentData().m_128459_("turbulent"))));
					}
				}
			} else { 
				// Score branch: it uses the same motion factors, and each component re-reads the
				// score through its own getScore copy. The score is an int, so L = 1 again gives
				// 0.3, 0.4 and 0.4.
				if (MoEnchant3Configuration.BLOCK.get()) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * ((0.5 - 0.2 * (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null) {
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							}
							return 0;
						}
					}.getScore("turbulent", immediatesourceentity)))),
							entity.m_20184_().m_7098_() * (0.5 - 0.1 * (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null) {
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									}
									return 0;
								}
							}.getScore("turbulent", immediatesourceentity))),
							entity.m_20184_().m_7094_() * (0.5 - 0.1 * (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null) {
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									}
									return 0;
								}
							}.getScore("turbulent", immediatesourceentity)))));
				}
				// The same water, ground and client-side gates apply as in the persistent-data
				// branch, with L taken from the score.
				if (!entity.m_20069_()) {
					if (entity.m_20096_()) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(EnchantmentsPlusModMobEffects.TURBULENT.get(), (int) (MoEnchant3Configuration.SECONDS_LEVEL_TURBULENT.get() * 20 * (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null) {
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									}
									return 0;
								}
							}.getScore("turbulent", immediatesourceentity))), 0));
					} else {
						// Amplifier 2 and the EXTRA_DAMAGE_MIDAIR × score bonus apply here, as in
						// the persistent-data branch.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(EnchantmentsPlusModMobEffects.TURBULENT.get(), (int) (MoEnchant3Configuration.SECONDS_LEVEL_TURBULENT.get() * 20 * (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null) {
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									}
									return 0;
								}
							}.getScore("turbulent", immediatesourceentity))), 2));
						((LivingHurtEvent) event).setAmount((float) (amount + MoEnchant3Configuration.EXTRA_DAMAGE_MIDAIR.get()
								* (new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null) {
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										}
										return 0;
									}
								}.getScore("turbulent", immediatesourceentity))));
					}
				}
			}
		}
	}
}
