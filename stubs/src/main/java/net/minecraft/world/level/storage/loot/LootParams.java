// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/** A stand-in table does not read its parameters, so none are kept. */
public class LootParams {
	public static class Builder {
		public Builder(ServerLevel level) {
		}

		/** create. */
		public LootParams m_287235_(LootContextParamSet set) {
			return new LootParams();
		}
	}
}
