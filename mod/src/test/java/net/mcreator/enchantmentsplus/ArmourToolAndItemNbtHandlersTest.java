/*
 * Checks the armour, movement, tool and item-NBT handlers by posting Forge events or ticking the
 * server through the ModTest harness, then reading attributes, persistent data, motion, commands
 * run, drops and stack tags. The blocks and items in the "handlerstest" namespace are registered
 * once when the class loads and are shared by every test. The small helpers tag entries, add NBT,
 * read gravity and collect item entities. Each test sets its configuration, equips entities with
 * enchanted stacks, triggers the handler and asserts on the result.
 */
package net.mcreator.enchantmentsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.mcreator.enchantmentsplus.procedures.Replanting2Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

/** Handlers for armour, movement, tools and item NBT, started the way the game starts them. */
class ArmourToolAndItemNbtHandlersTest extends ModTest {
	/**
	 * The age runs from 0 to 7 and exists only on the aged blocks. The replanting test breaks a
	 * crop at age 7 or 5 and expects the default state, age 0, to come back.
	 */
	private static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);
	/**
	 * CROP and ROOT carry AGE for replanting. ORE, SAND and GLASS are ageless and exist to be
	 * mined with Auto Smelting: ORE and SAND have smelting recipes and GLASS has none.
	 */
	private static final Block CROP = block("crop", true), ROOT = block("root", true), ORE = block("ore", false), SAND = block("sand", false), GLASS = block("glass", false);
	/**
	 * The block items give ORE and SAND an item form, so the smelting recipes, keyed on item tags,
	 * can turn a broken ore into INGOT and broken sand into GLASS_ITEM.
	 */
	private static final Item SEEDS = item("seeds", new Item(new Item.Properties())), ROOT_ITEM = item("root_item", new Item(new Item.Properties())),
			INGOT = item("ingot", new Item(new Item.Properties())), ORE_ITEM = item("ore", new BlockItem(ORE, new Item.Properties())),
			SAND_ITEM = item("sand", new BlockItem(SAND, new Item.Properties())), GLASS_ITEM = item("glass", new BlockItem(GLASS, new Item.Properties()));

	/** Under a namespace of 12 characters: Replanting2 handles the keys whose colon is at index 12 to 24. */
	private static Block block(String name, boolean aged) {
		// An anonymous Block subclass is registered so that its state-definition hook can add AGE
		// for some blocks and not for others.
		return BuiltInRegistries.BLOCK.register(new ResourceLocation("handlerstest", name), new Block(BlockBehaviour.Properties.m_284310_()) {
			@Override
			protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
				// Without this guard every block would carry AGE. With it, the ore, sand and glass
				// states stay plain.
				if (aged)
					builder.m_61104_(AGE);
			}
		});
	}

	/**
	 * Returns the registered item so the static field initialisers can chain registration and
	 * assignment in one expression.
	 */
	private static Item item(String name, Item item) {
		return BuiltInRegistries.ITEM.register(new ResourceLocation("handlerstest", name), item);
	}

	/**
	 * Adds the entry to the tag's contents and hands back the same tag, so it can be built inline
	 * inside Ingredient or used on its own.
	 */
	private static <T> TagKey<T> tagged(TagKey<T> tag, T entry) {
		tag.contents().add(entry);
		return tag;
	}

	/**
	 * Writes the int "foo" = 1 into the stack's tag so the stack has NBT. The NBT tests then
	 * expect that tag to be null after a handler has run.
	 */
	private static ItemStack withNbt(ItemStack stack) {
		stack.m_41784_().m_128405_("foo", 1);
		return stack;
	}

	/**
	 * Reads the entity-gravity attribute. A glider without Floating reads 0.08, which is the
	 * baseline the Floating test compares against.
	 */
	private static double gravity(ServerPlayer player) {
		return player.m_21133_(ForgeMod.ENTITY_GRAVITY.get());
	}

	/**
	 * Builds a fresh list of the level's item entities on every call, so a count taken after a
	 * tick sees only what exists at that moment.
	 */
	private List<ItemEntity> drops() {
		return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
	}

	@Test
	void painPowerRaisesStatsWithLostHealthAndCutsTheNextHit() {
		set(MoEnchantmentsConfiguration.DAMAGE_MODIFIER, 1.0);
		ServerPlayer player = player(0, 64, 0);
		player.m_8061_(EquipmentSlot.CHEST, stack(Items.IRON_CHESTPLATE, MoEnchantmentsModEnchantments.ADRENALINE, 2));
		// Health 5 of 20 is the lost-health share the first comment below works from. Nothing is
		// granted until the server ticks, because the handler works per tick.
		player.m_21153_(5);
		Mob zombie = zombie(3, 64, 0);
		zombie.m_8061_(EquipmentSlot.CHEST, stack(Items.IRON_CHESTPLATE, MoEnchantmentsModEnchantments.ADRENALINE, 5));
		zombie.m_21153_(1);
		server.tick();
		// 20 / 5 * 2 = 8: attack +0.8, speed +0.008 * 0.5, resistance 0.08
		assertEquals(1.8, player.m_21133_(Attributes.f_22281_), 1e-9);
		assertEquals(0.104, player.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(0.08, player.getPersistentData().m_128459_("painresistance"), 1e-9);
		// 20 / 1 * 5 = 100 is past every cap: attack +3, speed +0.02, resistance 0.8
		assertEquals(6.0, zombie.m_21133_(Attributes.f_22281_), 1e-9);
		assertEquals(0.25, zombie.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(0.8, zombie.getPersistentData().m_128459_("painresistance"), 1e-9);
		// The zombie is the attacker, so the hit is seen as coming from an entity.
		DamageSource bite = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), zombie);
		LivingHurtEvent hit = new LivingHurtEvent(player, bite, 10);
		post(hit);
		// The stored resistance of 0.08 cuts 10 to 9.2. The same hit removes the attack and speed
		// boosts, as the next two lines show.
		assertEquals(9.2f, hit.getAmount(), 1e-5);
		assertEquals(1.0, player.m_21133_(Attributes.f_22281_), 1e-9);
		assertEquals(0.1, player.m_21133_(Attributes.f_22279_), 1e-9);
		// above the MIN_HP share of health nothing is given and the next hit is whole
		set(MoEnchantmentsConfiguration.MIN_HP, 20.0);
		server.tick();
		assertEquals(0, player.getPersistentData().m_128459_("painresistance"));
		hit = new LivingHurtEvent(player, bite, 10);
		post(hit);
		assertEquals(10f, hit.getAmount());
	}

	@Test
	void sunlightsBlessingRepairsEnchantedGearUnderTheOpenDaySky() {
		ServerPlayer player = player(0, 64, 0);
		ItemStack chest = stack(Items.IRON_CHESTPLATE, MoEnchantmentsModEnchantments.RADIANCE, 2), sword = stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.RADIANCE, 2),
				boots = stack(Items.IRON_BOOTS);
		chest.m_41721_(10);
		sword.m_41721_(5);
		boots.m_41721_(7);
		player.m_8061_(EquipmentSlot.CHEST, chest);
		player.m_8061_(EquipmentSlot.MAINHAND, sword);
		player.m_8061_(EquipmentSlot.FEET, boots);
		ServerPlayer roofed = player(9, 64, 9);
		ItemStack roofedChest = stack(Items.IRON_CHESTPLATE, MoEnchantmentsModEnchantments.RADIANCE, 2);
		roofedChest.m_41721_(10);
		roofed.m_8061_(EquipmentSlot.CHEST, roofedChest);
		// The stone sits six blocks above the second player and blocks its sky, so that player's
		// Radiance chestplate stays at damage 10.
		level.m_7731_(new BlockPos(9, 70, 9), Blocks.STONE.m_49966_(), 3);
		server.tick();
		// After one tick the Radiance chestplate goes from 10 to 9 and the sword from 5 to 4. The
		// unenchanted boots keep 7.
		assertEquals(List.of(9, 4, 7, 10), List.of(chest.m_41773_(), sword.m_41773_(), boots.m_41773_(), roofedChest.m_41773_()));
		// SUNLIGHT_SECONDS 4: 80 ticks of countdown, the next repair on the 81st tick after
		server.tick(80);
		assertEquals(9, chest.m_41773_());
		server.tick();
		assertEquals(8, chest.m_41773_());
	}

	@Test
	void soaringPushesAGliderThatLooksDownAlongItsLook() {
		ServerPlayer player = player(0, 100, 0);
		player.m_8061_(EquipmentSlot.CHEST, stack(Items.ELYTRA, MoEnchantmentsModEnchantments.SOARING, 3));
		player.setFallFlying(true);
		// A positive pitch means the player looks down, which is the case that Soaring pushes.
		player.m_146926_(30);
		server.tick();
		// Motion started at zero, so after one tick it must equal the look vector scaled by 0.003.
		Vec3 push = player.m_20154_().m_82490_(0.003);
		assertEquals(0.0, player.m_20184_().m_82554_(push), 1e-12);
		// looking up gives nothing while CHECK_HEAD_PITCH holds, and the same push without it
		player.m_146926_(-20);
		// Motion is reset first, so any push at all would show up as a non-zero vector.
		player.m_20256_(Vec3.f_82478_);
		server.tick();
		assertEquals(Vec3.f_82478_, player.m_20184_());
		set(MoEnchantments2Configuration.CHECK_HEAD_PITCH, false);
		server.tick();
		assertEquals(0.0, player.m_20184_().m_82554_(player.m_20154_().m_82490_(0.003)), 1e-12);
	}

	@Test
	void floatingLightensGravityOnlyWhileGliding() {
		ServerPlayer player = player(0, 100, 0), plain = player(5, 100, 0);
		player.m_8061_(EquipmentSlot.CHEST, stack(Items.ELYTRA, MoEnchantmentsModEnchantments.FLOATING, 2));
		plain.m_8061_(EquipmentSlot.CHEST, stack(Items.ELYTRA));
		player.setFallFlying(true);
		plain.setFallFlying(true);
		server.tick();
		// Floating II on a gliding player gives 0.06. The plain Elytra keeps 0.08, and the lower
		// value goes away once gliding stops.
		assertEquals(0.06, gravity(player), 1e-9);
		assertEquals(0.08, gravity(plain), 1e-9);
		player.setFallFlying(false);
		server.tick();
		assertEquals(0.08, gravity(player), 1e-9);
	}

	@Test
	void fleetfootRefundsExhaustionOnJumpsAndSprintTicks() {
		set(MoEnchantmentsConfigurationConfiguration.FLEETFOOT_MODIFIER, 0.0); // Fleetfoot1Procedure's own jump refund stays out
		ServerPlayer player = player(0, 64, 0);
		player.m_8061_(EquipmentSlot.FEET, stack(Items.IRON_BOOTS, MoEnchantmentsModEnchantments.FLEETFOOT, 3));
		post(new LivingEvent.LivingJumpEvent(player));
		// Exhaustion starts at 0, so one Fleetfoot III jump leaves it at -0.015.
		assertEquals(-0.015f, player.exhaustion, 1e-7);
		player.m_6858_(true);
		post(new LivingEvent.LivingJumpEvent(player));
		// A sprinting jump refunds 0.06 more, taking the total from -0.015 to -0.075.
		assertEquals(-0.075f, player.exhaustion, 1e-7);
		// Exhaustion is reset so the tick below shows only the per-tick sprint refund.
		player.exhaustion = 0;
		server.tick();
		assertEquals(-0.002806 * 10 * 0.7692308 * 0.1 / 100 * 3, player.exhaustion, 1e-9);
		// a sprinting passenger gets nothing
		player.setPassenger(true);
		player.exhaustion = 0;
		server.tick();
		assertEquals(0f, player.exhaustion);
		// nor does a swimming one
		player.setPassenger(false);
		player.m_20282_(true);
		server.tick();
		assertEquals(0f, player.exhaustion);
	}

	@Test
	void baitRunsOneMoreFishingLootCommandAsThePlayer() {
		set(MoEnchantments2Configuration.BAIT_CHANCE, 100.0);
		ServerPlayer player = player(0, 64, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.FISHING_ROD, MoEnchantmentsModEnchantments.BAIT, 3));
		// The hook is put into the level so that the handler has a cast belonging to this player
		// to act on.
		level.m_7967_(new FishingHook(player, level, 0, 0)); // the cast
		post(new ItemFishedEvent(player));
		assertEquals(List.of("loot give @s fish minecraft:gameplay/fishing ~ ~ ~"), commandsOf(player)); // Bait5Procedure's lookups run as no entity
		set(MoEnchantments2Configuration.BAIT_FISH, true);
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.FISHING_ROD));
		player.m_21008_(InteractionHand.OFF_HAND, stack(Items.FISHING_ROD, MoEnchantmentsModEnchantments.BAIT, 1));
		// The recorded commands are cleared so the next assertion sees only what this event ran.
		server.commandsRan.clear();
		post(new ItemFishedEvent(player));
		// With BAIT_FISH on, the fish sub-table is used. An off-hand Bait rod counts when the
		// main-hand rod has no Bait.
		assertEquals(List.of("loot give @s fish minecraft:gameplay/fishing/fish ~ ~ ~"), commandsOf(player));
		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		server.commandsRan.clear();
		post(new ItemFishedEvent(player));
		// With no Bait rod in either hand, the event runs no command.
		assertTrue(server.commandsRan.isEmpty());
	}

	@Test
	void autoSmeltingDropsTheSmeltedItemInsteadOfTheBlock() {
		// All three blocks are made pickaxe-mineable, so a miss can only come from the missing
		// recipe.
		BlockTags.create(new ResourceLocation("mineable/pickaxe")).contents().addAll(List.of(ORE, SAND, GLASS));
		server.recipeManager.add(new Recipe<>(RecipeType.f_44108_, Ingredient.m_204132_(tagged(ItemTags.create(new ResourceLocation("handlerstest:ores")), ORE_ITEM)), new ItemStack(INGOT)));
		server.recipeManager.add(new Recipe<>(RecipeType.f_44108_, Ingredient.m_204132_(tagged(ItemTags.create(new ResourceLocation("handlerstest:sands")), SAND_ITEM)), new ItemStack(GLASS_ITEM)));
		ServerPlayer player = player(0.5, 64, 3);
		ItemStack pickaxe = stack(Items.IRON_PICKAXE, MoEnchantmentsModEnchantments.AUTO_SMELTING, 1);
		player.m_21008_(InteractionHand.MAIN_HAND, pickaxe);
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_7731_(pos, ORE.m_49966_(), 3);
		BlockEvent.BreakEvent breaking = new BlockEvent.BreakEvent(level, pos, ORE.m_49966_(), player);
		// The event's own 3 experience shows up as the first orb below.
		breaking.setExpToDrop(3);
		// A true result means the handler cancelled the break and took over the drop.
		assertTrue(post(breaking));
		assertSame(Blocks.f_50016_, level.m_8055_(pos).m_60734_());
		// The broken block is gone and the pickaxe has taken one point of damage.
		assertEquals(1, pickaxe.m_41773_());
		List<Integer> orbs = level.getEntities().stream().filter(ExperienceOrb.class::isInstance).map(orb -> ((ExperienceOrb) orb).m_20801_()).toList();
		assertEquals(3, orbs.get(0));
		// Besides the event's 3, exactly one more orb appears, worth 1 or 2.
		assertTrue(orbs.size() == 2 && orbs.get(1) >= 1 && orbs.get(1) <= 2);
		assertEquals(8, player.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).AutoSmelting);
		// Nothing drops during the event itself. The ingot appears only after the next tick, at
		// the block's centre.
		assertTrue(drops().isEmpty());
		server.tick();
		assertEquals(1, drops().size());
		ItemEntity ingot = drops().get(0);
		assertSame(INGOT, ingot.m_32055_().m_41720_());
		assertEquals(new Vec3(0.5, 64, 0.5), ingot.m_20182_());
		// a block result ignores Fortune: still the one drop a tick later
		pickaxe.m_41663_(Enchantments.f_44987_, 3);
		level.m_7731_(pos, SAND.m_49966_(), 3);
		assertTrue(post(new BlockEvent.BreakEvent(level, pos, SAND.m_49966_(), player)));
		server.tick();
		// INGOT is still the drop from the first break. The sand adds exactly one GLASS_ITEM.
		assertEquals(List.of(INGOT, GLASS_ITEM), drops().stream().map(drop -> drop.m_32055_().m_41720_()).toList());
		// a block with no smelting recipe breaks as usual
		level.m_7731_(pos, GLASS.m_49966_(), 3);
		// GLASS has no smelting recipe, so the event stays uncancelled and the block is left in
		// place.
		assertFalse(post(new BlockEvent.BreakEvent(level, pos, GLASS.m_49966_(), player)));
		assertSame(GLASS, level.m_8055_(pos).m_60734_());
	}

	@Test
	void replantingTakesASeedOrCropFromThePlayerAndReplantsAtAgeZero() {
		// SEEDS and ROOT_ITEM are tagged so the procedure can match each block's loot to an item
		// the player carries.
		tagged(ItemTags.create(new ResourceLocation("forge:seeds")), SEEDS);
		tagged(ItemTags.create(new ResourceLocation("forge:crops")), ROOT_ITEM);
		// Each block's loot table yields its own item: the crop drops SEEDS and the root drops
		// ROOT_ITEM.
		for (Object[] drop : new Object[][]{{"crop", SEEDS}, {"root", ROOT_ITEM}}) {
			LootTable table = new LootTable();
			table.items.add(new ItemStack((Item) drop[1]));
			server.lootTables.tables.put(new ResourceLocation("handlerstest:blocks/" + drop[0]), table);
		}
		ServerPlayer player = player(0.5, 64, 3), empty = player(5, 64, 3);
		// The seed and crop items sit in slots 1 and 2, not in the hand.
		player.m_150109_().items[1] = new ItemStack(SEEDS, 3);
		player.m_150109_().items[2] = new ItemStack(ROOT_ITEM, 2);
		Replanting2Procedure.execute(level, 0, 64, 0, CROP.m_49966_().m_61124_(AGE, 7), player);
		Replanting2Procedure.execute(level, 1, 64, 0, ROOT.m_49966_().m_61124_(AGE, 5), player);
		Replanting2Procedure.execute(level, 2, 64, 0, CROP.m_49966_().m_61124_(AGE, 7), empty);
		// One item is taken from each slot: 3 seeds become 2 and 2 roots become 1.
		assertEquals(List.of(2, 1), List.of(player.m_150109_().items[1].m_41613_(), player.m_150109_().items[2].m_41613_()));
		// The block is cleared at once, and the replanted default state appears only after a tick.
		assertSame(Blocks.f_50016_, level.m_8055_(new BlockPos(0, 64, 0)).m_60734_());
		server.tick();
		assertSame(CROP.m_49966_(), level.m_8055_(new BlockPos(0, 64, 0)));
		assertSame(ROOT.m_49966_(), level.m_8055_(new BlockPos(1, 64, 0)));
		// The second player carries no seed, so its spot stays air.
		assertSame(Blocks.f_50016_, level.m_8055_(new BlockPos(2, 64, 0)).m_60734_());
	}

	@Test
	void usingOrRightClickingAStackStripsItsNbt() {
		ServerPlayer player = player(0, 64, 0);
		ItemStack apples = withNbt(new ItemStack(Items.APPLE, 5));
		player.m_21008_(InteractionHand.OFF_HAND, apples);
		post(new LivingEntityUseItemEvent.Finish(player, apples));
		// In survival, eating takes one apple (5 to 4) and the tag is also removed.
		assertEquals(4, player.m_21206_().m_41613_());
		assertNull(player.m_21206_().m_41783_());
		player.f_8941_.m_9294_(GameType.CREATIVE);
		apples = withNbt(new ItemStack(Items.APPLE, 5));
		player.m_21008_(InteractionHand.MAIN_HAND, apples);
		post(new LivingEntityUseItemEvent.Finish(player, apples));
		// In creative the count stays at 5, but the tag is still removed.
		assertEquals(5, player.m_21205_().m_41613_());
		assertNull(player.m_21205_().m_41783_());
		apples = withNbt(new ItemStack(Items.APPLE, 3));
		player.m_21008_(InteractionHand.MAIN_HAND, apples);
		// Stopping use part way also strips the tag and leaves the count as it is.
		post(new LivingEntityUseItemEvent.Stop(player, apples));
		assertEquals(3, player.m_21205_().m_41613_());
		assertNull(player.m_21205_().m_41783_());
		player.m_21008_(InteractionHand.MAIN_HAND, withNbt(new ItemStack(Items.FIREWORK_ROCKET, 16)));
		// A right click with a plain firework stack strips its tag and keeps all 16.
		post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		assertEquals(16, player.m_21205_().m_41613_());
		assertNull(player.m_21205_().m_41783_());
		// a renamed stack keeps its data
		ItemStack named = withNbt(new ItemStack(Items.FIREWORK_ROCKET, 16)).m_41714_(Component.m_237113_("Boom"));
		player.m_21008_(InteractionHand.MAIN_HAND, named);
		post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		// assertSame shows that the renamed stack was not replaced.
		assertSame(named, player.m_21205_());
		// once the off hand was the one last used (a raised shield), an off-hand click strips the off hand behind a sword
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.SHIELD));
		player.m_6672_(InteractionHand.OFF_HAND);
		player.m_21008_(InteractionHand.OFF_HAND, withNbt(new ItemStack(Items.FIREWORK_ROCKET, 16)));
		// The click names the off hand, and the off-hand stack is the one stripped.
		post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.OFF_HAND));
		assertEquals(16, player.m_21206_().m_41613_());
		assertNull(player.m_21206_().m_41783_());
	}
}
