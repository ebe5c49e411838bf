// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

/** The 1.19 name of the server's loot tables; the same tables as LootDataManager. */
public class LootTables extends LootDataManager {
	/** get. */
	public LootTable m_79217_(ResourceLocation id) {
		return m_278676_(id);
	}
}
