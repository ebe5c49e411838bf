// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.MinecraftServer;

/**
 * There is no client in this stand-in: this one instance only holds what a run puts in it (the
 * connection's player list, the server of a single-player game), for client-side paths of the mod.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final ClientPacketListener connection = new ClientPacketListener();
	public MinecraftServer singleplayerServer;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}
}
