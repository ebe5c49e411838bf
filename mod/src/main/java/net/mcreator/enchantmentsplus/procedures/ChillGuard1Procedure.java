/*
 * Handles ShieldBlockEvent for the CHILL_GUARD enchantment, taking the enchanted stack from the
 * blocking entity's m_21205_ or m_21206_ slot. If the attack's m_7640_ source is a Projectile
 * whose m_20184_ length is nonzero, its entry in a "frostbit" scoreboard objective is given 1, and
 * the objective is created on first use. Any other source, including a Projectile whose m_20184_
 * length is zero, gets m_146917_ set from the blocker's m_146888_ plus a level-scaled amount. The
 * public overload runs the same logic without an event.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChillGuard1Procedure {
	@SubscribeEvent
	public static void whenEntityBlocksWithShield(ShieldBlockEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getDamageSource().m_7640_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		execute(null, world, entity, immediatesourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Keeps ItemStack.f_41583_ when neither stack has CHILL_GUARD; the level is then re-read
		// from whichever stack was chosen before anything is applied.
		ItemStack shield = ItemStack.f_41583_;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false) {
			// m_21205_ is preferred when both stacks carry the enchantment.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				shield = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			} else if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				shield = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
			}
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), shield) != 0) {
				// A source that is not a Projectile yields 0 here and takes the else branch.
				if ((immediatesourceentity instanceof Projectile _entity ? _entity.m_20184_().m_82553_() : 0) != 0) {
					Entity frostTarget = (immediatesourceentity);
					Scoreboard scoreboard = frostTarget.m_9236_().m_6188_();
					// When m_83477_ returns null the objective is created under the same name, so
					// later blocks find and reuse it.
					Objective objective = scoreboard.m_83477_("frostbit");
					if (objective == null)
						objective = scoreboard.m_83436_("frostbit", ObjectiveCriteria.f_83588_, Component.m_237113_("frostbit"), ObjectiveCriteria.RenderType.INTEGER);
					// The entry is keyed by the projectile's m_6302_ value, and m_83402_ receives
					// 1 on every such block.
					Score frostbitScore = scoreboard.m_83471_(frostTarget.m_6302_(), objective);
					frostbitScore.m_83402_(1);
				} else {
					// Base taken from the blocker, not the source: blocker m_146888_ 0, level 2
					// and CHILLGUARD_SECONDS 3 give 0 + 2 * 3 * 20 = 120, truncated to int.
					immediatesourceentity.m_146917_((int) (entity.m_146888_() + (shield).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
							* (MoEnchantmentsConfigurationConfiguration.CHILLGUARD_SECONDS.get()) * 20));
				}
			}
		}
	}
}
