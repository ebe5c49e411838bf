// Stand-in for the host (NeoForge 1.21), not the real game: only what the mod calls.
package net.minecraft.core.component;

public class DataComponentType<T> {
}
