/*
 * Drives a timed block whose integer "time" property counts up by one on each tick update until it
 * reaches 20, when the block may turn into lava. Turning needs at least one player in the level,
 * and every player must lack lava_walker on the feet item and stand on a block whose state equals
 * this one. Otherwise the block stays at 20 and is checked again on the next update.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class DestroyingBasaltOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// A state without an integer "time" property reads as -1, which never equals 20, so it
		// falls into the counting branch.
		if (20 == (blockstate.getBlock().getStateDefinition().getProperty("time") instanceof IntegerProperty _getip2 ? (int) blockstate.getValue(_getip2) : -1)) {
			boolean _protected = false;
			// The players are copied into a new list before the loop walks them.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (!((((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY))
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("mo_enchantments:lava_walker")))) == 0)
						|| !(world.getBlockState(BlockPos.containing(entityiterator.getX(), entityiterator.getY() - 1, entityiterator.getZ())) == blockstate))) {
					_protected = true;
				}
			}
			if (!_protected && !world.players().isEmpty()) {
				// The basalt block's id is passed as the event data before the block is replaced
				// with lava.
				world.levelEvent(2001, BlockPos.containing(x, y, z), Block.getId((Blocks.BASALT.defaultBlockState())));
				world.setBlock(BlockPos.containing(x, y, z), Blocks.LAVA.defaultBlockState(), 3);
			}
		} else {
			{
				// For example, time 19 becomes 20, so the next update takes the lava branch.
				int _value = (blockstate.getBlock().getStateDefinition().getProperty("time") instanceof IntegerProperty _getip11 ? (int) blockstate.getValue(_getip11) : -1) + 1;
				BlockPos _pos = BlockPos.containing(x, y, z);
				BlockState _bs = world.getBlockState(_pos);
				// The state is read again from the world at this position, and the new value is
				// written only if the property allows it, so a count past the property's range is
				// dropped.
				if (_bs.getBlock().getStateDefinition().getProperty("time") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
					world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
			}
		}
	}
}
