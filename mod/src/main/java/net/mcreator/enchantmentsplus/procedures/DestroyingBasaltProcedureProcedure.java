/*
 * Advances a block's integer "time" property by one per call and, once it reads 20, replaces the
 * block at x, y, z unless some entity with LAVA_WALKER in its FEET slot stands on an equal block
 * state. Replacement first fires level event 2001 with the state id of Blocks.f_50137_, then sets
 * Blocks.f_49991_ with flag 3. A block without a "time" IntegerProperty reads -1, and the
 * incremented 0 is written only if that property exists and allows it.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.ArrayList;

import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class DestroyingBasaltProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// The value is read from the passed blockstate, not re-read from the world.
		if (20 == (blockstate.m_60734_().m_49965_().m_61081_("time") instanceof IntegerProperty _IntP ? blockstate.m_61143_(_IntP) : -1)) {
			{
				boolean _protected = false;
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// Matches by state equality, not by position: an entity over any other block
					// in the same state, such as another one also at time 20, counts as protecting
					// this one.
					if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.LAVA_WALKER.get(), (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
							&& world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_())) == (blockstate)) {
						// One matching entity protects the block. An empty list leaves the block
						// at 20.
						_protected = true;
						break;
					}
				}
				if (!_protected && !world.m_6907_().isEmpty()) {
					world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_((Blocks.f_50137_.m_49966_())));
					world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_49991_.m_49966_(), 3);
				}
			}
		} else {
			{
				// Example: time 7 becomes 8; at 19 the next call writes 20, and the call after
				// that reaches the check above.
				int _value = (blockstate.m_60734_().m_49965_().m_61081_("time") instanceof IntegerProperty _getip ? blockstate.m_61143_(_getip) : -1) + 1;
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_bp);
				// Written only if the property's m_6908_ set contains the new value, so an
				// out-of-range value leaves the block unchanged.
				if (_bs.m_60734_().m_49965_().m_61081_("time") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_bp, _bs.m_61124_(_integerProp, _value), 3);
			}
		}
	}
}
