/*
 * Runs when a player right-clicks with an item and, subject to checks, puts a newly built stack of
 * the same registry item and count into the hand. The handler returns early unless the event's
 * hand equals the player's m_7655_ value. The private execute then tests the m_21205_ stack for
 * MAIN_HAND and turns to the m_21206_ stack for OFF_HAND only when that first gate fails. Unlike
 * the use-item handlers, this path needs the item's m_41472_ to be false, skips stacks where
 * m_41792_ holds, and skips items tagged enchantments_plus:blacklist_for_nbt.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class NBTbugfix3Procedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each condition fetches the main-hand stack again. If any of the four fails, control
		// passes to the off-hand check, so a click while holding a blacklisted main-hand item can
		// still rewrite the off-hand stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41753_()
				&& !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()
				&& !(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41792_()
				&& !(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("enchantments_plus:blacklist_for_nbt")))) {
			// A main-hand stack that passes the first gate but fails this m_41611_ string
			// comparison ends the call here, and the off-hand branch is never tried.
			if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41611_().getString()
					.equals(new ItemStack(ForgeRegistries.ITEMS
							.getValue(new ResourceLocation(
									ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_()).toString())))
							.m_41611_().getString())) {
				if (entity instanceof LivingEntity _living) {
					// Replace the held stack with a new stack of the same item and count, without its NBT
					ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(
							ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41720_()).toString())));
					// Subtracting zero leaves the count unchanged, so a stack of 16 stays 16.
					_setstack.m_41764_((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41613_() - 0);
					_living.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_living instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else {
			// The off-hand gate mirrors the main-hand one with m_21206_: m_41753_ must hold, the
			// item's m_41472_ must be false, m_41792_ must be false, and the item must not be in
			// the blacklist tag.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41753_()
					&& !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_()
							.m_41472_()
					&& !(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41792_()
					&& !(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("enchantments_plus:blacklist_for_nbt")))) {
				// Only a stack whose m_41611_ string equals that of a new stack of its registry
				// item is replaced.
				if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41611_().getString()
						.equals(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_).m_41720_()).toString()))).m_41611_().getString())) {
					if (entity instanceof LivingEntity _living) {
						ItemStack _setstack = new ItemStack(
								ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
										.getKey((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41720_()).toString())));
						_setstack.m_41764_((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41613_() - 0);
						_living.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_living instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		}
	}
}
