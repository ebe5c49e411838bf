/*
 * Raises the damage of hurt events against entities in four entity tags, and against other
 * entities only when the FIRE_MECHANIC setting is on and m_6060_ holds for them (at half the
 * bonus). The Forge handler passes the event to a private execute, which writes the new amount
 * back through it. When the attacker is also the direct source, the bonus is BANE_DAMAGE times the
 * ANTI_WATER_BANE level on its main-hand item, weighted by the capability value antiwater, which
 * is then reset to 0. Otherwise the bonus is weighted by the "antiwater" scoreboard score of the
 * immediate source.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AntiWaterBaneProcedureProcedure {
	/**
	 * Runs for every LivingHurtEvent on any living entity; any setAmount made later replaces the
	 * damage the event carries.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The level passed on is the hurt entity's own level, and event.getAmount() is the
			// starting amount to which every bonus is added.
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7640_(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Callers without an event get only the side effects: particles, sound, the m_20095_ call and
	 * the antiwater reset.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, immediatesourceentity, sourceentity, amount);
	}

	/**
	 * event is the LivingHurtEvent being handled, since every damage change is written back
	 * through it. When it is null, no damage change is written.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity,
			Entity sourceentity, double amount) {
		// Damage with no source entity or no immediate source entity has no attacker to read a
		// level or score from, so it is left unchanged.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Direct hits read the enchantment level on the attacker's main-hand item. Otherwise the
		// bonus comes from the "antiwater" score on the immediate source.
		if (immediatesourceentity == sourceentity) {
			// Only these two damage types qualify. A missing or unenchanted main hand gives level
			// 0 and no bonus.
			if ((damagesource.m_276093_(DamageTypes.f_268464_) || damagesource.m_276093_(DamageTypes.f_268566_))
					&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.ANTI_WATER_BANE.get(),
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
				// Untagged targets get half the bonus, and only when FIRE_MECHANIC is on and
				// m_6060_ holds. Targets in any of the four tags always get the full bonus.
				if (!(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("enchantments_plus:alexs"))) || entity
						.m_6095_()
						.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("enchantments_plus:bygone")))
						|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:fire_mobs")))
						|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:ender_mobs"))))) {
					if (((Boolean) MoEnchant3Configuration.FIRE_MECHANIC.get()) && entity.m_6060_()) {
						// The server plays the sound for everyone near the block position, while a
						// client plays it only locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire"))), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire"))), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
						// This test repeats the one in the enclosing condition, and m_20095_ runs
						// only after the sound is started.
						if (entity.m_6060_()) {
							entity.m_20095_();
						}
						// For example, BANE_DAMAGE 4 and enchantment level 2 add 4 / 2 * 2 = 4 to
						// the amount.
						if (event != null)
							((LivingHurtEvent) event)
									.setAmount((float) (amount + ((MoEnchant3Configuration.BANE_DAMAGE.get()) / 2)
											* (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.ANTI_WATER_BANE.get())));
					}
				} else {
					// Particle count is height * width * 20, truncated. A 0.6 by 1.8 target gets
					// 21.
					if (!(entity instanceof EnderDragon)) {
						// Particles are spawned only through a ServerLevel, and Ender Dragon
						// targets get none.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(),
									(int) ((entity.m_20206_() * entity.m_20205_()) * 20), (entity.m_20205_() / 1.5), (entity.m_20206_() / 1.8), (entity.m_20205_() / 1.5), 0.25);
					}
					// In tagged targets the fire handling changes no damage; it only calls
					// m_20095_ and plays the sound, and here m_20095_ runs before the sound.
					if (((Boolean) MoEnchant3Configuration.FIRE_MECHANIC.get()) && entity.m_6060_()) {
						entity.m_20095_();
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire"))), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire"))), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
					}
					// Exactly 18 gives the full bonus. Any other value scales it by antiwater /
					// 27, so BANE_DAMAGE 4, level 2 and antiwater 9 add 4 * 2 * 9 / 27 ≈ 2.67. The
					// scaled branch reaches the full bonus only at 27.
					if (18 == (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MoEnchantmentsModVariables.PlayerVariables())).antiwater) {
						// With BANE_DAMAGE 4 and level 2 the full bonus adds 4 * 2 = 8.
						if (event != null)
							((LivingHurtEvent) event).setAmount((float) (amount + (MoEnchant3Configuration.BANE_DAMAGE.get())
									* (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.ANTI_WATER_BANE.get())));
					} else {
						// An antiwater of 0 still writes the amount back, with a bonus of 0, so
						// the hit keeps its starting damage.
						if (event != null)
							((LivingHurtEvent) event)
									.setAmount((float) (amount + (MoEnchant3Configuration.BANE_DAMAGE.get())
											* (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.ANTI_WATER_BANE.get())
											* (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MoEnchantmentsModVariables.PlayerVariables())).antiwater
											/ 27));
					}
				}
				// reset the attacker's antiwater value after the hit
				{
					// This runs for every qualifying direct hit, even an untagged target that got
					// no bonus. Entities without the capability are skipped.
					double _setval = 0;
					// The value is set before syncPlayerVariables is called, so that call sees the
					// cleared 0 and the next direct hit starts from there.
					sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.antiwater = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		} else {
			// A missing "antiwater" objective reads as 0, which skips the whole bonus. The score
			// is never reset in this branch.
			if (new Object() {
				// Reads a score from the scoreboard of the entity's own level. The objective is
				// looked up by name and the score by the entity's m_6302_ key.
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					// With no objective of that name the score is 0, which fails the > 0 test
					// above.
					return 0;
				}
			}.getScore("antiwater", immediatesourceentity) > 0) {
				// This is the same tag test as for direct hits.
				if (!(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("enchantments_plus:alexs"))) || entity
						.m_6095_()
						.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("enchantments_plus:bygone")))
						|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:fire_mobs")))
						|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:ender_mobs"))))) {
					// For untagged targets the score-based branch uses the same rule as direct
					// hits: half the bonus, and only when FIRE_MECHANIC is on and m_6060_ holds.
					if (((Boolean) MoEnchant3Configuration.FIRE_MECHANIC.get()) && entity.m_6060_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire"))), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire"))), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
						if (entity.m_6060_()) {
							entity.m_20095_();
						}
						// The score is read a second time here. With BANE_DAMAGE 4 and a score of
						// 3 this adds 4 / 2 * 3 = 6.
						if (event != null)
							((LivingHurtEvent) event)
									.setAmount((float) (amount + ((MoEnchant3Configuration.BANE_DAMAGE.get()) / 2) * new Object() {
										// This is the same lookup as the one in the branch
										// condition, so the score read here matches it unless the
										// scoreboard changes between the two calls.
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("antiwater", immediatesourceentity)));
					}
				} else {
					// Tagged targets get the full bonus BANE_DAMAGE times score, so 4 and 3 add
					// 12. Here the amount is written before the particles and fire handling,
					// unlike the direct-hit branch.
					if (event != null)
						((LivingHurtEvent) event)
								.setAmount((float) (amount + (MoEnchant3Configuration.BANE_DAMAGE.get()) * new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("antiwater", immediatesourceentity)));
					// Same particle rule as for direct hits: a ServerLevel only, and never on an
					// Ender Dragon.
					if (!(entity instanceof EnderDragon)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(),
									(int) ((entity.m_20206_() * entity.m_20205_()) * 20), (entity.m_20205_() / 1.5), (entity.m_20206_() / 1.8), (entity.m_20205_() / 1.5), 0.25);
					}
					// As in the direct-hit tagged branch, m_20095_ is called before the extinguish
					// sound starts, and no damage changes here.
					if (((Boolean) MoEnchant3Configuration.FIRE_MECHANIC.get()) && entity.m_6060_()) {
						entity.m_20095_();
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire"))), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire"))), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
					}
				}
			}
		}
	}
}
