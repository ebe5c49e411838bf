// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	/** getTarget: the stand-in runs no AI, so a mob targets nobody. */
	public LivingEntity m_5448_() {
		return null;
	}
}
