// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

/** An item, a count, damage, enchantments (by enchantment, apart from the tag until saved) and a tag. */
public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;
	private Component customName;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public boolean isEmpty() {
		return m_41619_();
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	/** ItemStack.isStackable. */
	public boolean m_41753_() {
		return m_41720_().m_41459_() > 1 && damage == 0;
	}

	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	public boolean m_41763_() {
		return !m_41619_() && m_41776_() > 0;
	}

	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** ItemStack.hurt(amount, random, player): true when the stack broke. */
	public boolean m_220157_(int amount, net.minecraft.util.RandomSource random, net.minecraft.server.level.ServerPlayer player) {
		// Random and player are ignored here: unlike the game, Unbreaking never cancels any
		// damage, and no advancement trigger fires for the player.
		if (!m_41763_())
			return false;
		m_41721_(damage + amount);
		return damage >= m_41776_();
	}

	/** ItemStack.isEnchantable: a single damageable item without enchantments. */
	public boolean m_41792_() {
		return m_41763_() && enchantments.isEmpty();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.m_6426_();
		copy.customName = customName;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public ItemStack copy() {
		return m_41777_();
	}

	/** save: {id, Count, tag}, the damage of a damageable item and the enchantments in the tag as Damage and Enchantments: [{id, lvl}]. */
	public CompoundTag m_41739_(CompoundTag saved) {
		saved.m_128359_("id", String.valueOf(BuiltInRegistries.ITEM.getKey(m_41720_())));
		saved.putValue("Count", (byte) m_41613_());
		CompoundTag full = tag == null ? new CompoundTag() : tag.m_6426_();
		if (m_41763_())
			full.m_128405_("Damage", damage);
		List<Object> listed = new ArrayList<>();
		enchantments.forEach((enchantment, level) -> {
			CompoundTag entry = new CompoundTag();
			entry.m_128359_("id", String.valueOf(BuiltInRegistries.ENCHANTMENT.getKey(enchantment)));
			entry.putValue("lvl", (short) (int) level);
			listed.add(entry);
		});
		if (!listed.isEmpty())
			full.putValue("Enchantments", listed);
		if (tag != null || !full.equals(new CompoundTag()))
			saved.putValue("tag", full);
		return saved;
	}

	/** of: the stack that m_41739_ saved. */
	public static ItemStack m_41712_(CompoundTag saved) {
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation(saved.m_128461_("id"))), saved.value("Count") instanceof Number count ? count.intValue() : 0);
		if (saved.value("tag") instanceof CompoundTag tag) {
			stack.tag = tag.m_6426_();
			if (stack.tag.removeValue("Damage") instanceof Number damage)
				stack.damage = damage.intValue();
			if (stack.tag.removeValue("Enchantments") instanceof List<?> list)
				for (Object entry : list)
					if (entry instanceof CompoundTag enchantment && enchantment.value("lvl") instanceof Number level)
						stack.enchantments.put(BuiltInRegistries.ENCHANTMENT.get(new ResourceLocation(enchantment.m_128461_("id"))), level.intValue());
			if (stack.tag.equals(new CompoundTag()))
				stack.tag = null;
		}
		return stack;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(CompoundTag tag) {
		this.tag = tag;
	}

	public Component m_41611_() {
		return customName != null ? customName : Component.m_237115_(m_41720_().m_5524_());
	}

	/** getDisplayName: the hover name in brackets. */
	public Component getDisplayName() {
		// Plain text only, without the rarity colour, italics or hover event that the game adds to
		// this name.
		return Component.m_237113_("[" + m_41611_().getString() + "]");
	}

	/**
	 * The name is kept outside the tag, so m_41739_ does not save it. The game stores it in the
	 * tag under display.Name.
	 */
	public ItemStack m_41714_(Component name) {
		customName = name;
		return this;
	}

	public boolean m_41788_() {
		return customName != null;
	}

	public boolean hasCustomHoverName() {
		return m_41788_();
	}

	/** ItemStack.enchant. */
	public void m_41663_(Enchantment enchantment, int level) {
		// A second call for the same enchantment replaces its level. The game appends another
		// entry to the tag's Enchantments list.
		enchantments.put(enchantment, level);
	}

	public void enchant(Enchantment enchantment, int level) {
		m_41663_(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return m_41619_() ? 0 : enchantments.getOrDefault(enchantment, 0);
	}

	/** The NeoForge 1.21 form: the enchantment by holder. */
	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return getEnchantmentLevel(enchantment.value());
	}

	/** The NeoForge 1.21 component read; custom data is this stack's tag. */
	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
		// Every other component type returns the fallback here, even where the game's stack holds
		// a value, such as damage, enchantments or name.
		if (type == DataComponents.CUSTOM_DATA && tag != null)
			return (T) CustomData.of(tag);
		return fallback;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return tag.contains(m_41720_());
	}

	public boolean is(TagKey<Item> tag) {
		return m_204117_(tag);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.m_150930_(b.m_41720_());
	}

	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
