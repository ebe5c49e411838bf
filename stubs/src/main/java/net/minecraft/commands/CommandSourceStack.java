// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** Who runs a command and where, and the source its feedback goes to. */
public class CommandSourceStack {
	private final CommandSource source;
	final Vec3 position;
	final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, position, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.entity = entity;
		this.silent = silent;
	}

	/** withSuppressedOutput: the same source, whose commands send no feedback. */
	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, position, entity, true);
	}

	/** Sends feedback to the source when output is not suppressed and the source takes success (or failure) messages. */
	void send(boolean success, String message) {
		if (!silent && (success ? source.m_6999_() : source.m_7028_()))
			source.m_213846_(Component.m_237113_(message));
	}
}
