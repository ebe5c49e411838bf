/*
 * Reacts to a living entity being attacked while m_21254_ holds and it carries a SHOVE-enchanted
 * stack. The m_21206_ stack is checked first, and the m_21205_ stack only when that one has no
 * SHOVE. A direct attacker, where the immediate source and the true source are the same entity,
 * gets a new motion along the defender's look direction. Any other immediate source has its own
 * motion rescaled one queued tick later, unless the same stack also has REFLECTION. The public
 * overload runs the same logic with no event.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShoveProcedureProcedure {
	/**
	 * Both source entities come from the damage source, and either may be null; in that case the
	 * private execute returns without acting.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), entity, event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, entity, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21254_())) {
			// Only the first stack found with SHOVE is used, so when both stacks have it the
			// m_21205_ branch below never runs.
			if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.SHOVE.get()), ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_))) != 0) {
				if (immediatesourceentity == sourceentity) {
					// The defender's look vector sets the attacker's horizontal motion, scaled by
					// level times SHOVE_AMOUNT: with level 2, SHOVE_AMOUNT 0.5 and look x 0.6, the
					// x motion becomes 0.6. The vertical part is the defender's own vertical
					// motion plus 0.15, not the attacker's.
					sourceentity.m_20256_(new Vec3(
							(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()) * MoEnchant3Configuration.SHOVE_AMOUNT.get() * (entity.m_20154_().f_82479_),
							entity.m_20184_().m_7098_() + 0.15,
							(entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()) * MoEnchant3Configuration.SHOVE_AMOUNT.get() * (entity.m_20154_().f_82481_)));
				} else {
					// Projectile hit: scale its motion a tick later unless the shield reflects it
					EnchantmentsPlusMod.queueServerWork(1, () -> {
						// The REFLECTION check and the SHOVE level are read when the queued task
						// runs, so they reflect the stack held one tick after the hit. Horizontal
						// motion is multiplied by level times SHOVE_AMOUNT and vertical motion is
						// kept: level 1 with SHOVE_AMOUNT 0.5 turns an x motion of 2.0 into 1.0,
						// while a product above 1 speeds the projectile up.
						if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.REFLECTION.get()), ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_))) == 0) {
							immediatesourceentity
									.m_20256_(
											new Vec3((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
													* MoEnchant3Configuration.SHOVE_AMOUNT.get() * (immediatesourceentity.m_20184_().m_7096_()) * 1, immediatesourceentity.m_20184_().m_7098_() + 0,
													(entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
															* MoEnchant3Configuration.SHOVE_AMOUNT.get() * (immediatesourceentity.m_20184_().m_7094_()) * 1));
						}
					});
				}
			} else if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.SHOVE.get()), ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21205_() : ItemStack.f_41583_))) != 0) {
				// Mirror of the branch above for the m_21205_ stack, with the same formulas and
				// the same one-tick delay for indirect sources.
				if (immediatesourceentity == sourceentity) {
					sourceentity.m_20256_(new Vec3(
							(entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()) * MoEnchant3Configuration.SHOVE_AMOUNT.get() * (entity.m_20154_().f_82479_),
							entity.m_20184_().m_7098_() + 0.15,
							(entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()) * MoEnchant3Configuration.SHOVE_AMOUNT.get() * (entity.m_20154_().f_82481_)));
				} else {
					EnchantmentsPlusMod.queueServerWork(1, () -> {
						if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.REFLECTION.get()), ((entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21205_() : ItemStack.f_41583_))) == 0) {
							immediatesourceentity.m_20256_(new Vec3(
									(entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
											* MoEnchant3Configuration.SHOVE_AMOUNT.get() * (immediatesourceentity.m_20184_().m_7096_()) * 1,
									immediatesourceentity.m_20184_().m_7098_() + 0,
									(entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
											* MoEnchant3Configuration.SHOVE_AMOUNT.get() * (immediatesourceentity.m_20184_().m_7094_()) * 1));
						}
					});
				}
			}
		}
	}
}
