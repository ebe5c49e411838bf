// Stand-in for the host (NeoForge 1.21), not the real game: only what the mod calls.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

/** A stack's custom data: a tag that is only handed out as a copy. */
public class CustomData {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	private final CompoundTag tag;

	private CustomData(CompoundTag tag) {
		this.tag = tag;
	}

	public static CustomData of(CompoundTag tag) {
		return new CustomData(tag.m_6426_());
	}

	public CompoundTag copyTag() {
		return tag.m_6426_();
	}
}
