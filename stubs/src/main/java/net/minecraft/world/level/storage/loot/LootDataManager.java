// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** The server's loot tables by id; an id with no table gives an empty one. */
public class LootDataManager {
	public final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	/** getLootTable. */
	public LootTable m_278676_(ResourceLocation id) {
		return tables.getOrDefault(id, new LootTable());
	}
}
