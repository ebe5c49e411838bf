/*
 * Damages the attacker when a living entity blocks with a SPIKES shield. It picks the main-hand
 * stack if that has SPIKES, otherwise the off-hand stack. The new DamageSource uses type
 * DamageTypes.f_268440_ and names the blocker as its entity, with an amount equal to level times
 * SPIKES_DAMAGE.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Spikes1Procedure {
	@SubscribeEvent
	public static void whenEntityBlocksWithShield(ShieldBlockEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker passed on is the damage source's m_7639_ entity, so a null one ends the
			// call in the private method.
			execute(event, event.getEntity().m_9236_(), event.getDamageSource(), event.getEntity(), event.getDamageSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// If neither hand qualifies, the stack stays ItemStack.f_41583_, the level check below
		// yields 0, and no damage is dealt.
		ItemStack shield = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)) {
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) != 0) {
				shield = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
			} else if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)) != 0) {
				shield = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_);
			}
			// Sources for which m_269014_ is true are not returned. For example, level 3 with
			// SPIKES_DAMAGE 1.5 deals 4.5f.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SPIKES.get(), shield) != 0 && !damagesource.m_269014_()) {
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268440_), entity),
						((float) (shield.getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get()) * (((Double) MoEnchantmentsConfigurationConfiguration.SPIKES_DAMAGE.get()).doubleValue()))));
			}
		}
	}
}
