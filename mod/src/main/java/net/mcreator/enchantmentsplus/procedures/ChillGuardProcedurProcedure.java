/*
 * Reacts to attacks on a living entity that holds a CHILL_GUARD item in its m_21205_ or m_21206_
 * stack while the m_21254_ check passes. The Forge attack event calls onEntityAttacked, which
 * passes the world and the two entities from the damage source to the private execute; the public
 * overload does the same without an event. The immediate attacker gets frozen ticks added and one
 * to three delayed damage-plus-particle pulses queued through EnchantmentsPlusMod.queueServerWork.
 * When it differs from the source entity, a scoreboard command is also run as it. The pulse count
 * grows with the enchantment level, which each pulse reads again from the defender's stacks when
 * it runs.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChillGuardProcedurProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Both attacking entities come from the event's damage source; if either is null, execute
		// returns before doing anything.
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), entity, event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event; the null event is never read by the private
	 * execute.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, entity, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are dereferenced below, so any null ends the procedure with no
		// effect.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Gate: at least one of the two stacks must carry CHILL_GUARD at a non-zero level; a
		// non-living defender is checked against ItemStack.f_41583_, and the next check rejects it
		// anyway.
		if (!(EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)) {
			return;
		}
		// only reacts while the defender is blocking
		if (!((entity instanceof LivingEntity _livEntity && _livEntity.m_21254_() == true))) {
			return;
		}
		// The entities differ when the hit came through an intermediate entity; only then is the
		// scoreboard command run.
		if (immediatesourceentity != sourceentity) {
			{
				Entity _ent = immediatesourceentity;
				// Runs only where m_5776_ is false and a server exists; it executes as the
				// immediate attacker at permission level 4, so @s targets that entity.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scoreboard players set @s frozen 1");
				}
			}
		}
		// This branch runs only when both stacks are enchanted, and it uses only the m_21205_
		// level; since the gate guarantees at least one, the else branch means exactly one stack
		// is enchanted.
		if ((EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
				&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)) {
			// Adds level × FREEZE_TIME × 20 to the attacker's m_146888_ count, e.g. level 2 with
			// FREEZE_TIME 3 adds 120 to what it already had.
			immediatesourceentity.m_146917_((int) (immediatesourceentity.m_146888_()
					+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) * (MoEnchantments2Configuration.FREEZE_TIME.get()) * 20)));
			// Pulses are queued at 30, 60 and 90: the first needs only m_6084_, the second a level
			// above 2, the third above 3, so levels 1–2 get one pulse, level 3 two, level 4 three.
			EnchantmentsPlusMod.queueServerWork(30, () -> {
				if (immediatesourceentity.m_6084_()) {
					// Deals the configured CHILL_DAMAGE with the f_268444_ type, looked up from
					// the world's registry when the pulse runs.
					immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get().doubleValue()));
					// Particles spawn only on a ServerLevel; count is (int)(m_20206_ × m_20205_ ×
					// 10), so 1.8 and 0.6 give 10, spread by half of each dimension.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
								(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2, immediatesourceentity.m_20205_() / 2, 0.5);
				}
			});
			EnchantmentsPlusMod.queueServerWork(60, () -> {
				// The level is read from the defender's current m_21205_ stack, so changing items
				// before the delay ends changes whether this pulse fires.
				if (immediatesourceentity.m_6084_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2) {
					immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get().doubleValue()));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
								(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2, immediatesourceentity.m_20205_() / 2, 0.5);
				}
			});
			EnchantmentsPlusMod.queueServerWork(90, () -> {
				if (immediatesourceentity.m_6084_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3) {
					immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get().doubleValue()));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
								(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2, immediatesourceentity.m_20205_() / 2, 0.5);
				}
			});
		} else {
			// With exactly one stack enchanted, one of these two additions adds zero; e.g.
			// m_21206_ at level 3 and FREEZE_TIME 2 adds 120, then 0.
			immediatesourceentity
					.m_146917_((int) (immediatesourceentity.m_146888_() + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
							* (MoEnchantments2Configuration.FREEZE_TIME.get()) * 20)));
			immediatesourceentity
					.m_146917_((int) (immediatesourceentity.m_146888_() + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
							* (MoEnchantments2Configuration.FREEZE_TIME.get()) * 20)));
			EnchantmentsPlusMod.queueServerWork(30, () -> {
				if (immediatesourceentity.m_6084_()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
								(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2, immediatesourceentity.m_20205_() / 2, 0.5);
					immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get().doubleValue()));
				}
			});
			EnchantmentsPlusMod.queueServerWork(60, () -> {
				// Either stack above 2 qualifies here, because in this branch either stack may be
				// the enchanted one.
				if (immediatesourceentity.m_6084_() && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 2)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
								(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2, immediatesourceentity.m_20205_() / 2, 0.5);
					immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get().doubleValue()));
				}
			});
			EnchantmentsPlusMod.queueServerWork(90, () -> {
				if (immediatesourceentity.m_6084_() && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) > 3)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123754_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
								(int) (immediatesourceentity.m_20206_() * immediatesourceentity.m_20205_() * 10), immediatesourceentity.m_20205_() / 2, immediatesourceentity.m_20206_() / 2, immediatesourceentity.m_20205_() / 2, 0.5);
					immediatesourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get().doubleValue()));
				}
			});
		}
	}
}
