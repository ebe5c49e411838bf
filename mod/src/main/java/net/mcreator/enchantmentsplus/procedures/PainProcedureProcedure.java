/*
 * Each tick, gives a living entity low-health bonuses while its chest item carries the Adrenaline
 * enchantment. The bonuses are an additive painpower modifier, an additive painspeed modifier and
 * a painresistance fraction kept in the entity's persistent data. All three grow with maximum
 * health divided by current health, times the enchantment level, a fixed factor and a config
 * multiplier, and each one is capped. Once health rises above the configured fraction, or the
 * enchantment is gone, both modifiers are removed and painresistance is set to 0.
 * ReduceDamagePainPowerProcedure reads painresistance when the entity is hurt and removes the
 * modifiers, so the next tick rebuilds them from the new health.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PainProcedureProcedure {
	/**
	 * Runs for every living entity on every tick; because of that, each add below first checks
	 * whether its modifier is already present.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; the logic below never reads the event, so
	 * passing null changes nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Reads the Adrenaline level of the chest-slot item; a non-living entity gets the fallback
		// stack instead and ends up in the removal branch.
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.ADRENALINE.get(),
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0) {
			// Bonuses apply only when current health as a fraction of maximum is at or below
			// MIN_HP percent. Example: with MIN_HP 30 and 20 maximum health, 6 health (0.3)
			// qualifies but 7 (0.35) does not.
			if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1)
					/ (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) <= (double) MoEnchantmentsConfiguration.MIN_HP.get() / 100) {
				// Bonuses scale with max health divided by current health and are capped
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(Attributes.f_22281_) != null) {
					// The damage bonus is max/current × level × 0.1 × DAMAGE_MODIFIER, capped at
					// 3. Example: 20 max, 5 current, level 2 and multiplier 1 give 4 × 2 × 0.1 =
					// 0.8, which is used as is; a multiplier of 5 gives 4.0, so the else branch
					// adds 3 instead.
					if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1)
							/ (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1)
							* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
							* 0.1 * (double) MoEnchantmentsConfiguration.DAMAGE_MODIFIER.get() <= 3) {
						// The modifier is added only when the check reports it absent, so an
						// existing painpower modifier keeps its earlier amount while health drops
						// further, until the hurt handler removes it.
						if (!_livingEntity.m_21051_(Attributes.f_22281_).m_22109_(new AttributeModifier(UUID.fromString("d83ad66e-bfa8-43f2-9eee-78506cc81519"), "painpower",
								((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1)
										/ (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1)
										* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
												.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
										* 0.1 * (double) MoEnchantmentsConfiguration.DAMAGE_MODIFIER.get()),
								AttributeModifier.Operation.ADDITION))) {
							_livingEntity.m_21051_(Attributes.f_22281_).m_22118_(
									new AttributeModifier(UUID.fromString("d83ad66e-bfa8-43f2-9eee-78506cc81519"), "painpower",
											((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1)
													/ (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1)
													* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
															.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
													* 0.1 * (double) MoEnchantmentsConfiguration.DAMAGE_MODIFIER.get()),
											AttributeModifier.Operation.ADDITION));
						}
					} else {
						// In the capped case a flat 3 is added under the same UUID, so the
						// removals elsewhere still find it.
						if (!_livingEntity.m_21051_(Attributes.f_22281_)
								.m_22109_(new AttributeModifier(UUID.fromString("d83ad66e-bfa8-43f2-9eee-78506cc81519"), "painpower", 3, AttributeModifier.Operation.ADDITION))) {
							_livingEntity.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(UUID.fromString("d83ad66e-bfa8-43f2-9eee-78506cc81519"), "painpower", 3, AttributeModifier.Operation.ADDITION));
						}
					}
				}
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(Attributes.f_22279_) != null) {
					// The speed bonus uses a factor of 1E-3 and SPEED_MODIFIER, capped at 0.02.
					// Example: a ratio of 4, level 2 and multiplier 1 give 0.008; a multiplier of
					// 3 gives 0.024, so 0.02 is used.
					if ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21233_() : -1)
							/ (entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21223_() : -1)
							* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
							* 1E-3 * (double) MoEnchantmentsConfiguration.SPEED_MODIFIER.get() <= 0.02) {
						// This follows the same add-if-absent rule as the damage modifier, using
						// the painspeed UUID.
						if (!_livingEntity.m_21051_(Attributes.f_22279_).m_22109_(new AttributeModifier(UUID.fromString("ae5e8c41-222b-4384-add2-787efb8b1956"), "painspeed",
								((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21233_() : -1)
										/ (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21223_() : -1)
										* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
												.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
										* 1E-3 * (double) MoEnchantmentsConfiguration.SPEED_MODIFIER.get()),
								AttributeModifier.Operation.ADDITION))) {
							_livingEntity.m_21051_(Attributes.f_22279_).m_22118_(
									new AttributeModifier(UUID.fromString("ae5e8c41-222b-4384-add2-787efb8b1956"), "painspeed",
											((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21233_() : -1)
													/ (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21223_() : -1)
													* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
															.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
													* 1E-3 * (double) MoEnchantmentsConfiguration.SPEED_MODIFIER.get()),
											AttributeModifier.Operation.ADDITION));
						}
					} else {
						if (!_livingEntity.m_21051_(Attributes.f_22279_)
								.m_22109_(new AttributeModifier(UUID.fromString("ae5e8c41-222b-4384-add2-787efb8b1956"), "painspeed", 0.02, AttributeModifier.Operation.ADDITION))) {
							_livingEntity.m_21051_(Attributes.f_22279_).m_22118_(new AttributeModifier(UUID.fromString("ae5e8c41-222b-4384-add2-787efb8b1956"), "painspeed", 0.02, AttributeModifier.Operation.ADDITION));
						}
					}
				}
				// Resistance is the fraction of incoming damage to cancel: max/current × level ×
				// 0.01 × RESISTANCE_MODIFIER, capped at 0.8 so the hurt handler never removes more
				// than 80%. Example: a ratio of 4, level 2 and multiplier 5 give 0.4.
				if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21233_() : -1)
						/ (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21223_() : -1)
						* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
								.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
						* 0.01 * (double) MoEnchantmentsConfiguration.RESISTANCE_MODIFIER.get() <= 0.8) {
					{
						CompoundTag _nbtTag = entity.getPersistentData();
						// Unlike the modifiers, this value is overwritten on every qualifying
						// tick, so it follows current health directly.
						_nbtTag.m_128347_("painresistance",
								((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21233_() : -1)
										/ (entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21223_() : -1)
										* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
												.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
										* 0.01 * (double) MoEnchantmentsConfiguration.RESISTANCE_MODIFIER.get()));
					}
				} else {
					{
						CompoundTag _nbtTag = entity.getPersistentData();
						_nbtTag.m_128347_("painresistance", 0.8);
					}
				}
			} else {
				// Health is above the threshold, so both bonuses are taken off using the same
				// UUIDs they were added with.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(Attributes.f_22279_) != null) {
					_livingEntity.m_21051_(Attributes.f_22279_).m_22130_(new AttributeModifier(UUID.fromString("ae5e8c41-222b-4384-add2-787efb8b1956"), "painspeed",
							((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21233_() : -1)
									/ (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21223_() : -1)
									* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
											.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
									* 1E-3 * (double) MoEnchantmentsConfiguration.SPEED_MODIFIER.get()),
							AttributeModifier.Operation.ADDITION));
				}
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(Attributes.f_22281_) != null) {
					_livingEntity.m_21051_(Attributes.f_22281_).m_22130_(new AttributeModifier(UUID.fromString("d83ad66e-bfa8-43f2-9eee-78506cc81519"), "painpower",
							((entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21233_() : -1)
									/ (entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21223_() : -1)
									* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
											.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
									* 0.1 * (double) MoEnchantmentsConfiguration.DAMAGE_MODIFIER.get()),
							AttributeModifier.Operation.ADDITION));
				}
				{
					CompoundTag _nbtTag = entity.getPersistentData();
					// Zero switches the reduction off, since the hurt handler only acts on values
					// above 0.
					_nbtTag.m_128347_("painresistance", 0);
				}
			}
		} else {
			// There is no Adrenaline on the chest item, so the same cleanup runs; taking the armor
			// off clears any bonus it granted.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(Attributes.f_22279_) != null) {
				_livingEntity.m_21051_(Attributes.f_22279_).m_22130_(new AttributeModifier(UUID.fromString("ae5e8c41-222b-4384-add2-787efb8b1956"), "painspeed",
						((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)
								/ (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1)
								* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
								* 1E-3 * (double) MoEnchantmentsConfiguration.SPEED_MODIFIER.get()),
						AttributeModifier.Operation.ADDITION));
			}
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(Attributes.f_22281_) != null) {
				_livingEntity.m_21051_(Attributes.f_22281_).m_22130_(new AttributeModifier(UUID.fromString("d83ad66e-bfa8-43f2-9eee-78506cc81519"), "painpower",
						((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1)
								/ (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1)
								* (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.ADRENALINE.get())
								* 0.1 * (double) MoEnchantmentsConfiguration.DAMAGE_MODIFIER.get()),
						AttributeModifier.Operation.ADDITION));
			}
			{
				CompoundTag _nbtTag = entity.getPersistentData();
				_nbtTag.m_128347_("painresistance", 0);
			}
		}
	}
}
