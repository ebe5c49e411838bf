/*
 * Runs when a living entity stops using an item early and, if the used stack passes the checks,
 * puts a newly built stack of the same registry item and count into the matching hand. The event
 * handler and the public execute both lead into the private execute, which ignores the event.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class NBTbugfix2Procedure {
	@SubscribeEvent
	public static void onUseItemStop(LivingEntityUseItemEvent.Stop event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// This is the same gate as the finish handler: the used stack and a new stack of its
		// registry item must have matching m_41611_ strings, m_41753_ must hold on the stack, and
		// m_41472_ must hold on its item.
		if (itemstack.m_41611_().getString()
				.equals(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())))
						.m_41611_().getString())
				&& itemstack.m_41753_() && itemstack.m_41720_().m_41472_()) {
			// The main hand is checked first, and OFF_HAND is tried only when the m_21205_ item
			// differs, so at most one hand changes.
			if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_()) {
				if (entity instanceof LivingEntity _living) {
					// Replace the held stack with a new stack of the same item and count, without its NBT
					ItemStack _setstack = new ItemStack(
							ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())));
					// The count is copied as is, so 3 stays 3, unlike the finish handler, which
					// gives one less outside CREATIVE.
					_setstack.m_41764_(itemstack.m_41613_());
					_living.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_living instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_)
					.m_41720_()) {
				if (entity instanceof LivingEntity _living) {
					ItemStack _setstack = new ItemStack(
							ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())));
					_setstack.m_41764_(itemstack.m_41613_());
					_living.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_living instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
