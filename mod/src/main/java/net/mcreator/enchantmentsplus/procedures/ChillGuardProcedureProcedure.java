/*
 * Gives held items enchanted with mo_enchantments:chill_guard a counter to attacks. On each
 * incoming damage event, the defender's main hand and then its off hand are checked for the
 * enchantment, and the stack found is stored in the entity's synced PLAYER_VARIABLES.shield, with
 * an apple stack meaning none was found. If the defender is blocking with a stored stack, a
 * projectile in the impact_projectiles tag gets a frostbit score of 1. Any other direct attacker
 * is frozen and then hurt once per enchantment level, in steps 20 ticks apart.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class ChillGuardProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// The direct entity is the projectile or melee attacker itself, not the shooter, and
			// it may be null, which execute treats as nothing to do.
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getDirectEntity());
		}
	}

	/**
	 * Runs the same logic for callers outside the event bus, with no event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		execute(null, world, entity, immediatesourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// The main hand wins over the off hand, so when both hands hold chill_guard items only the
		// main-hand stack is stored.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
				.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("mo_enchantments:chill_guard")))) != 0) {
			{
				MoEnchantmentsModVariables.PlayerVariables _vars = entity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES);
				_vars.shield = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY))
				.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("mo_enchantments:chill_guard")))) != 0) {
			{
				MoEnchantmentsModVariables.PlayerVariables _vars = entity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES);
				_vars.shield = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY);
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				MoEnchantmentsModVariables.PlayerVariables _vars = entity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES);
				// An apple stack marks "no chill_guard item", and the blocking check below treats
				// a stored apple as none.
				_vars.shield = new ItemStack(Items.APPLE);
				_vars.syncPlayerVariables(entity);
			}
		}
		// The stored stack is read back from the synced data just written, not from the hands
		// directly.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.isBlocking()
				&& (entity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).shield.getItem() != Items.APPLE) {
			if (immediatesourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("minecraft:impact_projectiles")))) {
				Entity _ent = immediatesourceentity;
				Scoreboard scoreboard = _ent.level().getScoreboard();
				// The frostbit objective is created on first use with the dummy criterion, so only
				// code sets its scores.
				Objective objective = scoreboard.getObjective("frostbit");
				if (objective == null) {
					objective = scoreboard.addObjective("frostbit", ObjectiveCriteria.DUMMY, Component.literal("frostbit"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				}
				scoreboard.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), objective).set((int) 1);
			} else {
				// The attacker's frozen ticks are set to the defender's frozen ticks plus level ×
				// configured seconds × 20 ticks per second; e.g. a defender at 0, level 2 and 3.0
				// seconds give 0 + 2 × 3.0 × 20 = 120 ticks.
				immediatesourceentity.setTicksFrozen((int) (entity.getTicksFrozen() + (entity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).shield.getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("mo_enchantments:chill_guard")))) * (Double) MoEnchantmentsConfigurationConfiguration.CHILLGUARD_SECONDS.get() * 20));
				// The damage loop starts 20 ticks later, and its count is the level of whatever
				// shield is stored at that moment.
				EnchantmentsPlusMod.queueServerWork(20, () -> {
					new Object() {
						void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
							// Each step deals 1 freeze damage credited to the defender, and it
							// runs before the count check, so at least one hit lands even if the
							// level read is 0.
							immediatesourceentity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FREEZE), entity), 1);
							// Particles are sent only for living targets whose width × height is
							// at most 20, with (int)(width × height × 10) particles; e.g. a 0.6 ×
							// 1.8 target gives 1.08 × 10 → 10 particles.
							if (immediatesourceentity.isAlive() && immediatesourceentity.getBbWidth() * immediatesourceentity.getBbHeight() <= 20 && world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.ITEM_SNOWBALL, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
										(int) (immediatesourceentity.getBbWidth() * immediatesourceentity.getBbHeight() * 10), immediatesourceentity.getBbWidth() * 0.5, immediatesourceentity.getBbHeight() * 0.5,
										immediatesourceentity.getBbWidth() * 0.5, 0.5);
							int tick2 = ticks;
							EnchantmentsPlusMod.queueServerWork(tick2, () -> {
								// Iterations run from 0 to total−1, so level 3 gives hits at 20,
								// 40 and 60 ticks after the attack.
								if (timedlooptotal > timedloopiterator + 1) {
									timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
								}
							});
						}
					}.timedLoop(0, (entity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).shield.getEnchantmentLevel(
							world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("mo_enchantments:chill_guard")))), 20);
				});
			}
		}
	}
}
