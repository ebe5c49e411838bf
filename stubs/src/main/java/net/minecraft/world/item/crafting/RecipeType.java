// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public class RecipeType<T extends Recipe<?>> {
	public static final RecipeType<Recipe<Container>> f_44108_ = new RecipeType<>("smelting");
	private final String name;

	private RecipeType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
