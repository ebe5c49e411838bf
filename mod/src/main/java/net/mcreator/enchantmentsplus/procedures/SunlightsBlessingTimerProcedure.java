/*
 * Keeps a per-entity countdown, stored as the double "sunlight" in persistent data, and lowers it
 * by one on each living tick. When the counter is at or below zero, m_46861_ holds at the entity's
 * position and the world is a Level where m_46461_ holds, the countdown restarts. In that case the
 * damage value is lowered by one on each RADIANCE stack among the two hand stacks and the four
 * armor slots. If those conditions fail, the counter stays at or below zero and the check repeats
 * every tick until they hold.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SunlightsBlessingTimerProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's current coordinates are passed as doubles and are turned into a block
		// position only inside execute.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Countdown in ticks; when it runs out under open daytime sky, each enchanted item is repaired by one point
		if (entity.getPersistentData().m_128459_("sunlight") <= 0) {
			if (world.m_46861_(BlockPos.m_274561_(x, y, z)) && world instanceof Level _lvl && _lvl.m_46461_()) {
				// The counter is reset before any stack is touched, and it is set in ticks: a
				// SUNLIGHT_SECONDS of 5 gives 100. A tick that finds 0 runs the check instead of
				// decrementing, so repairs happen at most once every 101 ticks.
				entity.getPersistentData().m_128347_("sunlight", MoEnchantmentsConfiguration.SUNLIGHT_SECONDS.get() * 20);
				// Each of the six stacks is checked on its own, so every enchanted stack is
				// repaired in the same tick. The new damage value is the current one minus one,
				// cast back to int.
				if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.RADIANCE.get()), ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_))) != 0) {
					(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41721_((int) ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41773_() - 1));
				}
				if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.RADIANCE.get()), ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_))) != 0) {
					(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_41721_((int) ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41773_() - 1));
				}
				if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.RADIANCE.get()), ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) != 0) {
					(entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_(
							(int) ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_() - 1));
				}
				if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.RADIANCE.get()), ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))) != 0) {
					(entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_(
							(int) ((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_() - 1));
				}
				if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.RADIANCE.get()), ((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))) != 0) {
					(entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_(
							(int) ((entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_() - 1));
				}
				if (EnchantmentHelper.m_44843_((MoEnchantmentsModEnchantments.RADIANCE.get()), ((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))) != 0) {
					(entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_(
							(int) ((entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_() - 1));
				}
			}
		} else {
			// Decrements by exactly one per tick, so a counter reset to 100 reaches 0 after 100
			// ticks.
			entity.getPersistentData().m_128347_("sunlight", (entity.getPersistentData().m_128459_("sunlight") - 1));
		}
	}
}
