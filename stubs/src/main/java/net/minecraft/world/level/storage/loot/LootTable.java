// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** A loot table gives copies of the stacks a run put in it, every roll the same. */
public class LootTable {
	public final List<ItemStack> items = new ArrayList<>();

	/** getRandomItems(LootParams). */
	public List<ItemStack> m_287195_(LootParams params) {
		List<ItemStack> rolled = new ArrayList<>();
		for (ItemStack stack : items)
			rolled.add(stack.m_41777_());
		return rolled;
	}
}
