/*
 * Sets fire to whatever attacked an entity holding a Blaze Guard stack, but only while m_21254_ is
 * true for that entity. LivingAttackEvent supplies both the direct attacker and the original one,
 * and both handlers reach the private execute. When the two attackers differ, the direct one gets
 * a fixed long burn. When they match, the duration comes from the enchantment level times
 * BLAZES_AND_FLAMES.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlazeGuardProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event == null || entity == null)
			return;
		// m_7640_ is passed as the immediate source and m_7639_ as the true source; an attack
		// lacking either one ends at the null check in execute.
		execute(event, entity, event.getSource().m_7640_(), event.getSource().m_7639_());
	}

	public static void execute(Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, entity, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// A Blaze Guard level on either held stack is enough to continue; a non-living entity is
		// checked against ItemStack.f_41583_ instead.
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(),
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(),
						(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)) != 0) {
			if (entity instanceof LivingEntity _ent ? _ent.m_21254_() : false) {
				// A direct attacker that differs from the original one gets the fixed 9999999,
				// whatever the level.
				if (sourceentity != immediatesourceentity) {
					immediatesourceentity.m_20254_(9999999);
				} else if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(),
						(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_)) != 0
						&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(),
								(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)) != 0) {
					// With both stacks enchanted only the m_21205_ level counts: level 2 and
					// BLAZES_AND_FLAMES 2.5 give (int) 5.0 = 5.
					immediatesourceentity.m_20254_((int) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get()) * (Double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
				} else {
					// Here exactly one stack has the enchantment, so one of the two calls passes
					// the real product and the other passes 0, with the m_21205_ call made before
					// the m_21206_ call.
					immediatesourceentity.m_20254_((int) ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get()) * (Double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
					immediatesourceentity.m_20254_((int) ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get()) * (Double) MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
				}
			}
		}
	}
}
