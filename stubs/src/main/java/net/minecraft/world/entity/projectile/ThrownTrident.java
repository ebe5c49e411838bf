// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A thrown trident: owned by its thrower and carrying a copy of the thrown stack. */
public class ThrownTrident extends AbstractArrow {
	private static final EntityType<ThrownTrident> TRIDENT = EntityType.register("trident", 0.5f, 0.5f, MobType.f_21640_, ThrownTrident::new);
	private ItemStack tridentItem = ItemStack.f_41583_;

	public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
		super(type, level);
	}

	/** The throw: from 0.1 below the thrower's eyes. */
	public ThrownTrident(Level level, LivingEntity owner, ItemStack stack) {
		super(TRIDENT, level);
		m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
		m_5602_(owner);
		tridentItem = stack.m_41777_();
	}
}
