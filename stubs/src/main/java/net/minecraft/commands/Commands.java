// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** The server's command dispatcher: a command is recorded on the server, not run, and gives no feedback. */
public class Commands {
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	/** One command as it was given: the source entity (null for none), the source position and the text without "/". */
	public record Ran(Entity entity, Vec3 position, String command) {
	}

	/** performPrefixedCommand. */
	public int m_230957_(CommandSourceStack source, String command) {
		server.commandsRan.add(new Ran(source.entity, source.position, command.startsWith("/") ? command.substring(1) : command));
		return 0;
	}

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}
}
