package net.mcreator.enchantmentsplus.init;

import net.mcreator.enchantmentsplus.block.DestroyingBasaltBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentsPlusModBlocks {
	/**
	 * Deferred register for the "mo_enchantments" namespace. Its entries exist only after it is
	 * registered on the mod event bus.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "mo_enchantments");
	public static final RegistryObject<Block> DESTROYING_BASALT = REGISTRY.register("destroying_basalt", () -> new DestroyingBasaltBlock());
}
