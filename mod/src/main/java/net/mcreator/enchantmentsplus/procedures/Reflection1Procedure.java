/*
 * Turns back a projectile that hits an entity holding a Reflection-enchanted item. First the held
 * Reflection item is stored as `shield` in the entity's player-variables capability. Every later
 * level read comes from that stored stack, so this step has to run first. The projectile then
 * takes one of three paths: arrows are re-owned, scored and redirected one tick later; other
 * moving non-trident projectiles are summoned again by command with scaled motion, and the
 * original is killed; tridents whose data lacks Loyalty are re-owned and redirected one tick
 * later. In all three paths the speed factor is 0.9 + 0.2 × Reflection level + 0.05 × Shove level
 * of the stored shield.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Reflection1Procedure {
	/**
	 * Roles as the body uses them: `entity` holds the shield and supplies the scores, UUID and
	 * command position; `immediate` is checked as a Projectile and gets the new Owner;
	 * `immediatesourceentity` is tag-checked, aimed, sped up or killed; `sourceentity` is the
	 * point it is aimed back at; `entityname` is the type id passed to summon.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediate, Entity immediatesourceentity, Entity sourceentity, String entityname) {
		// If any argument is null the method returns before anything is stored or changed.
		if (entity == null || immediate == null || immediatesourceentity == null || sourceentity == null || entityname == null)
			return;
		// Remember the held item carrying Reflection (main hand first, then off hand) as the player's shield
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REFLECTION.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// The stack goes into a local so the lambda below can capture it.
			ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// If the entity has no such capability, nothing is stored. Later reads then fall back
			// to a fresh PlayerVariables.
			entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shield = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REFLECTION.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
			ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
			entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Arrows are taken over by the reflecting entity and sent back towards the shooter
		if (immediatesourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:arrows")))) {
			// Reads the entity's "homing" score, or 0 when that objective does not exist. Only a
			// positive score passes the homing UUID on to the arrow.
			if (0 < new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("homing", entity)) {
				{
					Entity _ent = entity;
					// Runs only on a server-side level with a server, at permission level 4. It
					// stores the first int of the entity's UUID array in the entity's own
					// hominguuid score.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "execute store result score @s hominguuid run data get entity @s UUID[0]");
				}
				{
					// Creates the hominguuid objective if it is missing, then copies the entity's
					// hominguuid score onto the arrow. This must come after the command above, or
					// a stale or zero value would be copied.
					Entity _ent = immediatesourceentity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("hominguuid");
					if (_so == null)
						_so = _sc.m_83436_("hominguuid", ObjectiveCriteria.f_83588_, Component.m_237113_("hominguuid"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("hominguuid", entity));
				}
			}
			// Same pattern as homing, driven by the "recall" score: the entity's UUID[0] goes into
			// recalluuid and is copied onto the arrow.
			if (0 < new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("recall", entity)) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "execute store result score @s recalluuid run data get entity @s UUID[0]");
				}
				{
					Entity _ent = immediatesourceentity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("recalluuid");
					if (_so == null)
						_so = _sc.m_83436_("recalluuid", ObjectiveCriteria.f_83588_, Component.m_237113_("recalluuid"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("recalluuid", entity));
				}
			}
			{
				// Sets the projectile's Owner to the reflecting entity by building the selector
				// from its id string.
				Entity _ent = immediate;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("data modify entity @s Owner set from entity " + entity.m_20149_() + " UUID"));
			}
			{
				// Records the shield's Reflection level as the projectile's "reflection" score,
				// creating the objective if needed. At level 0 the score is 0.
				Entity _ent = immediate;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("reflection");
				if (_so == null)
					_so = _sc.m_83436_("reflection", ObjectiveCriteria.f_83588_, Component.m_237113_("reflection"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
						.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get()));
			}
			// Deferred by one tick; the aiming and motion below run inside this queued task.
			EnchantmentsPlusMod.queueServerWork(1, () -> {
				// Aims at the shooter's x and z, at a height of min(half its height, 1.5) above
				// its base. For example, height 1.8 gives 0.9 and height 4 is capped at 1.5.
				immediatesourceentity
						.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.m_20185_(), Math.min(sourceentity.m_20206_() / 2, 1.5) + sourceentity.m_20186_(), sourceentity.m_20189_()));
				// Each axis of the vector from m_20154_, read after the aiming call above, is
				// multiplied by the speed factor. With Reflection 2 and Shove 1 that is 0.9 + 0.4
				// + 0.05 = 1.35; with no levels it is 0.9, slightly slower.
				immediatesourceentity.m_20256_(new Vec3(
						(immediatesourceentity.m_20154_().f_82479_ * (0.9 + 0.2
								* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
								+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))),
						(immediatesourceentity.m_20154_().f_82480_ * (0.9 + 0.2
								* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
								+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))),
						(immediatesourceentity.m_20154_().f_82481_ * (0.9 + 0.2
								* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
								+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))))));
				// On a non-client level a motion packet is sent for the entity, so the new
				// velocity reaches clients.
				if (!immediatesourceentity.m_9236_().f_46443_)
					((ServerLevel) immediatesourceentity.m_9236_()).m_7726_().m_8445_(immediatesourceentity, new ClientboundSetEntityMotionPacket(immediatesourceentity));
				// Set true here and reset to false by the task queued for tick 20, so the flag
				// covers roughly ticks 1 to 20 after the hit.
				immediatesourceentity.m_20242_(true);
				{
					Entity _ent = immediate;
					// Sets pickup to 0b on the arrow, also inside the one-tick task.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "data modify entity @s pickup set value 0b");
				}
			});
			// Runs 20 ticks after the hit and clears the flag set at tick 1.
			EnchantmentsPlusMod.queueServerWork(20, () -> {
				if (immediatesourceentity != null)
					immediatesourceentity.m_20242_(false);
			});
		} else if (0 != (immediate instanceof Projectile _projEnt ? _projEnt.m_20184_().m_82553_() : 0)) {
			// Tridents skip the summon path and go to the Loyalty check below.
			if (!(immediate instanceof ThrownTrident)) {
				// Other moving projectiles are replaced by a freshly summoned copy flying back, and the original is killed
				immediate.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.m_20185_(), Math.min(sourceentity.m_20206_() / 2, 1.5) + sourceentity.m_20186_(), sourceentity.m_20189_()));
				{
					// Summons `entityname` from the reflecting entity, raised 1.6 and placed 0.5
					// ahead along its facing, tagged "reflected". Motion is each axis times the
					// speed factor, and power is that value times 0.1. For example, axis 0.5 with
					// factor 1.35 gives Motion 0.675d and power 0.0675d.
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("execute positioned ~ ~1.6 ~ run summon " + entityname + " ^ ^ ^0.5 {Tags:[\"reflected\"],Motion:[" + (immediate.m_20154_().f_82479_ * (0.9 + 0.2
										* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
												.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
										+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
												.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))) + "d," + (immediate.m_20154_().f_82480_ * (0.9 + 0.2
														* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
																.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
														+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
																.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))) + "d," + (immediate.m_20154_().f_82481_ * (0.9 + 0.2
																		* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
																				.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
																		+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
																				.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))) + "d],power:["
										+ (immediate.m_20154_().f_82479_ * (0.9 + 0.2
												* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
														.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
												+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
														.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))) * 0.1 + "d,"
										+ (immediate.m_20154_().f_82480_ * (0.9 + 0.2
												* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
														.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
												+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
														.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))) * 0.1 + "d,"
										+ (immediate.m_20154_().f_82481_ * (0.9 + 0.2
												* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
														.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
												+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
														.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))) * 0.1 + "d]}"));
				}
				{
					// Sets the "reflection" score to the shield's Reflection level on every entity
					// tagged "reflected" within 5 blocks of the reflecting entity.
					// DecimalFormat("#") writes the level as a whole number.
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("execute at @s run scoreboard players set @e[distance=..5,tag=reflected] reflection " + new DecimalFormat("#")
										.format((entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
												.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get()))));
				}
				{
					// Removes the incoming projectile, leaving only the summoned copy.
					Entity _ent = immediatesourceentity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "kill @s");
				}
			} else if (!(new Object() {
				// Runs a command as the given entity and gathers all its chat output into one
				// string. On the client side, or without a server, it returns an empty string.
				public String getResult(Entity _ent, String _command) {
					final StringBuilder _result = new StringBuilder();
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						CommandSource _dataConsumer = new CommandSource() {
							@Override
							public void m_213846_(Component message) {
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
						// The command runs synchronously, so `_result` is complete when it is
						// returned.
						_ent.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
					}
					return _result.toString();
				}
			}.getResult(immediate, "data get entity @s Trident")).contains("\"minecraft:loyalty\"")) {
				// Tridents without Loyalty are taken over and thrown back
				{
					// Re-owns the trident to the reflecting entity, as in the arrow path.
					Entity _ent = immediate;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("data modify entity @s Owner set from entity " + entity.m_20149_() + " UUID"));
				}
				{
					// Stores the shield's Reflection level as the trident's "reflection" score.
					Entity _ent = immediate;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("reflection");
					if (_so == null)
						_so = _sc.m_83436_("reflection", ObjectiveCriteria.f_83588_, Component.m_237113_("reflection"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get()));
				}
				// One-tick delay, as for arrows. No flag is toggled in this path and no tick-20
				// task is queued.
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					// Unlike the other paths, the aim height is half the shooter's height with no
					// 1.5 cap. For example, height 4 aims 2.0 above its base.
					immediatesourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3(sourceentity.m_20185_(), (sourceentity.m_20206_() / 2.0f) + sourceentity.m_20186_(), sourceentity.m_20189_()));
					// Same speed factor as the other paths, applied to the vector read after
					// aiming.
					immediatesourceentity.m_20256_(new Vec3(
							(immediatesourceentity.m_20154_().f_82479_ * (0.9 + 0.2
									* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
											.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
									+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
											.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))),
							(immediatesourceentity.m_20154_().f_82480_ * (0.9 + 0.2
									* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
											.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
									+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
											.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())))),
							(immediatesourceentity.m_20154_().f_82481_ * (0.9 + 0.2
									* (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
											.getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
									+ (0.05 * (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).shield
											.getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))))));
					// Sends the velocity change to clients when the level is not client side.
					if (!immediatesourceentity.m_9236_().f_46443_)
						((ServerLevel) immediatesourceentity.m_9236_()).m_7726_().m_8445_(immediatesourceentity, new ClientboundSetEntityMotionPacket(immediatesourceentity));
					{
						// Resets DealtDamage to 0b on the trident after it has been redirected.
						Entity _ent = immediate;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "data modify entity @s DealtDamage set value 0b");
					}
				});
			}
		}
	}
}
