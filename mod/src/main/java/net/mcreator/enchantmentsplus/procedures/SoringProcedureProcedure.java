/*
 * On each living tick, an entity for which m_21255_ holds gets an extra push along its look
 * vector, sized by the SOARING level of its CHEST stack. The push is skipped while m_146909_ is
 * not positive, unless CHECK_HEAD_PITCH is turned off.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SoringProcedureProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// While gliding, push along the look direction scaled by the chestplate's enchantment level
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21255_())
				&& (entity.m_146909_() > 0 || !MoEnchantments2Configuration.CHECK_HEAD_PITCH.get())) {
			// Each motion component gains level × SPEED_INCREASE × look component / 1000, added to
			// the current motion every tick: level 3, SPEED_INCREASE 2 and look x 0.8 add 0.0048
			// per tick. A stack without SOARING has level 0 and adds nothing. The empty-stack
			// fallback is never reached, because the condition above already requires a
			// LivingEntity.
			entity.m_20256_(new Vec3(
					entity.m_20184_().m_7096_() + (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.SOARING.get())
							* MoEnchantments2Configuration.SPEED_INCREASE.get() * (entity.m_20154_().f_82479_ / 1000),
					entity.m_20184_().m_7098_() + (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.SOARING.get())
							* MoEnchantments2Configuration.SPEED_INCREASE.get() * (entity.m_20154_().f_82480_ / 1000),
					entity.m_20184_().m_7094_() + (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.SOARING.get())
							* MoEnchantments2Configuration.SPEED_INCREASE.get() * (entity.m_20154_().f_82481_ / 1000)));
		}
	}
}
