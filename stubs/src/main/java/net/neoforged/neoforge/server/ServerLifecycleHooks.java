// Stand-in for NeoForge, not the real library: only what the mod calls.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	public static MinecraftServer getCurrentServer() {
		return MinecraftServer.current();
	}
}
