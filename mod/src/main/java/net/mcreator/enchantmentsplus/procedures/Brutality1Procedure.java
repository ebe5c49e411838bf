/*
 * Raises the damage modifier of a critical hit according to the BRUTALITY level on the attacker's
 * m_21205_ stack. The handler forwards the event and its current modifier. The private execute
 * adds level times BRUTALITY_DAMAGE and writes the sum back only when it was given a
 * CriticalHitEvent, so the public event-less overload computes a value but sets nothing.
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
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Brutality1Procedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getDamageModifier());
	}

	public static void execute(LevelAccessor world, Entity sourceentity, double damagemodifier) {
		execute(null, world, sourceentity, damagemodifier);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity, double damagemodifier) {
		if (sourceentity == null)
			return;
		double dmgcrit = 0;
		double level = 0;
		// Level 0 skips everything, and the event keeps its original modifier.
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BRUTALITY.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Additive, not multiplied: a modifier of 1.5 with level 2 and BRUTALITY_DAMAGE 0.5
			// gives 1.5 + 2 * 0.5 = 2.5.
			dmgcrit = damagemodifier
					+ (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BRUTALITY.get())
							* (MoEnchantmentsConfigurationConfiguration.BRUTALITY_DAMAGE.get());
			// Calls through the public overload pass null and change nothing; on the event path
			// the double sum is narrowed to float for the setter.
			if (event instanceof CriticalHitEvent) {
				((CriticalHitEvent) event).setDamageModifier((float) (dmgcrit));
			}
		}
	}
}
