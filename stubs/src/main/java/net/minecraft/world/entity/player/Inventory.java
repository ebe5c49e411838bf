// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/** A player's 36 main slots (0-8 the hotbar), 4 armour slots and the off hand; the selected hotbar slot is the main hand. */
public class Inventory {
	public final ItemStack[] items = new ItemStack[36];
	public final ItemStack[] armor = new ItemStack[4];
	public ItemStack offhand = ItemStack.f_41583_;
	public int selected;

	public Inventory() {
		Arrays.fill(items, ItemStack.f_41583_);
		Arrays.fill(armor, ItemStack.f_41583_);
	}

	ItemStack get(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> items[selected];
			case OFFHAND -> offhand;
			default -> armor[slot.ordinal() - 2];
		};
	}

	void set(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> items[selected] = stack;
			case OFFHAND -> offhand = stack;
			default -> armor[slot.ordinal() - 2] = stack;
		}
	}

	private List<ItemStack> all() {
		List<ItemStack> all = new ArrayList<>(Arrays.asList(items));
		all.addAll(Arrays.asList(armor));
		all.add(offhand);
		return all;
	}

	/** The non-empty stacks as a player's data lists them, each with its Slot: 0-35 the main inventory, 100-103 the armour, -106 the off hand. */
	List<Object> save() {
		List<Object> saved = new ArrayList<>();
		for (int slot = 0; slot < items.length + armor.length + 1; slot++) {
			ItemStack stack = slot < 36 ? items[slot] : slot < 40 ? armor[slot - 36] : offhand;
			CompoundTag entry = new CompoundTag();
			entry.putValue("Slot", (byte) (slot < 36 ? slot : slot < 40 ? slot - 36 + 100 : -106));
			if (!stack.m_41619_())
				saved.add(stack.m_41739_(entry));
		}
		return saved;
	}

	/** contains: a stack of the same item with the same tag. */
	public boolean m_36063_(ItemStack stack) {
		return contains(own -> !own.m_41619_() && own.m_41720_() == stack.m_41720_() && Objects.equals(own.m_41783_(), stack.m_41783_()));
	}

	public boolean contains(Predicate<ItemStack> test) {
		for (ItemStack own : all())
			if (test.test(own))
				return true;
		return false;
	}

	/**
	 * clearOrCountMatchingItems: with max 0 only counts the matching items; otherwise removes up to
	 * max of them (all when max is negative) from the inventory, then from the other container.
	 * Returns how many were counted or removed.
	 */
	public int m_36022_(Predicate<ItemStack> test, int max, Container other) {
		List<ItemStack> stacks = all();
		for (int slot = 0; slot < other.m_6643_(); slot++)
			stacks.add(other.m_8020_(slot));
		int done = 0;
		for (ItemStack stack : stacks) {
			if (stack.m_41619_() || !test.test(stack))
				continue;
			int take = max <= 0 ? stack.m_41613_() : Math.min(stack.m_41613_(), max - done);
			if (max != 0)
				stack.m_41774_(take);
			done += take;
			if (max > 0 && done >= max)
				break;
		}
		return done;
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> test, int max, Container other) {
		return m_36022_(test, max, other);
	}

	/** setChanged: nothing to save in the stand-in. */
	public void m_6596_() {
	}

	public void setChanged() {
		m_6596_();
	}
}
