/*
 * Raises the damage of a hit when the attacker's m_21205_ stack carries OATH_OF_THE_NOSE and the
 * target qualifies. The handler passes the hurt event, level, damage source, both source entities
 * and amount into the private execute. That method rewrites the event's amount, spawns particles
 * on a ServerLevel, optionally adds an effect, and then sets the attacker's IllagerCurse
 * capability value to 0 and syncs it. The bonus scales with IllagerCurse, so each qualifying hit
 * uses up the stored value.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OathOfTheNoseProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7640_(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, immediatesourceentity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		// Hits without both an immediate and a source entity, such as those m_7640_ or m_7639_
		// leave null, are ignored.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// A hit qualifies only if four things hold. The immediate and source entities must be the
		// same object, and the damage must be one of the two DamageTypes tested. The attacker's
		// m_21205_ stack must have a nonzero OATH_OF_THE_NOSE level. The target must be a
		// LivingEntity of MobType f_21643_, have an entity type in the forge:nose_mobs tag, or
		// have the m_5446_ string NoseTester01.
		if (immediatesourceentity == sourceentity
				&& (damagesource.m_276093_(DamageTypes.f_268464_) || damagesource.m_276093_(DamageTypes.f_268566_))
				&& EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.OATH_OF_THE_NOSE.get()),
						(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
				&& ((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_6336_() == MobType.f_21643_) || entity.m_6095_()
						.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:nose_mobs")))
						|| (entity.m_5446_().getString()).equals("NoseTester01"))) {
			// Full bonus damage at a curse value of 9, scaled by the curse value below that
			if ((sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).IllagerCurse == 9) {
				{
					// Example: amount 6, NOSE_DAMAGE 2.0 and level 3 give 6 + 6 = 12.
					double _setval = (double) (amount + ((Double) MoEnchant3Configuration.NOSE_DAMAGE.get()
							* (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(MoEnchantmentsModEnchantments.OATH_OF_THE_NOSE.get())));
					((LivingHurtEvent) event).setAmount((float) _setval);
				}
			}
			if ((sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).IllagerCurse < 9) {
				{
					// Example: amount 6, NOSE_DAMAGE 2.0, level 3 and IllagerCurse 7 give 6 + 6 ×
					// 7 / 14 = 9. At 0 the amount is effectively unchanged. Values above 9 match
					// neither branch, so the event keeps its amount. Both branches start from the
					// original amount, and only one can run.
					double _setval = (double) (amount + ((Double) MoEnchant3Configuration.NOSE_DAMAGE.get()
							* (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(MoEnchantmentsModEnchantments.OATH_OF_THE_NOSE.get())
							* (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).IllagerCurse
							/ 14));
					((LivingHurtEvent) event).setAmount((float) _setval);
				}
			}
			// The particle count is m_20206_ × m_20205_ × 25, truncated, so 1.8 and 0.6 give 27.
			// The spread is half of each value, centred one unit above the entity's m_20186_.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()),
						(int) (entity.m_20206_() * entity.m_20205_() * 25), (entity.m_20205_() / 2), (entity.m_20206_() / 2), (entity.m_20205_() / 2), 0.25);
			if ((MoEnchant3Configuration.WEAKEN.get())) {
				// The effect is added only when the target lacks it, so an active one is not
				// renewed. It also requires a level where m_5776_ is false. The random bound is 1
				// + half the enchantment level, truncated: level 3 gives 2, so the duration is 20
				// or 40 at amplifier 1.
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19613_)))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20 * (Mth.m_216271_(RandomSource.m_216327_(), 1,
								(int) (1 + 0.5
										* (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(MoEnchantmentsModEnchantments.OATH_OF_THE_NOSE.get())))), 1));
				}
			}
			// Reset the attacker's curse value after the hit
			{
				// The reset runs only after a qualifying hit and only if the attacker has the
				// capability. syncPlayerVariables is called after the write, so it sees 0.
				final double _setval = (double) (0);
				sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IllagerCurse = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
