// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** A player's attack is checked for a critical hit; the modifier multiplies the damage of a critical hit. */
public class CriticalHitEvent extends PlayerEvent {
	private final Entity target;
	private float damageModifier;

	public CriticalHitEvent(Player player, Entity target, float damageModifier) {
		super(player);
		this.target = target;
		this.damageModifier = damageModifier;
	}

	public Entity getTarget() {
		return target;
	}

	public float getDamageModifier() {
		return damageModifier;
	}

	public void setDamageModifier(float damageModifier) {
		this.damageModifier = damageModifier;
	}
}
