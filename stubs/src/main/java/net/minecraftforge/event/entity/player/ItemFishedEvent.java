// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

/** A player reels in a catch; cancelling it drops the catch. */
public class ItemFishedEvent extends PlayerEvent {
	public ItemFishedEvent(Player player) {
		super(player);
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
