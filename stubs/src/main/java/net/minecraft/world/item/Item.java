// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	/** Item.isEdible. */
	public boolean m_41472_() {
		return properties.food;
	}

	/** Item.getMaxStackSize. */
	public int m_41459_() {
		return properties.maxStackSize;
	}

	/** Item.getMaxDamage. */
	public int m_41462_() {
		return properties.maxDamage;
	}

	/** Item.isCorrectToolForDrops: tools say which blocks they mine; plain items mine none. */
	public boolean m_8096_(BlockState state) {
		return false;
	}

	/** Item.getDescriptionId. */
	public String m_5524_() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		return id == null ? super.toString() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		boolean food;

		public Properties m_41503_(int damage) {
			maxDamage = damage;
			maxStackSize = 1;
			return this;
		}

		/** Marks the item edible (the stand-in keeps no food values). */
		public Properties food() {
			food = true;
			return this;
		}
	}
}
