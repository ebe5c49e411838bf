// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;

/** The vanilla items that the mod's files name, plus the tools and armour its jobs are tried with. */
public class Items {
	public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
	public static final Item AIR = f_41852_;
	public static final Item f_42410_ = register("apple", new Item(new Item.Properties().food()));
	public static final Item APPLE = f_42410_;
	public static final Item ARROW = register("arrow", new Item(new Item.Properties()));
	public static final Item f_42738_ = register("tipped_arrow", new Item(new Item.Properties()));
	public static final Item TIPPED_ARROW = f_42738_;
	public static final Item f_42688_ = register("firework_rocket", new Item(new Item.Properties()));
	public static final Item FIREWORK_ROCKET = f_42688_;
	public static final Item SHIELD = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
	public static final Item ELYTRA = register("elytra", new ElytraItem(new Item.Properties().m_41503_(432)));
	public static final Item IRON_HOE = register("iron_hoe", new HoeItem(BlockTags.create(new ResourceLocation("mineable/hoe")), new Item.Properties().m_41503_(250)));
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(BlockTags.create(new ResourceLocation("mineable/pickaxe")), new Item.Properties().m_41503_(250)));
	/**
	 * Iron sword, trident, bow, crossbow and fishing rod are plain Items here, unlike the game's
	 * SwordItem, TridentItem, BowItem, CrossbowItem and FishingRodItem, so instanceof checks
	 * against those classes fail.
	 */
	public static final Item IRON_SWORD = register("iron_sword", new Item(new Item.Properties().m_41503_(250)));
	public static final Item TRIDENT = register("trident", new Item(new Item.Properties().m_41503_(250)));
	public static final Item BOW = register("bow", new Item(new Item.Properties().m_41503_(384)));
	public static final Item CROSSBOW = register("crossbow", new Item(new Item.Properties().m_41503_(465)));
	public static final Item FISHING_ROD = register("fishing_rod", new Item(new Item.Properties().m_41503_(64)));
	/**
	 * The armour is a plain Item, not an ArmorItem as in the game, so it has no slot or defence.
	 */
	public static final Item IRON_BOOTS = register("iron_boots", new Item(new Item.Properties().m_41503_(195)));
	public static final Item IRON_LEGGINGS = register("iron_leggings", new Item(new Item.Properties().m_41503_(225)));
	public static final Item IRON_CHESTPLATE = register("iron_chestplate", new Item(new Item.Properties().m_41503_(240)));
	public static final Item IRON_HELMET = register("iron_helmet", new Item(new Item.Properties().m_41503_(165)));
	public static final Item IRON_ORE = register("iron_ore", new BlockItem(Blocks.IRON_ORE, new Item.Properties()));
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		return BuiltInRegistries.ITEM.register(new ResourceLocation(name), item);
	}
}
