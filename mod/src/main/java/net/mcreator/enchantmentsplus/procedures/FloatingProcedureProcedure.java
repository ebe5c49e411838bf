/*
 * On each player tick, at its END phase, changes the Forge ENTITY_GRAVITY attribute based on the
 * FLOATING level of the chest-slot item. While that level is positive and m_21255_ is true, a
 * gravity modifier with a fixed UUID is added if it is not already present; in every other case it
 * is removed. The public execute lets other code run the same check without an event.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FloatingProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END makes the adjustment run once per tick instead of once per phase.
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
		// A non-living entity reads ItemStack.f_41583_ here, gets level 0 and takes the outer
		// else.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.FLOATING.get()) > 0) {
			// gravity is reduced only while gliding
			if (entity instanceof LivingEntity _living ? _living.m_21255_() : false) {
				// The modifier is added only when m_22109_ returns false, so ticks spent gliding
				// keep one copy; its amount is -level × FLOAT_AMOUNT, e.g. level 2 with
				// FLOAT_AMOUNT 0.03 adds -0.06 to gravity.
				if (!((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
						.m_22109_(new AttributeModifier(UUID.fromString("835c489f-d08f-4074-b5bf-0030117fae97"),
								"floating", -1 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.FLOATING.get())
										* (MoEnchantments2Configuration.FLOAT_AMOUNT.get()),
								AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
							.m_22118_(new AttributeModifier(UUID.fromString("835c489f-d08f-4074-b5bf-0030117fae97"),
									"floating", -1 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.FLOATING.get())
											* (MoEnchantments2Configuration.FLOAT_AMOUNT.get()),
									AttributeModifier.Operation.ADDITION));
				}
			} else {
				((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
						.m_22130_(new AttributeModifier(UUID.fromString("835c489f-d08f-4074-b5bf-0030117fae97"), "floating",
								-1 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.FLOATING.get()) * (MoEnchantments2Configuration.FLOAT_AMOUNT.get()),
								AttributeModifier.Operation.ADDITION));
			}
		} else {
			((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
					.m_22130_(new AttributeModifier(UUID.fromString("835c489f-d08f-4074-b5bf-0030117fae97"), "floating",
							-1 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.FLOATING.get()) * (MoEnchantments2Configuration.FLOAT_AMOUNT.get()),
							AttributeModifier.Operation.ADDITION));
		}
	}
}
