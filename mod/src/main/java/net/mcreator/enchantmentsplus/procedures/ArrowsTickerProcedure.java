/*
 * Steers and decorates projectiles every server tick after they join a level, driven by their
 * scoreboard values. The spawn event starts a self-rescheduling loop: each pass checks that the
 * projectile is alive, moving and not reported inside a block, queues the next pass one tick
 * later, then reads the frostbit, luckyshot, homing and hominguuid scores of the projectile.
 * Frostbit moves from state 1 to 2 once m_6060_ is true, luckyshot adds particles, and homing
 * bends the velocity towards one nearby living entity whose hominguuid score differs. The loop
 * ends on the first pass where the entry check fails, because nothing is queued after that.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArrowsTickerProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Fires for every entity that joins a level, but non-projectiles read a motion of 0 in the
		// test below, so only projectiles enter the loop.
		execute(event, event.getLevel(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry point for the queued per-tick re-runs, which have no event to pass.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double heady = 0;
		double enchantmentmodifier = 0;
		double ds = 0;
		ItemStack arrowtype = ItemStack.f_41583_;
		Entity shooter = null;
		String command = "";
		// Only keeps ticking while the projectile is in the level, moving and not stuck in a block
		if (entity.m_6084_() && (0 != (entity instanceof Projectile _projEnt ? _projEnt.m_20184_().m_82553_() : 0))
				&& !(new Object() {
					// Runs the command as the entity at permission level 4 and returns everything
					// it printed. On the client side, or when there is no server, nothing runs and
					// the result is empty, so contains("1") is false and the projectile counts as
					// not in a block.
					public String getResult(Entity _ent, String _command) {
						StringBuilder _result = new StringBuilder();
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Output sink that appends every message sent to it to _result instead
							// of showing it.
							CommandSource _dataConsumer = new CommandSource() {
								@Override
								public void m_213846_(net.minecraft.network.chat.Component message) {
									_result.append(message.getString());
								}

								@Override
								public boolean m_6999_() {
									return true;
								}

								@Override
								public boolean m_7028_() {
									return true;
								}

								@Override
								public boolean m_6102_() {
									return false;
								}
							};
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
						}
						return _result.toString();
					}
				}.getResult(entity, "execute if data entity @s inBlockState").contains("1"))) {
			// Run again on the next tick
			EnchantmentsPlusMod.queueServerWork(1, () -> {
				// The lambda reads the entity's position when it runs, so each pass uses the
				// coordinates of its own tick rather than those of the first call.
				execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
			});
			if ((new Object() {
				// Returns the entity's score under the named objective, or 0 when the objective
				// does not exist, so an enchantment that was never set reads as 0 in every check
				// below.
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("frostbit", entity)) == 1) {
				// Frostbit 1 waits for m_6060_: until then one particle spawns per tick. After
				// that the score becomes 2, and the else-if branch below runs on later ticks
				// instead.
				if (!entity.m_6060_()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175821_, x, y, z, 1, 0.1, 0.1, 0.1, 0);
				} else {
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("frostbit");
						if (_so == null)
							_so = _sc.m_83436_("frostbit", ObjectiveCriteria.f_83588_, Component.m_237113_("frostbit"), ObjectiveCriteria.RenderType.INTEGER);
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(2);
					}
				}
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("frostbit", entity)) == 2) {
				// Called on every tick while frostbit stays at 2.
				entity.m_20095_();
			}
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("luckyshot", entity)) > 0) {
				// Six particles per tick with a 0.2 spread while luckyshot is positive.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 6, 0.2, 0.2, 0.2, 0);
			}
			// The then-branch is empty on purpose: homing is skipped when the homing score is 0 or
			// less, or when no LivingEntity is found in the box built from the position and the
			// three 10 values.
			if ((!(0 < (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("homing", entity)))
					|| world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty())) {
			} else {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Candidates are sorted nearest first. The first living entity that passes
					// the checks is steered towards, so at most one target steers per tick.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Steer towards the nearest living entity that is not on the shooter's side
						if ((!((new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("hominguuid", entity)) == (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("hominguuid", entityiterator))))
								&& ((entityiterator != entity) && entityiterator.m_6084_())
								&& (entityiterator instanceof LivingEntity)) {
							// The aim point is the target's y plus half of m_20206_, and ds is the
							// straight-line distance from the projectile to that point.
							heady = entityiterator.m_20186_() + entityiterator.m_20206_() / 2;
							ds = Math.sqrt(Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2) + Math.pow(entity.m_20186_() - heady, 2) + Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2));
							enchantmentmodifier = (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("homing", entity)) * ((Double) MoEnchantmentsConfigurationConfiguration.HOMING_MODIFIER.get());
							// Keeps 75% of the old velocity and adds the unit direction to the aim
							// point, scaled by enchantmentmodifier (homing score times
							// HOMING_MODIFIER). Example: a score of 2 with a modifier of 0.5 gives
							// 1.0, so an old velocity of (2,0,0) and a target straight above
							// become (1.5,1,0).
							entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 0.75 + ((entityiterator.m_20185_() - entity.m_20185_()) / ds) * enchantmentmodifier,
									entity.m_20184_().m_7098_() * 0.75 + ((heady - entity.m_20186_()) / ds) * enchantmentmodifier, entity.m_20184_().m_7094_() * 0.75 + ((entityiterator.m_20189_() - entity.m_20189_()) / ds) * enchantmentmodifier));
							// On the server the new motion is sent as a packet through the level's
							// m_7726_, so clients see the turn.
							if (!entity.m_9236_().f_46443_) {
								((ServerLevel) entity.m_9236_()).m_7726_().m_8445_(entity, new ClientboundSetEntityMotionPacket(entity));
							}
							break;
						}
					}
				}
			}
		}
	}
}
