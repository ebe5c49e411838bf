/*
 * Instantly kills a target whose health is low enough for the execution level on the held item,
 * then shows soul particles and plays a soul-escape sound at the given coordinates. Both
 * configured values are scaled by the level, and the target must pass the percentage check and the
 * absolute-health check, be alive with positive health, and not be tagged as a boss.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExecutionProcedure2Procedure {
	/**
	 * The absolute check needs level × configured health to reach current health, so level 2 at
	 * 5.0 allows targets with at most 10 health. The hand stack is read without a null check, so
	 * callers must pass a stack; with an empty one the level is 0, and no target with positive
	 * health passes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack hand) {
		// A non-living target reads health and max health as -1, so its percentage is 100, but the
		// positive-health check then rejects it.
		if (entity == null || sourceentity == null)
			return;
		// Level × configured percentage must reach the target's remaining health as a percent of
		// max. For example, level 2 at 10 allows targets at or below 20% health.
		if (hand.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("mo_enchantments:execution")))) * (Double) MoEnchantmentsConfigurationConfiguration.EXECUTION_PERCENTAGE
				.get() >= (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 100
				&& (Double) MoEnchantmentsConfigurationConfiguration.EXECUTION_HEALTH.get()
						* hand.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("mo_enchantments:execution"))))
						>= (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0 && !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("c:bosses"))))) {
			// The 999999 damage uses the custom executing damage type, credited to the attacker.
			entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("enchantments_plus:executing"))), sourceentity), 999999);
			// The particles are sent only through a server level, as 5 souls one block above the
			// given y.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SOUL, x, y + 1, z, 5, 0, 0, 0, 0.01);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server a null player sends the sound to all nearby players. On the
					// client it is only played locally.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("particle.soul_escape")), SoundSource.AMBIENT, 1, 1);
				} else {
					// On the client the sound plays only for this client and without a distance
					// delay.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("particle.soul_escape")), SoundSource.AMBIENT, 1, 1, false);
				}
			}
		}
	}
}
