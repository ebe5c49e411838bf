package net.mcreator.enchantmentsplus.block;

import net.mcreator.enchantmentsplus.procedures.DestroyingBasaltProcedureProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Basalt that Lava Walker lays over lava. Its time counts up by one every TICK_DELAY ticks; at 20
 * DestroyingBasaltProcedureProcedure turns it back to lava.
 */
public class DestroyingBasaltBlock extends Block {
	public static final IntegerProperty TIME = IntegerProperty.m_61631_("time", 0, 20);
	/** Ticks between two steps, so the block lasts 20 steps of half a second. */
	private static final int TICK_DELAY = 10;

	public DestroyingBasaltBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50137_));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(TIME, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(TIME);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		world.m_186460_(pos, this, TICK_DELAY);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		DestroyingBasaltProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		world.m_186460_(pos, this, TICK_DELAY);
	}
}
