/*
 * On each living jump, onEntityJump hands the entity to the private execute, which keeps only
 * players whose feet item has a nonzero FLEETFOOT level. It then picks a factor from m_20142_()
 * and passes one m_36399_ call per jump. The public execute(Entity) runs the same logic with no
 * event, which is possible because the body never reads the event.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on each jump by a player whose feet item has FLEETFOOT. It passes a negative amount to
 * m_36399_, scaled by enchantment level and EXHAUSTION_PER_LEVEL / 100.
 */
@Mod.EventBusSubscriber
public class MarathonProcedureProcedure {
	/**
	 * This fires for every living entity's jump, not only players; the filtering happens in
	 * execute.
	 */
	@SubscribeEvent
	public static void onEntityJump(LivingEvent.LivingJumpEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns here before any other check.
		if (entity == null)
			return;
		// Any other jumping entity stops here and nothing happens.
		if (((entity instanceof Player || entity instanceof ServerPlayer))) {
			// A level of 0 means no FLEETFOOT on the feet item, so nothing is applied.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.FLEETFOOT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
				// The factor is -0.2 when m_20142_() is true and -0.05 otherwise. With
				// EXHAUSTION_PER_LEVEL 100 and level 3, that gives -0.6 or -0.15.
				if (entity.m_20142_()) {
					// The level is read again from the feet stack with getEnchantmentLevel, not
					// reused from the check above.
					if (entity instanceof Player _player)
						_player.m_36399_((float) ((-0.2) * (MoEnchant3Configuration.EXHAUSTION_PER_LEVEL.get()) / 100
								* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.FLEETFOOT.get())));
				} else {
					if (entity instanceof Player _player)
						_player.m_36399_((float) ((-0.05) * (MoEnchant3Configuration.EXHAUSTION_PER_LEVEL.get()) / 100
								* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.FLEETFOOT.get())));
				}
			}
		}
	}
}
