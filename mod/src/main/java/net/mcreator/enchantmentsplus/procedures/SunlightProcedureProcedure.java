/*
 * Slowly changes a stored value on RADIANCE-enchanted stacks that a living entity holds or wears.
 * Every living tick passes the entity's level and position to execute. That method tests the block
 * at that position with world.m_46861_ and the level's m_46461_ once. It then checks six stacks in
 * turn: m_21206_, m_21205_ and the FEET, LEGS, CHEST and HEAD slots. Each stack that qualifies
 * rolls its own random chance.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SunlightProcedureProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The coordinates are the entity's own m_20185_, m_20186_ and m_20189_, so
		// BlockPos.m_274561_ below turns them into the block position at that spot.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the event parameter is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The instanceof test sits before m_46461_, so that call only runs on a Level, bound as
		// _lvl_. A LevelAccessor that is not a Level skips all six stacks.
		if (world.m_46861_(BlockPos.m_274561_(x, y, z)) && world instanceof Level _lvl_ && _lvl_.m_46461_()) {
			// Only an enchantment level of exactly 1 counts, so a stack at level 2 or higher is
			// left alone. A non-living entity's stacks are replaced by ItemStack.f_41583_ and are
			// also left alone.
			if (EnchantmentHelper.m_44843_((Enchantment) MoEnchantmentsModEnchantments.RADIANCE.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)) == 1) {
				// When the roll succeeds, the stack's m_41773_ value minus one is written back
				// through m_41721_. At 0.002 per tick this happens about once per 500 ticks per
				// stack on average. Each stack rolls independently, so several can change in the
				// same tick.
				if (Math.random() < 0.002) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41721_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41773_() - 1));
				}
			}
			if (EnchantmentHelper.m_44843_((Enchantment) MoEnchantmentsModEnchantments.RADIANCE.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) == 1) {
				if (Math.random() < 0.002) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41721_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() - 1));
				}
			}
			// The four armour slots repeat the same level test, roll and write-back as the two
			// held stacks above.
			if (EnchantmentHelper.m_44843_((Enchantment) MoEnchantmentsModEnchantments.RADIANCE.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 1) {
				if (Math.random() < 0.002) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
							.m_41721_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_() - 1));
				}
			}
			if (EnchantmentHelper.m_44843_((Enchantment) MoEnchantmentsModEnchantments.RADIANCE.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 1) {
				if (Math.random() < 0.002) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41721_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_() - 1));
				}
			}
			if (EnchantmentHelper.m_44843_((Enchantment) MoEnchantmentsModEnchantments.RADIANCE.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 1) {
				if (Math.random() < 0.002) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41721_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_() - 1));
				}
			}
			if (EnchantmentHelper.m_44843_((Enchantment) MoEnchantmentsModEnchantments.RADIANCE.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 1) {
				if (Math.random() < 0.002) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41721_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_() - 1));
				}
			}
		}
	}
}
