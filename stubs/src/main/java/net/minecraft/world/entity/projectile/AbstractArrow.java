// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Arrow state that the mod sets, in public fields a run can read, and the block it is stuck in. */
public abstract class AbstractArrow extends Projectile {
	public double baseDamage = 2;
	public int knockback;
	public byte pierceLevel;
	public boolean noPhysics;
	private boolean shotFromCrossbow;
	public Pickup f_36705_ = Pickup.DISALLOWED;
	private BlockState inBlockState;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public int m_150123_() {
		return knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public byte m_36796_() {
		return pierceLevel;
	}

	public void m_36793_(boolean shotFromCrossbow) {
		this.shotFromCrossbow = shotFromCrossbow;
	}

	public boolean m_36795_() {
		return shotFromCrossbow;
	}

	public void m_36790_(boolean noPhysics) {
		this.noPhysics = noPhysics;
	}

	/** The host's move: the arrow lands in a block and sticks there. */
	public void landIn(BlockState state) {
		inBlockState = state;
	}

	/** The stack the arrow gives back when picked up (none by default). */
	protected ItemStack pickupStack() {
		return ItemStack.f_41583_;
	}

	/** inBlockState ({Name: "minecraft:stone"}) while stuck, and the arrow's stack as item, the name later versions give it. */
	@Override
	protected void addData(CompoundTag data) {
		super.addData(data);
		if (inBlockState != null) {
			CompoundTag state = new CompoundTag();
			state.m_128359_("Name", String.valueOf(BuiltInRegistries.BLOCK.getKey(inBlockState.m_60734_())));
			data.putValue("inBlockState", state);
		}
		if (!pickupStack().m_41619_())
			data.putValue("item", pickupStack().m_41739_(new CompoundTag()));
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
