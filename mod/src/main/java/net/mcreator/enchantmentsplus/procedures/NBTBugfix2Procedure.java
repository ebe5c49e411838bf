/*
 * When a living entity starts using an item, the used stack may be copied into the player
 * capability's tagbug field, and the player variables are then synced. The copy happens only if
 * the stack passes m_41753_ and the stored tagbug's m_41720_ equals Blocks.f_50016_.m_5456_(). The
 * stored copy then receives m_6426_ of the used stack's tag through m_41751_.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NBTBugfix2Procedure {
	@SubscribeEvent
	public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	/**
	 * Entry point for callers that have no event, passing null in its place.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// If no capability is attached, orElse gives a fresh PlayerVariables, so the check reads
		// that object's tagbug and no write is kept.
		if (itemstack.m_41753_() && ((MoEnchantmentsModVariables.PlayerVariables) entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MoEnchantmentsModVariables.PlayerVariables())).tagbug.m_41720_() == Blocks.f_50016_.m_5456_()) {
			{
				ItemStack _setval = itemstack.m_41777_();
				// Stores a copy of the stack, then syncs the player's variables.
				entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tagbug = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Runs after the sync call above; a stack whose m_41783_ is null skips this step.
				CompoundTag _nbtTag = itemstack.m_41783_();
				if (_nbtTag != null)
					((MoEnchantmentsModVariables.PlayerVariables) entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MoEnchantmentsModVariables.PlayerVariables())).tagbug.m_41751_(_nbtTag.m_6426_());
			}
		}
	}
}
