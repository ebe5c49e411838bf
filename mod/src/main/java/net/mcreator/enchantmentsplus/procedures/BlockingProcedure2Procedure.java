/*
 * Decides whether an attack on a living entity is blocked, and on a successful roll cancels it,
 * plays the item.shield.block sound, calls BlockingXReflectionProcedure and applies Chill Guard,
 * Spikes and Blaze Guard effects to the direct attacker. The Forge handler unpacks the attack
 * event into world, position, victim, direct source and credited source, and passes them to the
 * private execute, which holds all the logic. The public overload runs the same logic with no
 * event, so nothing can be cancelled through it. Every enchantment check reads the two stacks the
 * victim returns from m_21205_ and m_21206_: when both stacks carry an enchantment, only the
 * m_21205_ level is applied, once; when only one does, each stack is applied on its own. Chill
 * Guard damage is spread over tasks queued with EnchantmentsPlusMod.queueServerWork, which read
 * the levels again when they run.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BlockingProcedure2Procedure {
	/**
	 * Runs for every LivingAttackEvent, whatever was attacked; all filtering (held enchantments,
	 * null sources, the m_21254_ state) happens in the private execute.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The victim's m_9236_ becomes the world and m_20185_, m_20186_, m_20189_ the
			// position; the source's m_7640_ is passed as immediatesourceentity and m_7639_ as
			// sourceentity, which are compared later to choose the Blaze Guard effect.
			execute(event, entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null, so every effect can still run
	 * but the attack can never be cancelled.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, immediatesourceentity, sourceentity);
	}

	/**
	 * Holds all the logic, shared by the event handler and the public overload; event may be null,
	 * and every cancel below checks for that first.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are required; an attack whose source yields null from m_7640_ or
		// m_7639_ does nothing at all, not even the block roll.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// thorns-type damage credited to the attacker, used by Spikes
		DamageSource thornsmagic = null;
		// Built once per call, before any roll, and reused by every Spikes hit below. Its attacker
		// is sourceentity, so the death message names the credited attacker rather than the direct
		// one. The cast is unconditional, so world must be a Level here.
		thornsmagic = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268440_), sourceentity) {
			@Override
			public Component m_6157_(LivingEntity _livingEntity) {
				{
					Component _attackerName = null;
					Component _entityName = _livingEntity.m_5446_();
					Component _itemName = null;
					// Read back from this source, so it is the sourceentity passed to the
					// constructor, not the entity that took the damage.
					Entity _attacker = this.m_7639_();
					ItemStack _itemStack = ItemStack.f_41583_;
					if (_attacker != null)
						_attackerName = _attacker.m_5446_();
					// Only a LivingEntity attacker supplies an item; any other attacker keeps the
					// empty stack f_41583_, and the message then falls back to a key without an
					// item.
					if (_attacker instanceof LivingEntity _livingAttacker) {
						_itemStack = _livingAttacker.m_21205_();
					}
					// The item name is used only when the stack is non-empty and m_41788_ is true;
					// otherwise _itemName stays null and the item form is skipped.
					if (!_itemStack.m_41619_() && _itemStack.m_41788_())
						_itemName = _itemStack.m_41611_();
					// Three message forms: with attacker and item (three arguments), with attacker
					// only (two), and with the victim alone when the source has no attacker.
					if (_attacker != null && _itemName != null) {
						return Component.m_237110_("death.attack.thorns.item", _entityName, _attackerName, _itemName);
					} else if (_attacker != null) {
						return Component.m_237110_("death.attack.thorns", _entityName, _attackerName);
					} else {
						return Component.m_237110_("death.attack.thorns", _entityName);
					}
				}
			}
		};
		// passive block chance: only while not actively blocking and a held item has Blocking
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)
				&& (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLOCKING.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
						|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLOCKING.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0)) {
			// Both stacks carry Blocking: a single roll is made using only the m_21205_ stack's
			// level, so the second stack adds nothing to the chance. When only one stack carries
			// it, the else branch at the bottom rolls once per stack instead.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLOCKING.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
					&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLOCKING.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				// The chance is level × BLOCK_CHANCE / 100, compared with Math.random(), which
				// lies in [0, 1). Level 2 with BLOCK_CHANCE 15 gives 0.3, a 30% block; level 7
				// with 15 gives 1.05, so every attack is blocked.
				if (Math.random() <= (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLOCKING.get())
						* (double) MoEnchantments2Configuration.BLOCK_CHANCE.get() / 100) {
					// Called with exactly the arguments this method received; in this branch it
					// runs before the sound and the cancellation.
					BlockingXReflectionProcedure.execute(world, x, y, z, entity, immediatesourceentity, sourceentity);
					if (world instanceof Level _level) {
						// Chooses between two sound calls on m_5776_: when false, m_5594_ at the
						// block position of (x, y, z) with a null first argument; when true,
						// m_7785_ at the exact coordinates. Both use item.shield.block, PLAYERS,
						// volume 0.6 and pitch 1.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 0.6f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 0.6f, 1, false);
						}
					}
					// Cancelling needs a real event from onEntityAttacked; through the public
					// overload the counter-effects below still run, but the attack goes ahead.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					EnchantmentsPlusMod.queueServerWork(2, () -> {
					});
					// Chill Guard: the outer test needs it on either stack, and the inner test
					// picks one application when both stacks carry it, or one per stack otherwise.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
							|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
						if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
								&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
							// Adds level × FREEZE_TIME × 20 to the current m_146888_ value and
							// truncates to int. Level 2 with FREEZE_TIME 3 adds 120, so a value of
							// 10 becomes 130.
							immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
									+ (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
											* (double) MoEnchantments2Configuration.FREEZE_TIME.get() * 20));
							// First delayed hit, queued with delay 30 and made at every level:
							// CHILL_DAMAGE through a new source of type f_268444_, then particles
							// around the direct attacker.
							EnchantmentsPlusMod.queueServerWork(30, () -> {
								immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
								if (world instanceof ServerLevel _level) {
									// Particles are sent only when world is a ServerLevel, while
									// the damage above is dealt either way. The count is
									// (int)(m_20206_ × m_20205_ × 10), e.g. 1.8 × 0.6 × 10 = 10.8
									// gives 10; the spreads are half of those sizes, and the last
									// argument is 0.5.
									_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
											immediatesourceentity.m_20205_() / 2, 0.5);
								}
							});
							// Second hit at delay 60, only when the m_21205_ level is above 2. The
							// lambda captures entity and reads the level when it runs, so changing
							// the item before then changes the result. Levels 1–2 give one hit,
							// level 3 gives two, level 4 or more gives three.
							EnchantmentsPlusMod.queueServerWork(60, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2) {
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
								}
							});
							// Third hit at delay 90, only when the m_21205_ level, read when the
							// task runs, is above 3.
							EnchantmentsPlusMod.queueServerWork(90, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3) {
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
								}
							});
						} else {
							// Only one stack carries Chill Guard here, so one of these two
							// additions uses level 0 and adds nothing; the second call reads
							// m_146888_ again, so it adds on top of the first.
							immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
									+ (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
											* (double) MoEnchantments2Configuration.FREEZE_TIME.get() * 20));
							immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
									+ (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
											* (double) MoEnchantments2Configuration.FREEZE_TIME.get() * 20));
							// Same first hit as in the both-stacks case, at every level, but here
							// the particles come before the damage.
							EnchantmentsPlusMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
											immediatesourceentity.m_20205_() / 2, 0.5);
								}
								immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
										(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
							});
							// Either stack above level 2 qualifies here, re-read when the task
							// runs; the damage is a flat CHILL_DAMAGE, not scaled by level.
							EnchantmentsPlusMod.queueServerWork(60, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2
										|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2) {
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
								}
							});
							// Third hit when either stack, read when the task runs, is above level
							// 3.
							EnchantmentsPlusMod.queueServerWork(90, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3
										|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3) {
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
								}
							});
						}
					}
					// Spikes: same either/both split as the other enchantments, with every hit
					// going through the shared thornsmagic source.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
							|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
						// Both stacks: one hit of the m_21205_ level × SPIKE_AMOUNT, e.g. level 3
						// × 1.5 = 4.5, cast to float.
						if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
								&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
							{
								DamageSource _dso = thornsmagic;
								if (_dso != null)
									immediatesourceentity.m_6469_(thornsmagic,
											(float) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
													* (double) MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
							}
						} else {
							{
								// One stack only: a hit is made for each stack in turn, and the
								// stack without Spikes gives level 0, so its amount is 0.
								DamageSource _dso = thornsmagic;
								if (_dso != null)
									immediatesourceentity.m_6469_(thornsmagic,
											(float) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
													* (double) MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
							}
							{
								DamageSource _dso = thornsmagic;
								if (_dso != null)
									immediatesourceentity.m_6469_(thornsmagic,
											(float) ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
													* (double) MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
							}
						}
					}
					// Blaze Guard: applied to the direct attacker, with the amount chosen by
					// whether the direct and credited sources are the same entity.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
							|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
						// indirect hit (e.g. a projectile): ignite the direct source
						if (sourceentity != immediatesourceentity) {
							// When the two sources differ, the fixed 9999999 is passed, whatever
							// the level and whichever stack carries Blaze Guard.
							immediatesourceentity.m_20254_(9999999);
						} else {
							// Same entity: both stacks carrying Blaze Guard gives a single call
							// based only on the m_21205_ level.
							if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
									&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
								// The value is (int)(level × BLAZES_AND_FLAMES): level 2 with 2.5
								// gives 5, and a fractional product is truncated, so 1 × 0.9 gives
								// 0.
								immediatesourceentity.m_20254_(
										(int) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
												* (double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
							} else {
								// One call per stack; the stack without Blaze Guard gives 0, and
								// the m_21206_ stack's value is always the last one passed.
								immediatesourceentity.m_20254_(
										(int) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
												* (double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
								immediatesourceentity.m_20254_(
										(int) ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
												* (double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
							}
						}
					}
				}
			} else {
				// Exactly one stack carries Blocking here, since the outer test needs at least one
				// and the both-stacks test failed. Two separate rolls follow, first on the
				// m_21205_ level and then on the m_21206_ level; the stack without Blocking gives
				// a threshold of 0, which Math.random() meets only when it returns exactly 0.
				if (Math.random() <= (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLOCKING.get())
						* (double) MoEnchantments2Configuration.BLOCK_CHANCE.get() / 100) {
					// Same call as in the both-stacks branch; here it comes before the
					// cancellation and the sound.
					BlockingXReflectionProcedure.execute(world, x, y, z, entity, immediatesourceentity, sourceentity);
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					// Same sound choice on m_5776_ as in the both-stacks branch.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 0.6f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 0.6f, 1, false);
						}
					}
					EnchantmentsPlusMod.queueServerWork(2, () -> {
					});
					// From here the effects run in the order Blaze Guard, Spikes, Chill Guard,
					// unlike the both-stacks branch, which runs Chill Guard first; the rules for
					// each effect are the same.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
							|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
						// The direct source differs from the credited one, so the fixed 9999999 is
						// passed, as above.
						if (sourceentity != immediatesourceentity) {
							immediatesourceentity.m_20254_(9999999);
						} else {
							if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
									&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
								immediatesourceentity.m_20254_(
										(int) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
												* (double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
							} else {
								immediatesourceentity.m_20254_(
										(int) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
												* (double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
								immediatesourceentity.m_20254_(
										(int) ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
												* (double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
							}
						}
					}
					// Spikes, with the same rules as in the both-stacks branch: one m_21205_ hit
					// when both stacks carry it, one hit per stack otherwise.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
							|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
						if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
								&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
							{
								DamageSource _dso = thornsmagic;
								if (_dso != null)
									immediatesourceentity.m_6469_(thornsmagic,
											(float) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
													* (double) MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
							}
						} else {
							{
								DamageSource _dso = thornsmagic;
								if (_dso != null)
									immediatesourceentity.m_6469_(thornsmagic,
											(float) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
													* (double) MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
							}
							{
								DamageSource _dso = thornsmagic;
								if (_dso != null)
									immediatesourceentity.m_6469_(thornsmagic,
											(float) ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
													* (double) MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
							}
						}
					}
					// Chill Guard, with the same freeze addition and the delayed hits at 30, 60
					// and 90 as in the both-stacks branch.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
							|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
						if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
								&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
							// Level × FREEZE_TIME × 20 from the m_21205_ stack only, added to the
							// current m_146888_ value.
							immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
									+ (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
											* (double) MoEnchantments2Configuration.FREEZE_TIME.get() * 20));
							// Delayed hit made at every level, with the damage before the
							// particles.
							EnchantmentsPlusMod.queueServerWork(30, () -> {
								immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
										(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
											immediatesourceentity.m_20205_() / 2, 0.5);
								}
							});
							// Hit at delay 60 only while the m_21205_ level, read when the task
							// runs, is above 2.
							EnchantmentsPlusMod.queueServerWork(60, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2) {
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
								}
							});
							// Hit at delay 90 only while the m_21205_ level is above 3.
							EnchantmentsPlusMod.queueServerWork(90, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3) {
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
								}
							});
						} else {
							// One addition per stack; the stack without Chill Guard adds 0.
							immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
									+ (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
											* (double) MoEnchantments2Configuration.FREEZE_TIME.get() * 20));
							immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
									+ (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
											* (double) MoEnchantments2Configuration.FREEZE_TIME.get() * 20));
							// The particles come before the damage, as in the single-stack case
							// above.
							EnchantmentsPlusMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
											immediatesourceentity.m_20205_() / 2, 0.5);
								}
								immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
										(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
							});
							// Either stack above level 2, read when the task runs.
							EnchantmentsPlusMod.queueServerWork(60, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2
										|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2) {
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
								}
							});
							// Either stack above level 3, read when the task runs.
							EnchantmentsPlusMod.queueServerWork(90, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3
										|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3) {
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
								}
							});
						}
					}
				}
				// Second roll, on the m_21206_ level, made whatever the first roll gave; if both
				// pass, the reflection, sound and every effect run twice for one attack.
				if (Math.random() <= (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLOCKING.get())
						* (double) MoEnchantments2Configuration.BLOCK_CHANCE.get() / 100) {
					// In this roll the cancellation runs before BlockingXReflectionProcedure, and
					// it again needs a non-null, cancelable event.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					BlockingXReflectionProcedure.execute(world, x, y, z, entity, immediatesourceentity, sourceentity);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 0.6f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 0.6f, 1, false);
						}
					}
					EnchantmentsPlusMod.queueServerWork(2, () -> {
					});
					// Blaze Guard, with the same rules as in the first roll's block: 9999999 for
					// differing sources, otherwise level × BLAZES_AND_FLAMES.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
							|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
						if (sourceentity != immediatesourceentity) {
							immediatesourceentity.m_20254_(9999999);
						} else {
							if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
									&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
								immediatesourceentity.m_20254_(
										(int) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
												* (double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
							} else {
								immediatesourceentity.m_20254_(
										(int) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
												* (double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
								immediatesourceentity.m_20254_(
										(int) ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
												* (double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
							}
						}
					}
					// Spikes: the thornsmagic source built at the top is reused, so the death
					// message still names sourceentity.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
							|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
						if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
								&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
							{
								DamageSource _dso = thornsmagic;
								if (_dso != null)
									immediatesourceentity.m_6469_(thornsmagic,
											(float) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
													* (double) MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
							}
						} else {
							{
								DamageSource _dso = thornsmagic;
								if (_dso != null)
									immediatesourceentity.m_6469_(thornsmagic,
											(float) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
													* (double) MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
							}
							{
								DamageSource _dso = thornsmagic;
								if (_dso != null)
									immediatesourceentity.m_6469_(thornsmagic,
											(float) ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
													* (double) MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
							}
						}
					}
					// Chill Guard, with the same freeze addition and level-gated delayed hits as
					// in the first roll's block.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
							|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
						if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
								&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
							// Adds the m_21205_ level × FREEZE_TIME × 20, e.g. level 1 with
							// FREEZE_TIME 2 adds 40.
							immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
									+ (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
											* (double) MoEnchantments2Configuration.FREEZE_TIME.get() * 20));
							EnchantmentsPlusMod.queueServerWork(30, () -> {
								immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
										(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
											immediatesourceentity.m_20205_() / 2, 0.5);
								}
							});
							// Needs the m_21205_ level above 2 when the task runs.
							EnchantmentsPlusMod.queueServerWork(60, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2) {
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
								}
							});
							// Needs the m_21205_ level above 3 when the task runs.
							EnchantmentsPlusMod.queueServerWork(90, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3) {
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
								}
							});
						} else {
							// Two additions, one per stack, the second built on the value left by
							// the first.
							immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
									+ (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
											* (double) MoEnchantments2Configuration.FREEZE_TIME.get() * 20));
							immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
									+ (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
											* (double) MoEnchantments2Configuration.FREEZE_TIME.get() * 20));
							EnchantmentsPlusMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
											(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
											immediatesourceentity.m_20205_() / 2, 0.5);
								}
								immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
										(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
							});
							// Either stack above level 2 when the task runs.
							EnchantmentsPlusMod.queueServerWork(60, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2
										|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2) {
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
								}
							});
							// Either stack above level 3 when the task runs.
							EnchantmentsPlusMod.queueServerWork(90, () -> {
								if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3
										|| (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3) {
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
												(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2,
												immediatesourceentity.m_20205_() / 2, 0.5);
									}
									immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)),
											(float) (double) MoEnchantments2Configuration.CHILL_DAMAGE.get());
								}
							});
						}
					}
				}
			}
		}
	}
}
