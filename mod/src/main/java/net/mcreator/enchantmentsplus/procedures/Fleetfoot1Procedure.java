/*
 * On each LivingJumpEvent, gives a player wearing FLEETFOOT in the FEET slot a negative m_36399_
 * amount scaled by the enchantment level and FLEETFOOT_MODIFIER. The base factor is -0.2 when
 * m_20142_ is true and -0.05 otherwise, so the first case moves four times as much. Non-players
 * and players without the enchantment are left alone.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Fleetfoot1Procedure {
	@SubscribeEvent
	public static void onEntityJump(LivingEvent.LivingJumpEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// If it's a player
		if ((entity instanceof Player || entity instanceof ServerPlayer)
				&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.FLEETFOOT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {

			// With FLEETFOOT_MODIFIER 50 and level 2, this branch gives -0.2 * 50 / 100 * 2 = -0.2
			// and the other gives -0.05 * 50 / 100 * 2 = -0.05.
			if (entity.m_20142_()) {

				// Always matches, since the outer condition already required a Player or a
				// ServerPlayer, which is a Player subtype.
				if (entity instanceof Player _player)
					_player.m_36399_((float) (-0.2 * (MoEnchantmentsConfigurationConfiguration.FLEETFOOT_MODIFIER.get()) / 100 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.FLEETFOOT.get())));

			} else {

				// A FLEETFOOT_MODIFIER of 0 makes the amount zero in either branch.
				if (entity instanceof Player _player)
					_player.m_36399_((float) (-0.05 * (MoEnchantmentsConfigurationConfiguration.FLEETFOOT_MODIFIER.get()) / 100 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.FLEETFOOT.get())));

			}
		}
	}

}
