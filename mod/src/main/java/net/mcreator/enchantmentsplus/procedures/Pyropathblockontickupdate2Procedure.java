/*
 * Runs the same deepslate, magma, lava sequence at the given position with longer delays, each
 * step queued from inside the previous one so the order holds.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Pyropathblockontickupdate2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		EnchantmentsPlusMod.queueServerWork(100, () -> {
			world.setBlock(BlockPos.containing(x, y, z), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
			// Delays chain, so lava follows 100 + 80 + 60 = 240 after the call; flag 3 notifies
			// neighbours and sends the change to clients.
			EnchantmentsPlusMod.queueServerWork(80, () -> {
				world.setBlock(BlockPos.containing(x, y, z), Blocks.MAGMA_BLOCK.defaultBlockState(), 3);
				EnchantmentsPlusMod.queueServerWork(60, () -> {
					world.setBlock(BlockPos.containing(x, y, z), Blocks.LAVA.defaultBlockState(), 3);
				});
			});
		});
	}
}
