/*
 * At the END phase of every player tick, passes a negative value to the player's m_36399_ for a
 * player wearing FLEETFOOT on the feet slot. The player must also pass the m_20142_ check and fail
 * the m_20159_ and m_6069_ checks. The value grows with the enchantment level,
 * EXHAUSTION_PER_LEVEL and the Attributes.f_22279_ value.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MarathonProcedure2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END runs the work once per tick rather than once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.FLEETFOOT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0 && (entity.m_20142_() && (!entity.m_20159_() && (!entity.m_6069_() && entity instanceof Player)))) {
			// The value is -0.002806*EXHAUSTION_PER_LEVEL*0.7692308*attribute/100*level; with
			// config 1, attribute 0.1 and level 2, it is about -0.0000043. The LivingEntity cast
			// holds because the Player check has already passed.
			if (entity instanceof Player _player)
				_player.m_36399_((float)(-0.002806 * (MoEnchant3Configuration.EXHAUSTION_PER_LEVEL.get()) * 0.7692308 * ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22135_() / 100 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.FLEETFOOT.get())));
		}
	}
}
