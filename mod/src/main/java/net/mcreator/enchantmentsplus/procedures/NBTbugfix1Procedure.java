/*
 * Runs when a living entity finishes using an item and, if the used stack passes a set of checks,
 * puts a newly built stack of the same registry item into the matching hand. The Forge handler and
 * the public two-argument execute both lead into the private execute, which never reads the event.
 * The game-type test picks the count: outside CREATIVE the new stack holds one fewer than the used
 * stack, and in CREATIVE it holds the same count. The main-hand branch is tried before the
 * off-hand branch, so at most one hand changes per call.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class NBTbugfix1Procedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	/**
	 * The event parameter is unused, so callers passing null get the same behaviour as the event
	 * handler.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Outside creative the new stack gets one item less than the used stack
		if (!new Object() {
			// A ServerPlayer is checked through its f_8941_ field. Another Player is checked only
			// when its level's m_5776_ holds, by looking up the id from m_36316_ through
			// Minecraft.m_91087_().m_91403_(), and a null lookup counts as not CREATIVE.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
									.m_105325_() == GameType.CREATIVE;
				// Other entities, and players that pass neither test, return false and so take the
				// one-less branch.
				return false;
			}
		}.checkGamemode(entity)) {
			// Three conditions gate the change. The m_41611_ string of the used stack must equal
			// that of a new stack built from the same registry key, m_41753_ must hold on the
			// stack, and m_41472_ must hold on its item.
			if (itemstack.m_41611_().getString()
					.equals(new ItemStack(ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()))).m_41611_().getString())
					&& itemstack.m_41753_() && itemstack.m_41720_().m_41472_()) {
				// The OFF_HAND branch runs only when the m_21205_ item differs, so if both hands
				// hold the same item only MAIN_HAND is rewritten.
				if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_()) {
					if (entity instanceof LivingEntity _living) {
						// Replace the held stack with a new stack of the same item, without its NBT
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS
								.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())));
						// Example: a used stack of 5 gives a new count of 4, and a used stack of 1
						// gives 0.
						_setstack.m_41764_(itemstack.m_41613_() - 1);
						_living.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_living instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_)
						.m_41720_()) {
					if (entity instanceof LivingEntity _living) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS
								.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())));
						_setstack.m_41764_(itemstack.m_41613_() - 1);
						_living.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_living instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		} else {
			if (itemstack.m_41611_().getString()
					.equals(new ItemStack(ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()))).m_41611_().getString())
					&& itemstack.m_41753_() && itemstack.m_41720_().m_41472_()) {
				if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_()) {
					if (entity instanceof LivingEntity _living) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS
								.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())));
						// Subtracting zero keeps the count, so in CREATIVE a stack of 5 stays 5.
						_setstack.m_41764_(itemstack.m_41613_() - 0);
						_living.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_living instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else if (itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_)
						.m_41720_()) {
					if (entity instanceof LivingEntity _living) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS
								.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())));
						_setstack.m_41764_(itemstack.m_41613_() - 0);
						_living.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_living instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		}
	}
}
