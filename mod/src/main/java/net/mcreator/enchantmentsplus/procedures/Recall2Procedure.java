/*
 * Pulls a projectile back toward the player who fired it. While the projectile is stuck in a block
 * and not yet recalling, a server command frees it and a persistent "recalling" flag is set. On
 * every later call with that flag, the projectile's "recalluuid" score is matched against the
 * scores of the world's listed entities. The projectile's motion is then set to point at the
 * match's mid-height, at a speed taken from the config; with no match, the projectile is discarded
 * on the server.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.ArrayList;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class Recall2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity shooter = null;
		double heady = 0;
		double ds = 0;
		// Start recalling once the projectile is stuck in a block
		if ((new Object() {
			public String getResult(Entity _ent, String _command) {
				StringBuilder _result = new StringBuilder();
				// Commands run only on the server. On the client, or with no server, the result
				// stays empty, so the "1" test fails and recall never starts from this call.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Collects the text of every message sent to this source, so the command's
					// feedback becomes the return value.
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
					// Runs the command as the entity at permission level 4, so @s resolves to this
					// projectile.
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							_command);
				}
				return _result.toString();
			}
		}.getResult(entity, "execute if data entity @s inBlockState").contains("1")) && !entity.getPersistentData().m_128471_("recalling")) {
			// Setting the flag first means this branch runs once per projectile; later calls skip
			// straight to steering.
			entity.getPersistentData().m_128379_("recalling", true);
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"data modify entity @s inGround set value 0b");
				}
			}
			if (entity instanceof AbstractArrow _entity)
				_entity.m_36790_(true);
		}
		if (entity.getPersistentData().m_128471_("recalling")) {
			// The shooter is the player sharing the projectile's recalluuid score
			for (Entity entityiterator : new ArrayList<>(world.m_6907_()))
				if ((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("recalluuid", entityiterator)) == (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("recalluuid", entity))) {
					shooter = entityiterator;
				}
			if (null != shooter) {
				// Aims at the shooter's mid-height: at y 64 with height 1.8, heady is 64.9.
				heady = shooter.m_20186_() + shooter.m_20206_() / 2;
				ds = Math.sqrt(Math.pow((entity.m_20185_() - shooter.m_20185_()), 2) + Math.pow((entity.m_20186_() - heady), 2) + Math.pow((entity.m_20189_() - shooter.m_20189_()), 2));
				// Dividing the offset by ds makes a unit vector, so the speed equals
				// RECALL_MODIFIER whatever the distance. For example, a projectile at (10, 64.9,
				// 0) and a shooter at (7, 64, 0) with height 1.8 give ds 3 and motion
				// (-RECALL_MODIFIER, 0, 0).
				entity.m_20256_(new Vec3((((shooter.m_20185_() - entity.m_20185_()) / ds) * (MoEnchantmentsConfigurationConfiguration.RECALL_MODIFIER.get())),
						(((heady - entity.m_20186_()) / ds) * (MoEnchantmentsConfigurationConfiguration.RECALL_MODIFIER.get())), (((shooter.m_20189_() - entity.m_20189_()) / ds) * (MoEnchantmentsConfigurationConfiguration.RECALL_MODIFIER.get()))));
				if (!entity.m_9236_().f_46443_)
					((ServerLevel) entity.m_9236_()).m_7726_().m_8445_(entity, new ClientboundSetEntityMotionPacket(entity));
			} else {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
