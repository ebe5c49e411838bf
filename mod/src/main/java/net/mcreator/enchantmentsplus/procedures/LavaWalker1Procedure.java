/*
 * At the END phase of every player tick, checks for LAVA_WALKER in the player's FEET slot and for
 * Blocks.f_49991_ at y − 0.1. If both hold, places DESTROYING_BASALT at y − 1 under the player and
 * under each cell of a square around them that also tests as Blocks.f_49991_. The square reaches
 * (level − 1) blocks each way along x and z, so its side is 2·level − 1. All placements use flag
 * 3.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModBlocks;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LavaWalker1Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the work happens once per tick rather than once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xcheck = 0;
		double zcheck = 0;
		// The centre is tested first; if it is not Blocks.f_49991_, no square is placed even where
		// neighbours are.
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.LAVA_WALKER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
				&& Blocks.f_49991_ == world.m_8055_(BlockPos.m_274561_(x, y - 0.1, z)).m_60734_()) {
			world.m_7731_(BlockPos.m_274561_(x, y - 1, z), EnchantmentsPlusModBlocks.DESTROYING_BASALT.get().m_49966_(), 3);
			// xcheck starts at −(level − 1); level 3 gives −2.
			xcheck = 0 - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.LAVA_WALKER.get()) - 1);
			// Runs 2 * (level − 1) + 1 times: level 3 gives 5 passes, level 1 gives one pass over
			// the centre only.
			for (int index0 = 0; index0 < (int) (2 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.LAVA_WALKER.get()) - 1) + 1); index0++) {
				// zcheck restarts at the negative edge for each x column.
				zcheck = 0 - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.LAVA_WALKER.get()) - 1);
				for (int index1 = 0; index1 < (int) (2 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.LAVA_WALKER.get()) - 1) + 1); index1++) {
					// Each cell is tested at its own x, z offset, so only cells over
					// Blocks.f_49991_ are replaced.
					if (Blocks.f_49991_ == world.m_8055_(BlockPos.m_274561_(x + xcheck, y - 0.1, z + zcheck)).m_60734_()) {
						world.m_7731_(BlockPos.m_274561_(x + xcheck, y - 1, z + zcheck), EnchantmentsPlusModBlocks.DESTROYING_BASALT.get().m_49966_(), 3);
					}
					// The step is capped at level − 1, so on the last pass the offset stays at the
					// edge; with level 3 the tested offsets run −2 to 2 and zcheck ends at 2.
					if (zcheck < (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.LAVA_WALKER.get()) - 1) {
						zcheck = 1 + zcheck;
					}
				}
				// Same capped step for x, so the two loops together cover every offset pair of the
				// square.
				if (xcheck < (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.LAVA_WALKER.get()) - 1) {
					xcheck = 1 + xcheck;
				}
			}
		}
	}
}
