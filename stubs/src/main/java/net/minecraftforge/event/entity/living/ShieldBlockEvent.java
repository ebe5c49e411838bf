// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/** When an entity blocks damage with a shield; cancelling it lets the damage through. */
public class ShieldBlockEvent extends LivingEvent {
	private final DamageSource source;

	public ShieldBlockEvent(LivingEntity blocker, DamageSource source) {
		super(blocker);
		this.source = source;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	public DamageSource getDamageSource() {
		return source;
	}
}
