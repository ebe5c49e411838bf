/*
 * Runs once per player tick to keep a cooldown in the entity's persistent data under
 * "absorptioncooldown" while the chest item carries RUNIC_WARD. When the countdown reaches 1, it
 * runs an "effect give" command as the entity that applies absorption with no end, with an
 * amplifier built from the config value RUNIC_WARD_ABSORPTION and the enchantment level. When the
 * enchantment is gone, the cooldown is set back to 0 and a MobEffects.f_19617_ instance is removed
 * if its m_19557_ value is -1.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RunicWard1Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires player tick events in both START and END phases, so filtering on END makes
		// the logic run once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it passes null, and the private method never reads
	 * the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The "absorptioncooldown" persistent value counts down in ticks while the chest item has the
	 * enchantment. At exactly 1 it grants absorption and restarts. Below 1, including the 0 of a
	 * fresh entity, it only restarts. Above 1 it is decremented, but not below 1.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double absorptionvalue = 0;
		// A non-living entity is checked against ItemStack.f_41583_ instead of a chest slot.
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.RUNIC_WARD.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0) {
			if (entity.getPersistentData().m_128459_("absorptioncooldown") == 1) {
				// The restart length is RUNIC_WARD_CD divided by the level, times 20, in double
				// arithmetic. For example, a CD of 30.0 at level 3 gives 30 / 3 * 20 = 200.
				entity.getPersistentData().m_128347_("absorptioncooldown",
						(((Double) MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_CD.get())
								/ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
										.getEnchantmentLevel(MoEnchantmentsModEnchantments.RUNIC_WARD.get()))
								* 20);
				// A non-Player reads 0 here, so the check passes for any level of 1 or more. For a
				// Player at level 2, any value up to 1.99 passes.
				if ((entity instanceof Player _plrGetAbsorptionAmount ? _plrGetAbsorptionAmount.m_6103_() : 0) <= (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.getEnchantmentLevel(MoEnchantmentsModEnchantments.RUNIC_WARD.get()) - 0.01) {
					absorptionvalue = Math.min(((entity instanceof Player _plrGetAbsorptionAmount ? _plrGetAbsorptionAmount.m_6103_() : 0) + 1)
							* (((Double) MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_ABSORPTION.get()).doubleValue()), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.getEnchantmentLevel(MoEnchantmentsModEnchantments.RUNIC_WARD.get()))
							- ((((Double) MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_ABSORPTION.get()) * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.getEnchantmentLevel(MoEnchantmentsModEnchantments.RUNIC_WARD.get()))
									- (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.RUNIC_WARD.get()) + 1) * 4;
					// Grant an infinite absorption effect scaled by the enchantment level
					Entity _cmdexe = entity;
					if (!_cmdexe.m_9236_().m_5776_() && _cmdexe.m_20194_() != null) {
						// The command source is built from the entity itself at permission level
						// 4, so @s targets this entity. DecimalFormat("#") rounds the amplifier to
						// a whole number: absorption 2.0 at level 3 gives 6 - 3 = 3, producing
						// "effect give @s absorption infinite 3 true".
						_cmdexe.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								_cmdexe.m_20182_(), _cmdexe.m_20155_(), _cmdexe.m_9236_() instanceof ServerLevel ? (ServerLevel) _cmdexe.m_9236_() : null, 4, _cmdexe.m_7755_().getString(),
								_cmdexe.m_5446_(), _cmdexe.m_9236_().m_7654_(), _cmdexe),
								"effect give @s absorption infinite "
										+ new DecimalFormat("#").format((((double) ((Double) MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_ABSORPTION.get())
												* (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
														.getEnchantmentLevel(MoEnchantmentsModEnchantments.RUNIC_WARD.get()))
												- (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
														.getEnchantmentLevel(MoEnchantmentsModEnchantments.RUNIC_WARD.get())))
										+ " true");
					}
				}
			} else if (entity.getPersistentData().m_128459_("absorptioncooldown") < 1) {
				entity.getPersistentData().m_128347_("absorptioncooldown", (((Double) MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_CD.get())
						/ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.RUNIC_WARD.get())) * 20);
			} else {
				// The clamp keeps fractional countdowns from skipping the grant. With CD 1.0 at
				// level 3 the reset value is 6.67, which steps down to 1.67 and then clamps to 1
				// instead of 0.67. Without the clamp, the next tick would hit the below-1 restart
				// branch and no effect would be given.
				entity.getPersistentData().m_128347_("absorptioncooldown", Math.max(entity.getPersistentData().m_128459_("absorptioncooldown") - 1, 1));
			}
		} else {
			// The reset sets the value to 0, so this block runs only on the first tick after the
			// enchantment disappears.
			if (entity.getPersistentData().m_128459_("absorptioncooldown") != 0) {
				entity.getPersistentData().m_128347_("absorptioncooldown", 0);
				absorptionvalue = (float) 0;
				// An entity without the effect reads 0 here, so nothing is removed. An instance
				// whose m_19557_ value is anything other than -1 is also left in place.
				if (-1 == (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19617_) ? _livEnt.m_21124_(MobEffects.f_19617_).m_19557_() : 0)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19617_);
				}
			}
		}
	}
}
