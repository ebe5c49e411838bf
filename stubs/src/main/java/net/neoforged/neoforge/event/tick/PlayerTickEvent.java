// Stand-in for NeoForge, not the real library: only what the mod calls.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerTickEvent extends Event {
	private final Player player;

	protected PlayerTickEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	/** After the player's tick. */
	public static class Post extends PlayerTickEvent {
		public Post(Player player) {
			super(player);
		}
	}
}
