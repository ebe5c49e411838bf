// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** A thrown trident carries the stack it was thrown from, saved as Trident. */
public class ThrownTrident extends AbstractArrow {
	private static final EntityType<ThrownTrident> TRIDENT = EntityType.register("trident", 0.5f, 0.5f, MobType.f_21640_, ThrownTrident::new);
	private ItemStack tridentItem = new ItemStack(Items.TRIDENT);

	public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
		super(type, level);
	}

	/** Thrown by the shooter from its eyes, with a copy of the stack. */
	public ThrownTrident(Level level, LivingEntity shooter, ItemStack stack) {
		super(TRIDENT, level);
		m_5602_(shooter);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		tridentItem = stack.m_41777_();
	}

	@Override
	protected ItemStack pickupStack() {
		return tridentItem.m_41777_();
	}

	@Override
	protected void addData(CompoundTag data) {
		super.addData(data);
		data.putValue("Trident", tridentItem.m_41739_(new CompoundTag()));
	}
}
