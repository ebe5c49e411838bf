// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		f_49792_ = builder.create();
		STATE_IDS.addAll(f_49792_.m_61056_());
		m_49959_(f_49792_.m_61090_());
	}

	/** createBlockStateDefinition. */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	/** registerDefaultState. */
	protected final void m_49959_(BlockState state) {
		defaultState = state;
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	public final BlockState defaultBlockState() {
		return m_49966_();
	}

	public StateDefinition<Block, BlockState> m_49965_() {
		return f_49792_;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return m_49965_();
	}

	/** getId(state): the number that level event 2001 carries. */
	public static int m_49956_(BlockState state) {
		// Ids follow the order in which blocks were constructed, registered or not, and an unknown
		// state gives -1 here, where the game gives 0.
		return STATE_IDS.indexOf(state);
	}

	public static int getId(BlockState state) {
		return m_49956_(state);
	}

	@Override
	public Item m_5456_() {
		for (Item item : BuiltInRegistries.ITEM.values())
			if (item instanceof BlockItem blockItem && blockItem.m_40614_() == this)
				return item;
		return Items.f_41852_;
	}

	@Override
	public String toString() {
		// Prints only the id, where the game prints Block{id}.
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}
}
