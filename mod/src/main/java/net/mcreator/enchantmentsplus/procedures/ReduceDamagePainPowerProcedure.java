/*
 * Scales down the damage taken by an entity whose painresistance value, written each tick by
 * PainProcedureProcedure, is above zero. It then removes the painspeed and painpower modifiers so
 * the tick handler rebuilds them from the lowered health. Damage from any of three damage-type
 * tags passes through without reduction.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReduceDamagePainPowerProcedure {
	/**
	 * Subscribed to LivingHurtEvent, whose amount can still be changed through setAmount before it
	 * is applied.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, event.getSource(), entity, event.getAmount());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, double amount) {
		execute(null, damagesource, entity, amount);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, double amount) {
		if (entity == null)
			return;
		// The new amount is amount × (1 − painresistance). Example: 10 damage with painresistance
		// 0.4 becomes 10 − 4 = 6, and at the 0.8 cap it becomes 2. Sources carrying any of the
		// three tags skip this step but still reach the modifier removal below.
		if (((entity.getPersistentData().m_128459_("painresistance")) > 0) && !((damagesource.m_269533_(DamageTypeTags.f_268437_) || damagesource.m_269533_(DamageTypeTags.f_268630_) || damagesource.m_269533_(DamageTypeTags.f_268413_)))) {
			((LivingHurtEvent) event).setAmount((float) (amount - (amount * entity.getPersistentData().m_128459_("painresistance"))));
		}
		// Taking damage clears the pain modifiers so they are recalculated on the next tick
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(Attributes.f_22279_) != null) {
			// The modifier is removed only when present, under the same painspeed UUID the tick
			// handler adds it with.
			if (_livingEntity.m_21051_(Attributes.f_22279_).m_22109_((new AttributeModifier(UUID.fromString("ae5e8c41-222b-4384-add2-787efb8b1956"), "painspeed",
					((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1)
							/ (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1)
							* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
							* 1E-3),
					AttributeModifier.Operation.ADDITION)))) {
				_livingEntity.m_21051_(Attributes.f_22279_).m_22130_((new AttributeModifier(UUID.fromString("ae5e8c41-222b-4384-add2-787efb8b1956"), "painspeed",
						((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1)
								/ (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1)
								* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
								* 1E-3),
						AttributeModifier.Operation.ADDITION)));
			}
		}
		// This is the same removal for painpower. It runs on every hurt event, even when no
		// reduction applied, so any hit resets both bonuses.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(Attributes.f_22281_) != null) {
			if (_livingEntity.m_21051_(Attributes.f_22281_).m_22109_((new AttributeModifier(UUID.fromString("d83ad66e-bfa8-43f2-9eee-78506cc81519"), "painpower",
					((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1)
							/ (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1)
							* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
							* 0.1),
					AttributeModifier.Operation.ADDITION)))) {
				_livingEntity.m_21051_(Attributes.f_22281_)
						.m_22130_((new AttributeModifier(UUID.fromString("d83ad66e-bfa8-43f2-9eee-78506cc81519"), "painpower",
								((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21233_() : -1)
										/ (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21223_() : -1)
										* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
										* 0.1),
								AttributeModifier.Operation.ADDITION)));
			}
		}
	}
}
