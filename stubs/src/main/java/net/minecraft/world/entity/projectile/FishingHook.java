// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The bobber of a cast fishing rod (entity type fishing_bobber), owned by the player who cast it. */
public class FishingHook extends Projectile {
	private static final EntityType<FishingHook> FISHING_BOBBER = EntityType.register("fishing_bobber", 0.25f, 0.25f, MobType.f_21640_, null);

	/** Cast by the player from where it stands (luck and lure speed are not kept). */
	public FishingHook(Player player, Level level, int luck, int lureSpeed) {
		super(FISHING_BOBBER, level);
		m_5602_(player);
		m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
	}
}
