/*
 * Adjusts damage and queues delayed effects when a living entity is hurt by an indirect hit, where
 * immediatesourceentity differs from sourceentity. Four numbers kept in the source's persistent
 * data each switch on one effect: "wave", "frozen", "acceleration" and "antiwater". The first
 * three also require the immediate source's scoreboard score of the same name to be zero or less.
 * Effects either rewrite the event's amount or queue work through
 * EnchantmentsPlusMod.queueServerWork to run a set number of ticks later, each guarded by an
 * m_6084_ check on the target.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class InstaHitFixProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// Passes the hurt entity's own level as world, the source's m_7640_ entity as the
			// immediate source and its m_7639_ entity as the causing source; if any of these is
			// null, execute returns at once.
			execute(event, entity.m_9236_(), entity, event.getSource().m_7640_(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Calls without an event; the acceleration and antiwater branches set the amount through the
	 * event, so only the event-driven path gives them something to write to.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		execute(null, world, entity, immediatesourceentity, sourceentity, amount);
	}

	/**
	 * The four effects are checked independently, so one hit can trigger several; acceleration and
	 * antiwater both compute from the original amount, so when antiwater calls setAmount its value
	 * replaces the acceleration one.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Equal sources mean a direct hit, which is skipped; a LivingEntity target whose m_21254_
		// is true is skipped too, while non-living targets pass this check.
		if (!(sourceentity == immediatesourceentity) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false))) {
			if (sourceentity.getPersistentData().m_128459_("wave") > 0) {
				// getScore reads the named objective's score for the entity's m_6302_ name and
				// returns 0 when the objective does not exist, so a missing objective passes the
				// <= 0 test.
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("wave", immediatesourceentity) <= 0) {
					// With NO_NETHER off the push always runs; with it on, it is skipped only in
					// the dimension whose key is Level.f_46429_. The target's wave entry is
					// cleared either way.
					if (!MoEnchantmentsConfiguration.NO_NETHER.get() || entity.m_9236_().m_46472_() != Level.f_46429_) {
						// Runs one tick later and reads the velocity at that moment: x and z each
						// become v*(1 - wave*WAVE_KB), and y is kept. For example, wave 2 and
						// WAVE_KB 0.25 give v*0.5, and a product above 1 reverses the horizontal
						// motion.
						EnchantmentsPlusMod.queueServerWork(1, () -> entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20184_().m_7096_()
								* sourceentity.getPersistentData().m_128459_("wave") * MoEnchantmentsConfiguration.WAVE_KB.get() * (-1),
								entity.m_20184_().m_7098_(),
								entity.m_20184_().m_7094_() + entity.m_20184_().m_7094_()
										* sourceentity.getPersistentData().m_128459_("wave") * MoEnchantmentsConfiguration.WAVE_KB.get() * (-1))));
						// Three bursts of 25 particles at 5, 10 and 15 ticks, each only if the
						// target still passes m_6084_ and the world is a ServerLevel.
						if (MoEnchantmentsConfiguration.SHOW_WAVE.get()) {
							EnchantmentsPlusMod.queueServerWork(5, () -> {
								if (entity.m_6084_()) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_175825_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 25, 0.4, 0.4, 0.4, 1);
								}
							});
							EnchantmentsPlusMod.queueServerWork(10, () -> {
								if (entity.m_6084_()) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_175825_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 25, 0.4, 0.4, 0.4, 1);
								}
							});
							EnchantmentsPlusMod.queueServerWork(15, () -> {
								if (entity.m_6084_()) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_175825_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 25, 0.4, 0.4, 0.4, 1);
								}
							});
						}
					}
					// Writes 0 to the target's own wave entry, not the source's, so the source
					// keeps its value for later hits.
					entity.getPersistentData().m_128347_("wave", 0);
				}
			}
			if (sourceentity.getPersistentData().m_128459_("frozen") > 0) {
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("frozen", immediatesourceentity) <= 0) {
					// Adds FROST_SECONDS*20 ticks to the current m_146888_ value and truncates the
					// total to int; for example, 3 seconds adds 60.
					entity.m_146917_((int) (entity.m_146888_()
							+ MoEnchant3Configuration.FROST_SECONDS.get() * 20));
					// Pulses at 20, 40 and 60 ticks each spawn particles scaled to the target's
					// box, with count m_20206_*m_20205_*10 (2 by 0.6 gives 12). Each also deals
					// FROST_DAMAGE of type DamageTypes.f_268444_, looked up through the world's
					// registry access.
					EnchantmentsPlusMod.queueServerWork(20, () -> {
						if (entity.m_6084_()) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123754_, entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(),
										(int) (entity.m_20206_() * entity.m_20205_() * 10 + 0), entity.m_20205_() / 2, entity.m_20206_() / 2,
										entity.m_20205_() / 2, 0.5);
							entity.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) MoEnchant3Configuration.FROST_DAMAGE.get().doubleValue());
						}
					});
					EnchantmentsPlusMod.queueServerWork(40, () -> {
						if (entity.m_6084_()) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123754_, entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(),
										(int) (entity.m_20206_() * entity.m_20205_() * 10 + 0), entity.m_20205_() / 2, entity.m_20206_() / 2,
										entity.m_20205_() / 2, 0.5);
							entity.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) MoEnchant3Configuration.FROST_DAMAGE.get().doubleValue());
						}
					});
					EnchantmentsPlusMod.queueServerWork(60, () -> {
						if (entity.m_6084_()) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123754_, entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(),
										(int) (entity.m_20206_() * entity.m_20205_() * 10 + 0), entity.m_20205_() / 2, entity.m_20206_() / 2,
										entity.m_20205_() / 2, 0.5);
							entity.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) MoEnchant3Configuration.FROST_DAMAGE.get().doubleValue());
						}
					});
					// As with wave, the entry is cleared on the target and the source keeps its
					// frozen value.
					entity.getPersistentData().m_128347_("frozen", 0);
				}
			}
			if (sourceentity.getPersistentData().m_128459_("acceleration") > 0) {
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("acceleration", immediatesourceentity) <= 0) {
					// Compares the rounded straight-line distance from sourceentity to the target
					// with INITIAL_SPEED + SPEED_PER_LEVEL_ACC*score. Here score is the immediate
					// source's acceleration score, which the guard above already limits to zero or
					// less.
					if ((Math.round(Math.sqrt((sourceentity.m_20185_() - entity.m_20185_()) * (sourceentity.m_20185_() - entity.m_20185_())
							+ (sourceentity.m_20186_() - entity.m_20186_()) * (sourceentity.m_20186_() - entity.m_20186_())
							+ (sourceentity.m_20189_() - entity.m_20189_()) * (sourceentity.m_20189_() - entity.m_20189_())))) <= MoEnchantments2Configuration.INITIAL_SPEED
									.get()
									+ MoEnchantments2Configuration.SPEED_PER_LEVEL_ACC.get()
											* new Object() {
												public int getScore(String score, Entity _ent) {
													Scoreboard _sc = _ent.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore("acceleration", immediatesourceentity))
						((LivingHurtEvent) event).setAmount((float) (Math.round(Math.sqrt((sourceentity.m_20185_() - entity.m_20185_()) * (sourceentity.m_20185_() - entity.m_20185_())
								+ (sourceentity.m_20186_() - entity.m_20186_()) * (sourceentity.m_20186_() - entity.m_20186_())
								+ (sourceentity.m_20189_() - entity.m_20189_()) * (sourceentity.m_20189_() - entity.m_20189_()))) / (MoEnchantments2Configuration.INITIAL_DISTANCE
										.get() - MoEnchantments2Configuration.SPEED_PER_LEVEL_ACC.get() * new Object() {
											// In the near-hit branch, the rounded distance is
											// divided by INITIAL_DISTANCE -
											// SPEED_PER_LEVEL_ACC*score and added to the incoming
											// amount; with score 0, distance 6 and
											// INITIAL_DISTANCE 3, the hit gains 2.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("acceleration", immediatesourceentity)) + amount));
					else
						((LivingHurtEvent) event)
								.setAmount((float) (amount + MoEnchantments2Configuration.INITIAL_SPEED.get()
										+ MoEnchantments2Configuration.SPEED_PER_LEVEL_ACC.get() * new Object() {
											// In the far-hit branch, the bonus is the full
											// threshold, INITIAL_SPEED +
											// SPEED_PER_LEVEL_ACC*score, added to the incoming
											// amount regardless of distance.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("acceleration", immediatesourceentity)));
					// Cleared on the target only, after the amount has been set.
					entity.getPersistentData().m_128347_("acceleration", 0);
				}
			}
			// Antiwater has no scoreboard gate and is not reset here, so it applies on every
			// indirect hit while the source's value stays above 0.
			if (sourceentity.getPersistentData().m_128459_("antiwater") > 0) {
				// Targets outside all four entity-type tags change only when FIRE_MECHANIC is on
				// and they pass m_6060_. Tagged targets always gain BANE_DAMAGE per antiwater
				// level; for example, BANE_DAMAGE 4 at level 3 adds 12.
				if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("enchantments_plus:alexs")))
						&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("enchantments_plus:bygone")))
						&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:fire_mobs")))
						&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:ender_mobs")))) {
					// Untagged targets gain BANE_DAMAGE/2 per level, so the same numbers add 6;
					// untagged targets that fail m_6060_ keep their damage unchanged.
					if (MoEnchant3Configuration.FIRE_MECHANIC.get() && entity.m_6060_()) {
						if (world instanceof Level) {
							// The server side uses m_5594_ with a null player and the client side
							// uses m_7785_, both playing the extinguish_fire sound at the target's
							// position.
							if (!world.m_5776_()) {
								((Level) world).m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1, 1);
							} else {
								((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
						if (entity.m_6060_())
							entity.m_20095_();
						((LivingHurtEvent) event)
								.setAmount((float) (amount + (MoEnchant3Configuration.BANE_DAMAGE.get()
										/ 2
										* sourceentity.getPersistentData().m_128459_("antiwater"))));
					}
				} else {
					((LivingHurtEvent) event).setAmount(
							(float) (amount + (MoEnchant3Configuration.BANE_DAMAGE.get() * sourceentity.getPersistentData().m_128459_("antiwater"))));
					// The EnderDragon is left out of the particle burst, whose count scales as
					// m_20206_*m_20205_*20.
					if (!(entity instanceof EnderDragon)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(),
									(int) (entity.m_20206_() * entity.m_20205_() * 20 + 0), entity.m_20205_() / 1.5, entity.m_20206_() / 1.8,
									entity.m_20205_() / 1.5, 0.25);
					}
					// Unlike the untagged branch, m_20095_ runs here before the sound, and the
					// damage bonus above does not depend on this check.
					if (MoEnchant3Configuration.FIRE_MECHANIC.get() && entity.m_6060_()) {
						if (entity.m_6060_())
							entity.m_20095_();
						if (world instanceof Level) {
							if (!world.m_5776_()) {
								((Level) world).m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1, 1);
							} else {
								((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
					}
				}
			}
		}
	}
}
