/*
 * Turns the block at the given position into cobbled deepslate, then magma, then lava, with each
 * step queued from inside the previous one so the three changes always happen in that order.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PyropathblockOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		EnchantmentsPlusMod.queueServerWork(80, () -> {
			world.setBlock(BlockPos.containing(x, y, z), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
			// Each delay counts from the previous step, so lava follows 80 + 60 + 40 = 180 after
			// the call.
			EnchantmentsPlusMod.queueServerWork(60, () -> {
				world.setBlock(BlockPos.containing(x, y, z), Blocks.MAGMA_BLOCK.defaultBlockState(), 3);
				EnchantmentsPlusMod.queueServerWork(40, () -> {
					world.setBlock(BlockPos.containing(x, y, z), Blocks.LAVA.defaultBlockState(), 3);
				});
			});
		});
	}
}
