// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla blocks that the mod's files name, and water (isInWater looks for it). */
public class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block AIR = f_50016_;
	public static final Block STONE = register("stone");
	public static final Block f_50137_ = register("basalt");
	public static final Block BASALT = f_50137_;
	public static final Block f_49990_ = register("water");
	public static final Block f_49991_ = register("lava");
	public static final Block LAVA = f_49991_;
	public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate");
	public static final Block MAGMA_BLOCK = register("magma_block");
	public static final Block IRON_ORE = register("iron_ore");
	public static final Block f_152480_ = BuiltInRegistries.BLOCK.register(new ResourceLocation("light"), new LightBlock(BlockBehaviour.Properties.m_284310_()));
	public static final Block LIGHT = f_152480_;

	private static Block register(String name) {
		return BuiltInRegistries.BLOCK.register(new ResourceLocation(name), new Block(BlockBehaviour.Properties.m_284310_()));
	}
}
