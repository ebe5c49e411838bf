// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A one-input recipe of a type (smelting): the container's first slot must match the ingredient. */
public class Recipe<C extends Container> {
	private final RecipeType<?> type;
	private final Ingredient input;
	private final ItemStack result;

	public Recipe(RecipeType<?> type, Ingredient input, ItemStack result) {
		this.type = type;
		this.input = input;
		this.result = result;
	}

	public RecipeType<?> m_6671_() {
		return type;
	}

	/** matches. */
	public boolean m_5818_(C container, Level level) {
		return input.test(container.m_8020_(0));
	}

	/** getResultItem. */
	public ItemStack m_8043_(RegistryAccess registries) {
		return result;
	}
}
