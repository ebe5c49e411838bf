/*
 * Gives the fishing entity extra loot when a stack it holds carries the Bait enchantment, in
 * response to Forge's ItemFishedEvent. The event handler and the public execute overload both lead
 * into the private execute. That method checks the m_21205_ stack first and the m_21206_ stack
 * only if the first has no Bait. A successful chance roll runs the loot command a randomly drawn
 * number of times, and the BAIT_FISH setting chooses the loot table.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BaitProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerFishItem(ItemFishedEvent event) {
		// The class-level EventBusSubscriber annotation registers this handler, and the event's
		// entity is the one whose held stacks are checked.
		execute(event, event.getEntity());
	}

	/**
	 * For callers without an event; it passes null, and the private execute never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Every later step reads the entity, so a null entity stops here.
		if (entity == null)
			return;
		// The m_21206_ stack is checked only in the else branch below, so the two stacks' Bait
		// levels are never added together and the m_21205_ stack wins when both have Bait.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BAIT.get()) > 0) {
			// The chance grows linearly with level: BAIT_CHANCE 10 and level 3 give 10 / 100 * 3 =
			// 0.3, a 30% roll. From level 10 on, that setting makes the product at least 1, so the
			// roll always succeeds.
			if (Math.random() < (Double) MoEnchantments2Configuration.BAIT_CHANCE.get() / 100
					* (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BAIT.get())) {
				// When BAIT_FISH is true the fish-only table is used; otherwise the broader
				// minecraft:gameplay/fishing table in the else branch is used.
				if ((Boolean) MoEnchantments2Configuration.BAIT_FISH.get()) {
					// The count is drawn once, before the loop starts, by Mth.m_216271_ with
					// bounds 1 and BAIT_AMOUNT. BAIT_AMOUNT is truncated from double to int, so a
					// setting of 3.7 becomes 3.
					for (int index0 = 0, _count0 = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) (double) ((Double) MoEnchantments2Configuration.BAIT_AMOUNT.get())); index0 < _count0; index0++) {
						{
							Entity _ent = entity;
							// The command runs only when m_5776_ is false and m_20194_ is
							// non-null. It executes as the entity at permission level 4, so @s and
							// ~ ~ ~ resolve to that entity and its position.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
										"loot give @s fish minecraft:gameplay/fishing/fish ~ ~ ~");
						}
					}
				} else {
					// Uses the same count draw as the fish branch, but each command uses the
					// general fishing table.
					for (int index1 = 0, _count1 = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) (double) ((Double) MoEnchantments2Configuration.BAIT_AMOUNT.get())); index1 < _count1; index1++) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
										"loot give @s fish minecraft:gameplay/fishing ~ ~ ~");
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BAIT.get()) > 0) {
			// Reached only when the m_21205_ stack has no Bait; it repeats the same roll, table
			// choice and count using the m_21206_ stack's level.
			if (Math.random() < (Double) MoEnchantments2Configuration.BAIT_CHANCE.get() / 100
					* (entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.BAIT.get())) {
				if ((Boolean) MoEnchantments2Configuration.BAIT_FISH.get()) {
					for (int index2 = 0, _count2 = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) (double) ((Double) MoEnchantments2Configuration.BAIT_AMOUNT.get())); index2 < _count2; index2++) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
										"loot give @s fish minecraft:gameplay/fishing/fish ~ ~ ~");
						}
					}
				} else {
					for (int index3 = 0, _count3 = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) (double) ((Double) MoEnchantments2Configuration.BAIT_AMOUNT.get())); index3 < _count3; index3++) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
										"loot give @s fish minecraft:gameplay/fishing ~ ~ ~");
						}
					}
				}
			}
		}
	}
}
