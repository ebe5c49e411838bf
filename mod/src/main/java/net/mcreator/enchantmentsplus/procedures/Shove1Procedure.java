/*
 * Pushes back the attacker when a living entity blocks with a shield that carries SHOVE. The
 * main-hand item (m_21205_) is checked first, and the off-hand item (m_21206_) only if the main
 * hand lacks the enchantment. The attacker's motion is then replaced, not added to, by a vector
 * built from the blocker's m_20154_ x and z scaled by level times SHOVE_AMOUNT. Its y component is
 * the blocker's own m_20184_ y plus 0.15. The push applies only when the damage source's direct
 * and causing entities are the same object.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Shove1Procedure {
	@SubscribeEvent
	public static void whenEntityBlocksWithShield(ShieldBlockEvent event) {
		// The damage source's entities can be null, so those are checked in the private method,
		// which returns without acting on them.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getDamageSource().m_7640_(), event.getDamageSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, entity, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Nothing happens unless m_21254_ is true for the blocking entity.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)) {
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SHOVE.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) != 0) {
				if (immediatesourceentity == sourceentity) {
					// Worked example: level 2, SHOVE_AMOUNT 1.5 and a horizontal vector of (0.6,
					// -0.8) give an x of 2 * 1.5 * 0.6 = 1.8 and a z of -2.4. Because the y term
					// is the blocker's y plus 0.15, an attacker hitting a grounded blocker is
					// lifted only slightly.
					sourceentity
							.m_20256_(new Vec3((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
									* (((Double) MoEnchantmentsConfigurationConfiguration.SHOVE_AMOUNT.get()).doubleValue()) * (entity.m_20154_()).f_82479_, (entity.m_20184_().m_7098_() + 0.15),
									(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
											* (((Double) MoEnchantmentsConfigurationConfiguration.SHOVE_AMOUNT.get()).doubleValue()) * (entity.m_20154_()).f_82481_));
				}
			} else if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SHOVE.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)) != 0) {
				if (immediatesourceentity == sourceentity) {
					sourceentity.m_20256_(new Vec3((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
							* (((Double) MoEnchantmentsConfigurationConfiguration.SHOVE_AMOUNT.get()).doubleValue()) * (entity.m_20154_()).f_82479_, (entity.m_20184_().m_7098_() + 0.15),
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
									* (((Double) MoEnchantmentsConfigurationConfiguration.SHOVE_AMOUNT.get()).doubleValue()) * (entity.m_20154_()).f_82481_));
				}
			}
		}
	}
}
