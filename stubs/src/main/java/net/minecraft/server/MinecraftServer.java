// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.WorldData;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.neoforged.fml.loading.FMLPaths;

/** A server with one overworld; each tick posts the server tick events around the level's tick. */
public class MinecraftServer {
	private static MinecraftServer current;
	private final ServerLevel overworld;
	private int tickCount;
	private final Commands commands = new Commands(this);
	/** Every command given to the dispatcher, in order. */
	public final List<Commands.Ran> commandsRan = new ArrayList<>();
	/** The loot tables, empty until a run fills them. */
	public final LootDataManager lootTables = new LootDataManager();
	/** The scoreboard and the recipes that every level of the server shares. */
	public final Scoreboard scoreboard = new Scoreboard();
	public final RecipeManager recipeManager = new RecipeManager();
	public final WorldData worldData = new WorldData();
	/** The world's folder under saves/ of the game directory (FMLPaths.GAMEDIR), for a run to set. */
	public String saveFolder = "New World";

	public MinecraftServer() {
		overworld = new ServerLevel(this, Level.f_46428_);
		current = this;
	}

	/** The server that runs now (ServerLifecycleHooks asks this). */
	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	/** getAllLevels: the overworld, the one level of this server. */
	public Iterable<ServerLevel> m_129785_() {
		return List.of(overworld);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return m_129785_();
	}

	public int m_129921_() {
		return tickCount;
	}

	/** getCommands. */
	public Commands m_129892_() {
		return commands;
	}

	public Commands getCommands() {
		return commands;
	}

	/** getLootData. */
	public LootDataManager m_278653_() {
		return lootTables;
	}

	public WorldData getWorldData() {
		return worldData;
	}

	/** getWorldPath: a path inside the world's save folder. */
	public Path m_129843_(LevelResource resource) {
		return FMLPaths.GAMEDIR.get().resolve("saves").resolve(saveFolder).resolve(resource.path());
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		overworld.tick();
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}
}
