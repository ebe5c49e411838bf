/*
 * Reacts to a ShieldBlockEvent by looking for the BLAZE_GUARD enchantment on the blocking entity's
 * m_21205_ or m_21206_ stack. If one carries it, m_20254_ is called on the damage source's m_7640_
 * entity with a value scaled by the enchantment level and BLAZEGUARD_SECONDS. The event handler
 * passes the event's entity, its m_9236_ level and that source entity into the private execute.
 * The public overload runs the same logic without an event.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlazeGuard1Procedure {
	@SubscribeEvent
	public static void whenEntityBlocksWithShield(ShieldBlockEvent event) {
		// Guards against a null event or entity before either is dereferenced.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getDamageSource().m_7640_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		execute(null, world, entity, immediatesourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		// A block with no m_7640_ entity passes null here, so nothing is applied.
		if (entity == null || immediatesourceentity == null)
			return;
		ItemStack shield = ItemStack.f_41583_;
		// Only proceeds when the entity is a LivingEntity whose m_21254_ returns true; any other
		// entity falls through to false.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false) {
			// The m_21205_ stack is checked first, so when both stacks carry BLAZE_GUARD its level
			// is the one used.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				shield = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			} else if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				shield = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
			} else {
				// Plain shield marks that neither hand holds an enchanted one
				shield = new ItemStack(Items.f_42410_);
			}
			if ((shield).m_41720_() != Items.f_42410_) {
				// Level times BLAZEGUARD_SECONDS, truncated to int: level 2 with a setting of 3
				// passes 6.
				immediatesourceentity.m_20254_((int) (
						(shield).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get()) * (MoEnchantmentsConfigurationConfiguration.BLAZEGUARD_SECONDS.get())));
			}
		}
	}
}
