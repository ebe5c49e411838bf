/*
 * Turns a scored projectile's hit back on the entity it hit. A positive "reflection" score on the
 * projectile is copied into the hit entity's persistent data as "refdmg". A task queued through
 * EnchantmentsPlusMod.queueServerWork with delay 1 then reads the entity's HurtTime through a
 * command. If that check and the LivingEntity check pass, the task damages the entity by
 * REFLECTION_DMGLEVEL times refdmg; for example, score 3 with REFLECTION_DMGLEVEL 2.0 deals 6.0.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class Reflection4Procedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity, Entity projectile) {
		if (immediatesourceentity == null || projectile == null)
			return;
		// A score of 0, or no "reflection" objective (read as 0), leaves the hit without any
		// reflected damage.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("reflection", projectile) > 0) {
			// Kept on the hit entity because the queued task reads it only when it runs. A second
			// scored hit before then overwrites it, so the earlier task uses the newer score.
			immediatesourceentity.getPersistentData().m_128347_("refdmg", (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("reflection", projectile)));
			EnchantmentsPlusMod.queueServerWork(1, () -> {
				// Stores the raw feedback of "data get entity @s HurtTime". The test below reads
				// only the text from its first colon onward (all of it when it has none), looking
				// for "10s".
				immediatesourceentity.getPersistentData().m_128359_("reflectioncommand", (new Object() {
					public String getResult(Entity _ent, String _command) {
						StringBuilder _result = new StringBuilder();
						// Returns an empty string off the server. max(0, indexOf) then keeps the
						// whole empty text, which lacks "10s", so only the LivingEntity check can
						// stop the damage.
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
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									_command);
						}
						return _result.toString();
					}
				}.getResult(immediatesourceentity, "data get entity @s HurtTime")));
				// Skip when the entity was just hurt (HurtTime 10) or is blocking
				if (!immediatesourceentity.getPersistentData().m_128461_("reflectioncommand").substring(Math.max(0, immediatesourceentity.getPersistentData().m_128461_("reflectioncommand").indexOf(":", 0)))
						.contains("10s")
						&& !(immediatesourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21254_())) {
					// A Mob with a non-null m_5448_ result adds that entity as the damage source's
					// third argument; every other case, non-mobs included, uses only the
					// projectile.
					if (null != (immediatesourceentity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
						// Both branches use the same amount, REFLECTION_DMGLEVEL times the stored
						// refdmg cast to float, and the same damage type from the level's
						// registry.
						immediatesourceentity.m_6469_(
								new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_),
										projectile, (immediatesourceentity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)),
								((float) ((MoEnchantmentsConfigurationConfiguration.REFLECTION_DMGLEVEL.get()) * (immediatesourceentity.getPersistentData().m_128459_("refdmg")))));
					} else {
						immediatesourceentity.m_6469_(
								new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_),
										projectile),
								((float) ((MoEnchantmentsConfigurationConfiguration.REFLECTION_DMGLEVEL.get()) * (immediatesourceentity.getPersistentData().m_128459_("refdmg")))));
					}
				}
			});
		}
	}
}
