// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

/** Something that saves itself as a tag and reads itself back from one. */
public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
