/*
 * Reacts to every living-entity attack event that arrives through an intermediate entity: the
 * immediate source differs from the true source and carries a positive "wave" value in its
 * persistent data. If the target fails the m_21254_ check, the code pushes the target and may add
 * particles and a further effect. One queued task turns the projectile toward the true source,
 * stores a clamped distance factor on it and sets the target's motion from the projectile's
 * facing. Outside Level.f_46429_ it also queues three particle bursts and runs a command as the
 * projectile to decide whether m_20095_ is called on the target.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Wave1Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The level comes from the attacked entity, the immediate source from m_7640_ and the
			// true source from m_7639_; either source may be null, which execute handles.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, entity, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// A hit with no source entity has a null source, so nothing happens.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		double distancevector = 0;
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21254_())) {
			// Direct hits, where both sources are the same entity, are skipped, and a missing
			// "wave" key reads as 0, so projectiles without it are skipped too.
			if (immediatesourceentity != sourceentity && 0.0 < immediatesourceentity.getPersistentData().m_128459_("wave")) {
				// The m_7618_ call runs before the facing is read below, so the push points from
				// the projectile toward the true source. Vertical speed is at least 0.5 before
				// resistance. Each axis is scaled by 1 minus knockback resistance, floored at 0:
				// resistance 0.4 keeps 60%, and 1.2 cancels the push entirely.
				EnchantmentsPlusMod.queueServerWork(1, () -> {
					immediatesourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()));
					// The distance factor is a tenth of the source-to-target distance, clamped to
					// [0.1, 3]: 12 blocks gives 1.2, 50 gives 3 and 0.5 gives 0.1. It is stored on
					// the projectile and read back straight away, so each hit overwrites it.
					immediatesourceentity.getPersistentData().m_128347_("distancevector",
							Math.max(0.1, Math.min(3, Math.sqrt(Math.pow(sourceentity.m_20185_() - entity.m_20185_(), 2) + Math.pow(sourceentity.m_20186_() - entity.m_20186_(), 2) + Math.pow(sourceentity.m_20189_() - entity.m_20189_(), 2)) * 0.1)));
					// knockback follows the projectile's facing, scaled by distance, enchantment level and config, reduced by knockback resistance
					entity.m_20256_(new Vec3(
							immediatesourceentity.m_20154_().f_82479_ * immediatesourceentity.getPersistentData().m_128459_("distancevector") * immediatesourceentity.getPersistentData().m_128459_("wave")
									* ((Double) MoEnchantmentsConfigurationConfiguration.WAVE_MODIFIER.get()) * Math.max(1 - (entity instanceof LivingEntity _living && _living.m_21204_().m_22171_(Attributes.f_22278_) ? _living.m_21051_(Attributes.f_22278_).m_22135_() : 0), 0),
							Math.max(immediatesourceentity.m_20154_().f_82480_ * immediatesourceentity.getPersistentData().m_128459_("distancevector") * immediatesourceentity.getPersistentData().m_128459_("wave")
									* ((Double) MoEnchantmentsConfigurationConfiguration.WAVE_MODIFIER.get()) * 0.5, 0.5)
									* Math.max(1 - (entity instanceof LivingEntity _living && _living.m_21204_().m_22171_(Attributes.f_22278_) ? _living.m_21051_(Attributes.f_22278_).m_22135_() : 0), 0),
							immediatesourceentity.m_20154_().f_82481_ * immediatesourceentity.getPersistentData().m_128459_("distancevector") * immediatesourceentity.getPersistentData().m_128459_("wave")
									* ((Double) MoEnchantmentsConfigurationConfiguration.WAVE_MODIFIER.get()) * Math.max(1 - (entity instanceof LivingEntity _living && _living.m_21204_().m_22171_(Attributes.f_22278_) ? _living.m_21051_(Attributes.f_22278_).m_22135_() : 0), 0)));
				});
				if (Level.f_46429_ != entity.m_9236_().m_46472_()) {
					// These three bursts are identical apart from their delays of 5, 10 and 15.
					// Each one reads the target's position when it runs, so the particles follow a
					// target that is moving.
					EnchantmentsPlusMod.queueServerWork(5, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175825_, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 25, 0.4, 0.4, 0.4, 1);
					});
					EnchantmentsPlusMod.queueServerWork(10, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175825_, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 25, 0.4, 0.4, 0.4, 1);
					});
					EnchantmentsPlusMod.queueServerWork(15, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175825_, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 25, 0.4, 0.4, 0.4, 1);
					});
					// runs the command as the entity and collects its output text
					if (!new Object() {
						// Messages sent to the custom source are appended to result. On the
						// client, or with no server, nothing runs and the empty string fails the
						// check below.
						public String getResult(Entity _ent, String _command) {
							StringBuilder result = new StringBuilder();
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								CommandSource _dcs = new CommandSource() {
									public void m_213846_(Component component) {
										result.append(component.getString());
									}

									public boolean m_6999_() {
										return true;
									}

									public boolean m_7028_() {
										return true;
									}

									public boolean m_6102_() {
										return false;
									}
								};
								// The command runs at permission level 4 with the entity as
								// executor, so @s is the projectile and its data dump is searched
								// for the anti_water_bane id.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(_dcs, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										_command);
							}
							return result.toString();
						}
					}.getResult(immediatesourceentity, "data get entity @s Trident").contains("\"mo_enchantments:anti_water_bane\""))
						entity.m_20095_();
				}
			}
		}
	}
}
