// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/** The 1.19 form (built from the level); a stand-in table does not read it. */
public class LootContext {
	public static class Builder {
		public Builder(ServerLevel level) {
		}

		/** create. */
		public LootContext m_78975_(LootContextParamSet set) {
			return new LootContext();
		}
	}
}
