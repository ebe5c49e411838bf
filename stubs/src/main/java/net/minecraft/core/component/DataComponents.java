// Stand-in for the host (NeoForge 1.21), not the real game: only what the mod calls.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

public class DataComponents {
	/** A stack's custom data: the stand-in's ItemStack keeps it as the stack's tag. */
	public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>();
}
