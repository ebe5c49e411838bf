// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
