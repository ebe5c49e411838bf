/*
 * Lets the weapon enchantment ANTI_WATER_BANE deal extra, delayed damage to matching targets on
 * each critical-hit event. The handler passes the attacker's world, the attacker's position, the
 * target (as entity) and the attacker (as sourceentity) to execute. execute checks the target and
 * reads the enchantment level from the attacker's m_21205_ stack. A qualifying target takes 2 or 3
 * damage per level one tick later; IsCritProcedure picks the multiplier from the event's damage
 * modifier. The capability fields WaterBane and AntiWater are then written and synced.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CritWaterProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// getEntity is the attacker, so x, y and z are the attacker's position, and any sound
		// below plays there, not at the target.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getTarget(), event.getEntity(),
				event.getDamageModifier());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, double damagemodifier) {
		execute(null, world, x, y, z, entity, sourceentity, damagemodifier);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, double damagemodifier) {
		// If either entity is missing, the call ends with no effect.
		if (entity == null || sourceentity == null)
			return;
		// This branch is empty, so nothing happens when the target's m_21254_ is true or the
		// enchantment level is 0. A non-living source is checked against ItemStack.f_41583_
		// instead of a held stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false) || EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.ANTI_WATER_BANE.get(),
				sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0) {
		} else {
			// The target qualifies through m_6060_ or through membership in any of eight forge
			// entity-type tags, and only while the attacker's WaterBane reads 0. An attacker
			// without the capability is read through a fresh PlayerVariables instead.
			if ((entity.m_6060_() || entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:fire_mobs")))
					|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:end_mobs")))
					|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:alex_fire_mobs")))
					|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:infernal_fire_mobs")))
					|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:alex_end_mobs")))
					|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:end_mobs_nether_b")))
					|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:unusual_end_mobs")))
					|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:plus_the_end_mobs")))) && sourceentity
					.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).WaterBane == 0) {
				// Only a modifier of exactly 1.5 takes the 3× branch; every other value takes the
				// 2× branch.
				if (IsCritProcedure.execute(damagemodifier)) {
					{
						Entity _ent = entity;
						// The damage source is resolved from the "dry_out" key now and captured by
						// the delayed task.
						DamageSource damagesource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dry_out"))));
						// The damage lands one tick later, and the level is read again at that
						// moment from whatever stack the source then holds; for example, level 2
						// gives 3 × 2 = 6 damage.
						EnchantmentsPlusMod.queueServerWork(1, () -> {
							_ent.m_6469_(damagesource, 3 * EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.ANTI_WATER_BANE.get(),
									sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
						});
					}
				} else {
					{
						Entity _ent = entity;
						DamageSource damagesource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dry_out"))));
						EnchantmentsPlusMod.queueServerWork(1, () -> {
							// On the non-crit path, level 2 gives 2 × 2 = 4 damage.
							_ent.m_6469_(damagesource, 2 * EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.ANTI_WATER_BANE.get(),
									sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
						});
					}
				}
				{
					final double _setval = 20;
					// ifPresent writes 20 and syncs only when the target carries the capability;
					// otherwise nothing is stored.
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WaterBane = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This check runs whether or not the damage branch above applied, as long as the
			// enchantment check passed.
			if (entity.m_6060_()) {
				if (world instanceof Level _level) {
					// On the server, the sound is broadcast with a null player; on the client, it
					// plays only locally, with the distance delay turned off (false).
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				entity.m_20095_();
			}
			{
				// The attacker's AntiWater is reset to 0 on every hit that passed the enchantment
				// check, even when no damage was queued.
				final double _setval = 0;
				sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AntiWater = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
