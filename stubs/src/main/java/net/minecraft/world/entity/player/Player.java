// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.EntityCapability;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	/** Food exhaustion so far (causeFoodExhaustion adds to it; negative refunds). */
	public float exhaustion;
	private final Inventory inventory = new Inventory();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public final InventoryMenu inventoryMenu = f_36095_;
	/** Forge's and NeoForge's inventory wrapper: slots 0-35 the main inventory (0-8 the hotbar), 36-39 the armour, 40 the off hand. */
	private final InventoryHandler itemHandler = new InventoryHandler() {
		@Override
		public ItemStack getStackInSlot(int slot) {
			return slot < 36 ? inventory.items[slot] : slot < 40 ? inventory.armor[slot - 36] : inventory.offhand;
		}

		@Override
		public void setStackInSlot(int slot, ItemStack stack) {
			if (slot < 36)
				inventory.items[slot] = stack;
			else if (slot < 40)
				inventory.armor[slot - 36] = stack;
			else
				inventory.offhand = stack;
		}
	};

	private interface InventoryHandler extends IItemHandlerModifiable, net.neoforged.neoforge.items.IItemHandlerModifiable {
	}

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** Equipment lives in the inventory: the selected hotbar slot, the off hand and the armour. */
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return inventory.get(slot);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		inventory.set(slot, stack);
	}

	/** Forge gives every player its inventory as the item handler capability. */
	@Override
	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> (T) itemHandler);
		return super.getCapability(capability, side);
	}

	/** NeoForge gives every player its inventory as the entity item handler capability. */
	@Override
	@SuppressWarnings("unchecked")
	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) {
		if (capability == Capabilities.ItemHandler.ENTITY)
			return (T) itemHandler;
		return super.getCapability(capability, context);
	}

	public void m_36399_(float amount) {
		exhaustion += amount;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	@Override
	public String m_6302_() {
		return gameProfile.getName();
	}

	/** A player's data adds SelectedItem (the main-hand stack) and Inventory (its stacks, each with its Slot). */
	@Override
	protected void addData(CompoundTag data) {
		super.addData(data);
		if (!m_21205_().m_41619_())
			data.putValue("SelectedItem", m_21205_().m_41739_(new CompoundTag()));
		data.putValue("Inventory", inventory.save());
	}

	/** hurt; a player killed by it shows the source's death message. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean hurt = super.m_6469_(source, amount);
		if (hurt && m_21223_() <= 0 && m_9236_() != null)
			m_9236_().shown.add("message " + source.m_6157_(this).getString());
		return hurt;
	}

	/** tick: the Forge player tick events around the living tick, then NeoForge's Post on the same bus. */
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
		MinecraftForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(this));
	}
}
