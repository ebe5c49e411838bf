// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/** A player's own menu: only its 2x2 crafting grid. */
public class InventoryMenu {
	private final Container craftSlots = new SimpleContainer(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_);

	public Container m_39730_() {
		return craftSlots;
	}

	public Container getCraftSlots() {
		return m_39730_();
	}
}
