package net.mcreator.enchantmentsplus.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Tells which save folder holds the current world: 0 for saves/<level name>, N for
 * saves/<level name> (N), the folder a world gets when its name is taken; 0 too when no server
 * runs or the folder is named otherwise.
 */
public class FileManagementProcedure {
	public static double execute(LevelAccessor world) {
		MinecraftServer server = world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer() : ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return 0;
		String folder = server.m_129843_(LevelResource.f_78182_).toAbsolutePath().normalize().getFileName().toString();
		String levelName = server.getWorldData().getLevelName();
		if (folder.equals(levelName) || !folder.startsWith(levelName))
			return 0;
		String suffix = folder.substring(levelName.length()).trim();
		if (!suffix.matches("\\(\\d+\\)"))
			return 0;
		return Double.parseDouble(suffix.substring(1, suffix.length() - 1));
	}
}
