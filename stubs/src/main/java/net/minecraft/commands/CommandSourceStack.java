// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** Who runs a command and where; the stand-in keeps what a recorded command needs. */
public class CommandSourceStack {
	final Vec3 position;
	final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.position = position;
		this.entity = entity;
	}

	/** withSuppressedOutput: commands here give no output anyway. */
	public CommandSourceStack m_81324_() {
		return this;
	}
}
