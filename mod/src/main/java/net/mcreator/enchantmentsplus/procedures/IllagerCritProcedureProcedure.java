/*
 * On each Forge critical-hit event, this queues extra damage against a living target whose mob
 * type is MobType.f_21643_, scaled by the ANTI_WATER_BANE-style level of OATH_OF_THE_NOSE on the
 * attacker's item. IsCritProcedure reads the event's damage modifier to pick 3.5 or 2.25 per
 * level. The attacker's IllagerCurse capability value gates the bonus: damage is queued only while
 * it is 0, and it is then set to 12. The damage itself lands one server step later through
 * queueServerWork.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IllagerCritProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// The hit target becomes entity and the attacking player becomes sourceentity.
		execute(event, event.getEntity().m_9236_(), event.getTarget(), event.getEntity(), event.getDamageModifier());
	}

	/**
	 * Callers outside the event bus use this overload, which passes a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double damagemodifier) {
		execute(null, world, entity, sourceentity, damagemodifier);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double damagemodifier) {
		if (entity == null || sourceentity == null)
			return;
		// Only targets whose mob type is MobType.f_21643_ are affected. Any other target,
		// including a non-living one, is skipped.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_6336_() == MobType.f_21643_ : false) {
			// Both branches run the same gate and reset; only the per-level multiplier differs.
			if (IsCritProcedure.execute(damagemodifier)) {
				// IllagerCurse on the attacker acts as a gate: damage is queued only while it is
				// 0, and it is then set to 12.
				if (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).IllagerCurse == 0) {
					{
						Entity _ent = entity;
						// The damage source is built from the "generic" damage type in the level's
						// registry access.
						DamageSource damagesource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"))));
						EnchantmentsPlusMod.queueServerWork(1, () -> {
							// A critical hit deals 3.5 per level, so level 2 gives 7.0. At level 0
							// a hit of 0 is still queued and the gate is still set.
							_ent.f_19802_ = 0;
							// The level is read again when the lambda runs, and the double product
							// is cast to float for the hurt call.
							_ent.m_6469_(damagesource, (float) (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.OATH_OF_THE_NOSE.get(),
									sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) * 3.5));
						});
					}
					{
						// This is stored only if the attacker carries the capability; without it,
						// the gate check reads from a new PlayerVariables instead.
						final double _setval = 12;
						sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IllagerCurse = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			} else {
				// Plain hits use the same IllagerCurse gate as critical hits.
				if (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).IllagerCurse == 0) {
					{
						Entity _ent = entity;
						DamageSource damagesource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"))));
						EnchantmentsPlusMod.queueServerWork(1, () -> {
							// A plain hit deals 2.25 per level, so level 2 gives 4.5.
							_ent.f_19802_ = 0;
							_ent.m_6469_(damagesource, (float) (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.OATH_OF_THE_NOSE.get(),
									sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) * 2.25));
						});
					}
					{
						// The gate is set at once, so another hit before IllagerCurse returns to 0
						// queues nothing, even before this queued damage lands.
						final double _setval = 12;
						sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IllagerCurse = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		}
	}
}
