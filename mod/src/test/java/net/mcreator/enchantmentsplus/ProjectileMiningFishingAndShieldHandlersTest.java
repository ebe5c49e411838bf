/*
 * Exercises the mod's projectile, mining, fishing and shield handlers on the fresh server that
 * ModTest boots for each test. Each test builds players, zombies and arrows, then either posts a
 * Forge event or calls a procedure directly. It then advances the server with tick and checks what
 * the handlers left behind: recorded hurts, commands run, particle and sound lines in level.shown,
 * scoreboard marks, persistent data and entity fields. Many handlers act on a later tick rather
 * than inside the event, so the tests assert that nothing has happened yet before they tick. Three
 * tag keys are shared static state: some tests fill them, and an after-each hook empties them
 * again.
 */
package net.mcreator.enchantmentsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.procedures.AutoSmeltingProProcedure;
import net.mcreator.enchantmentsplus.procedures.AutoSmelting1Procedure;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/** Handlers for projectiles, mining, fishing and shields. */
class ProjectileMiningFishingAndShieldHandlersTest extends ModTest {
	/**
	 * These static tags outlive a single test, so whatever a test adds to them must be removed by
	 * emptyTags.
	 */
	private static final TagKey<Block> PICKAXE = BlockTags.create(new ResourceLocation("mineable/pickaxe"));
	private static final TagKey<Item> IRON_ORES = ItemTags.create(new ResourceLocation("forge:ores/iron"));
	private static final TagKey<EntityType<?>> IMPACT = TagKey.create(Registries.f_256939_, new ResourceLocation("impact_projectiles"));

	/**
	 * Runs after each test, alongside ModTest's cleanup. It removes the exact entries that
	 * autoSmeltingHandlersSmeltTheBrokenBlock and
	 * chillGuardOnIncomingDamageStoresTheShieldFreezesAndHurtsOncePerLevel add, so the recipe
	 * matching and impact handling in later tests start from empty tags.
	 */
	@AfterEach
	void emptyTags() {
		PICKAXE.contents().remove(Blocks.IRON_ORE);
		IRON_ORES.contents().remove(Items.IRON_ORE);
		IMPACT.contents().remove(EntityType.f_20548_);
	}

	private Arrow arrow(double x, double y, double z, Vec3 motion) {
		// The arrow has no shooter, which frostbitArrowFreezesItsTargetAndHurtsItTwice and the
		// Chill Guard tests rely on: the source they build names the shooter explicitly.
		return shot(null, x, y, z, motion);
	}

	/** The shot: an arrow (base damage 2) joins the level, owned by the shooter. */
	private Arrow shot(Entity shooter, double x, double y, double z, Vec3 motion) {
		Arrow arrow = new Arrow(EntityType.f_20548_, level);
		arrow.m_5602_(shooter);
		arrow.m_6034_(x, y, z);
		arrow.m_20256_(motion);
		// Adding the arrow to the level triggers the arrow ticker's first check at once, before
		// later code changes the arrow (see the homing test).
		level.m_7967_(arrow);
		return arrow;
	}

	/** A player raising a Chill Guard shield blocks the arrow; the shield marks it frostbit (1). */
	private void blockWithChillGuard(Arrow arrow) {
		// The blocker stands on the arrow itself, and the source passes the arrow's owner as the
		// causing entity. The mark therefore comes only from the shield handler, whoever shot the
		// arrow.
		ServerPlayer blocker = player(arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_());
		blocker.setBlocking(true);
		blocker.m_21008_(InteractionHand.OFF_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.CHILL_GUARD, 1));
		post(new ShieldBlockEvent(blocker, source(DamageTypes.f_268739_, arrow, arrow.m_19749_())));
	}

	private static void assertVec(Vec3 expected, Vec3 actual) {
		// Compares by the length of the difference vector with a 1e-9 tolerance, because the
		// homing and reflection maths produce doubles that need not equal the expected vector
		// exactly.
		assertEquals(0, expected.m_82546_(actual).m_82553_(), 1e-9, () -> expected + " but was " + actual);
	}

	private List<Float> amounts(LivingEntity entity) {
		// Keeps only the amounts, for tests where the damage type is checked separately or does
		// not matter.
		return entity.hurts.stream().map(LivingEntity.Hurt::amount).toList();
	}

	@Test
	void accelerationShotQueuesAGenericHitCappedByDistanceUnlessTheTargetBlocks() {
		ServerPlayer player = player(0, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.CROSSBOW, MoEnchantmentsModEnchantments.ACCELERATION, 2));
		Arrow arrow = shot(player, 0, 1, 0, new Vec3(1, 0, 0));
		// The distances from the shooter at the origin are 20, 60 and 5. The blocking zombie shows
		// that the handler checks blocking before it queues anything.
		Mob near = zombie(20, 0, 0), far = zombie(0, 0, 60), guarding = zombie(5, 0, 0);
		guarding.setBlocking(true);
		for (Mob zombie : List.of(near, far, guarding))
			post(new LivingAttackEvent(zombie, source(DamageTypes.f_268739_, arrow, player), 1));
		// The hit is queued rather than dealt, so nothing lands until server.tick runs the queue.
		assertTrue(near.hurts.isEmpty());
		server.tick();
		// round(20 / 8.5) = 2 <= 6.5: the flat 6.5; round(60 / 8.5) = 7: the distance share itself
		assertEquals(List.of("minecraft:generic 6.5"), hurts(near));
		// The expected value is the unrounded 60 / 8.5 cast to float, about 7.06. Only the rounded
		// share decides whether the flat amount or the share is used.
		assertEquals(List.of("minecraft:generic " + (float) (60 / 8.5)), hurts(far));
		// It stays unhurt even after the tick, so blocking stops the queueing itself, not just the
		// later hit.
		assertTrue(guarding.hurts.isEmpty());
		// level 3 queues the one hit of its own block: round(16 / 8) = 2 <= 7, the flat 7
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.CROSSBOW, MoEnchantmentsModEnchantments.ACCELERATION, 3));
		Mob third = zombie(16, 0, 0);
		post(new LivingAttackEvent(third, source(DamageTypes.f_268739_, shot(player, 0, 1, 0, new Vec3(1, 0, 0)), player), 1));
		server.tick();
		assertEquals(List.of("minecraft:generic 7.0"), hurts(third));
	}

	@Test
	void arrowTickerSteersAHomingArrowAtTheNearestMobButNotItsShooterEveryTick() {
		ServerPlayer player = player(0, 0, -20);
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.BOW, MoEnchantmentsModEnchantments.HOMING, 2));
		Mob zombie = zombie(3, 0, 0);
		Arrow arrow = shot(player, 0, 0, 0, new Vec3(0, 0, 1));
		// the ticker's first check came as the arrow joined, before the shot's values were stored
		assertEquals(new Vec3(0, 0, 1), arrow.m_20184_());
		assertEquals(List.of(new Commands.Ran(arrow, arrow.m_20182_(), "execute if data entity @s inBlockState")), server.commandsRan);
		// The target point is the zombie's middle height above its feet, measured from the arrow
		// at the origin.
		Vec3 toZombie = new Vec3(3, zombie.m_20206_() / 2, 0);
		// Scales the direction to length 0.4, that is Homing level 2 times 0.2, so the pull added
		// each tick is independent of how far away the zombie is.
		Vec3 pull = toZombie.m_82490_(2 * 0.2 / toZombie.m_82553_());
		server.tick();
		// One tick turns velocity (0,0,1) into 0.75 of itself plus the pull: the existing motion
		// is damped before the pull is added.
		Vec3 once = new Vec3(0, 0, 0.75).m_82549_(pull);
		assertVec(once, arrow.m_20184_());
		server.tick();
		// The damping compounds: each tick multiplies the previous velocity by 0.75 again and adds
		// the same pull.
		assertVec(once.m_82490_(0.75).m_82549_(pull), arrow.m_20184_());
		// its shooter, now the nearest, carries the arrow's hominguuid: the pull goes to the zombie
		player.m_6034_(0, 0, 1);
		Vec3 before = arrow.m_20184_();
		server.tick();
		// Although the player is now nearer the arrow, the pull is unchanged, so the
		// nearest-entity search skips whoever holds the arrow's hominguuid.
		assertVec(before.m_82490_(0.75).m_82549_(pull), arrow.m_20184_());
		// a projectile at rest does not start the chain: only the first arrow's fifth check is sent
		shot(player, 9, 0, 9, Vec3.f_82478_);
		server.tick();
		// The count runs: one check on joining, then one per tick across four ticks, giving five.
		// The resting arrow added none.
		assertEquals(5, server.commandsRan.size());
		// once the arrow lands in a block the check passes and the chain stops
		arrow.landIn(Blocks.STONE.m_49966_());
		server.tick(2);
		// Two ticks but only one more command: the check sent after landing succeeds, and no
		// further checks follow.
		assertEquals(6, server.commandsRan.size());
		// so does a moving arrow once it is discarded, as a hit discards it
		Arrow hit = shot(player, 9, 0, 9, new Vec3(1, 0, 0));
		server.tick();
		hit.m_146870_();
		server.tick(2);
		// The moving arrow adds a join check and one tick check, for eight in all. After the
		// discard, two more ticks send nothing.
		assertEquals(8, server.commandsRan.size());
	}

	@Test
	void arrowTickerTrailsLuckyShotAndTurnsABurningFrostbitArrowCold() {
		ServerPlayer player = player(0, 0, -20);
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.BOW, MoEnchantmentsModEnchantments.LUCKY_SHOT, 1));
		Arrow arrow = shot(player, 1, 2, 3, new Vec3(0, 0, 1));
		// The arrow now carries frostbit 1, which makes the ticker show snowflakes alongside Lucky
		// Shot's enchanted_hit trail.
		blockWithChillGuard(arrow);
		server.tick();
		// Both particle lines sit at the arrow's position (1, 2, 3), since the arrow has not moved
		// before this first tick.
		assertEquals(List.of("particle minecraft:snowflake 1 1.0 2.0 3.0 0.1 0.1 0.1 0.0", "particle minecraft:enchanted_hit 6 1.0 2.0 3.0 0.2 0.2 0.2 0.0"), level.shown);
		arrow.m_20254_(5);
		server.tick();
		// One tick after the m_20254_ call the mark is raised to 2, the value the frostbit freeze
		// handler later requires.
		assertEquals(2, score(arrow, "frostbit"));
		assertTrue(arrow.m_6060_());
		server.tick();
		// Two ticks later m_6060_ has become false, so the handler clears that state once the mark
		// has been raised.
		assertFalse(arrow.m_6060_());
		// Across three ticks the Lucky Shot trail appears on every tick, while the snowflake
		// appears only once.
		assertEquals(3, level.shown.stream().filter(line -> line.contains("enchanted_hit")).count());
		assertEquals(1, level.shown.stream().filter(line -> line.contains("snowflake")).count());
		// an entity that is not a projectile is left alone
		level.shown.clear();
		zombie(0, 0, 0);
		// Adding a zombie runs the same entity-join path but shows nothing.
		assertTrue(level.shown.isEmpty());
	}

	@Test
	void frostbitArrowFreezesItsTargetAndHurtsItTwice() {
		Mob shooter = zombie(0, 0, 20), target = zombie(0, 0, 0), other = zombie(5, 0, 0), guarding = zombie(-5, 0, 0);
		guarding.setBlocking(true);
		// Both arrows are ownerless; each LivingAttackEvent below names shooter as the causing
		// entity.
		Arrow frozen = arrow(0, 1, 1, new Vec3(0, 0, -1)), cold = arrow(5, 1, 1, new Vec3(0, 0, -1));
		blockWithChillGuard(frozen);
		blockWithChillGuard(cold);
		// the marked arrow that catches fire is marked 2 on the ticker's next check, and only that mark freezes
		frozen.m_20254_(5);
		server.tick();
		// Only the arrow whose mark was raised to 2 freezes its target. The cold arrow, still at
		// mark 1, and the blocking target are left alone.
		post(new LivingAttackEvent(target, source(DamageTypes.f_268739_, frozen, shooter), 2));
		post(new LivingAttackEvent(other, source(DamageTypes.f_268739_, cold, shooter), 2));
		post(new LivingAttackEvent(guarding, source(DamageTypes.f_268739_, frozen, shooter), 2));
		// Reads 140 for the target and 0 for the others.
		assertEquals(List.of(140, 0, 0), List.of(target.m_146888_(), other.m_146888_(), guarding.m_146888_()));
		server.tick(19);
		// After 19 ticks there is still no hurt, so the first damage is scheduled exactly 20 ticks
		// after the hit.
		assertTrue(target.hurts.isEmpty());
		server.tick();
		assertTrue(target.hurts.get(0).source().m_276093_(DamageTypes.f_268444_));
		assertTrue(level.shown.stream().anyMatch(line -> line.startsWith("particle minecraft:item_snowball 11 ")));
		server.tick(20);
		// Exactly two hurts of 1 within 40 ticks. The other arrow's target and the blocking target
		// get nothing, even after the delays.
		assertEquals(List.of(1f, 1f), amounts(target));
		assertTrue(other.hurts.isEmpty() && guarding.hurts.isEmpty());
	}

	@Test
	void autoSmeltingHandlersSmeltTheBrokenBlock() {
		PICKAXE.contents().add(Blocks.IRON_ORE);
		IRON_ORES.contents().add(Items.IRON_ORE);
		// Registers a smelting-type recipe from the iron ore item tag to an iron ingot, which the
		// handler looks up to find the smelted drop.
		server.recipeManager.add(new Recipe<>(RecipeType.f_44108_, Ingredient.m_204132_(IRON_ORES), new ItemStack(Items.IRON_INGOT)));
		ServerPlayer player = player(0, 0, 0);
		ItemStack pickaxe = stack(Items.IRON_PICKAXE, MoEnchantmentsModEnchantments.AUTO_SMELTING, 1);
		player.m_21008_(InteractionHand.MAIN_HAND, pickaxe);
		BlockPos pos = new BlockPos(4, 5, 6);
		// AsmeltProcedure takes a break first (name order) and cancels it, so AutoSmelting1Procedure
		// and AutoSmeltingProProcedure are called here as the bus would call them
		level.m_7731_(pos, Blocks.IRON_ORE.m_49966_(), 3);
		BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, Blocks.IRON_ORE.m_49966_(), player);
		AutoSmelting1Procedure.onBlockBreak(event);
		assertTrue(event.isCanceled());
		// The handler removes the block itself and damages the pickaxe by one, instead of letting
		// the cancelled break proceed.
		assertSame(Blocks.f_50016_, level.m_8055_(pos).m_60734_());
		assertEquals(1, pickaxe.m_41773_());
		// No drop or orb exists yet: AutoSmelting1Procedure queues its drop for the next tick.
		assertTrue(level.getEntities().stream().noneMatch(entity -> entity instanceof ItemEntity || entity instanceof ExperienceOrb));
		server.tick();
		List<ItemEntity> drops = items();
		assertEquals(1, drops.size());
		assertSame(Items.IRON_INGOT, drops.get(0).m_32055_().m_41720_());
		// The drop appears at the block's x and z centre, offset by 0.5, and at the block's own y.
		assertEquals(new Vec3(4.5, 5, 6.5), drops.get(0).m_20182_());
		// After that tick the queued drop's delay reads 9, while the immediate Pro drop below
		// reads 10.
		assertEquals(9, drops.get(0).pickupDelay);
		drops.get(0).m_146870_();
		// AutoSmeltingPro drops at once, with the break's XP and a first-time bonus orb
		level.m_7731_(pos, Blocks.IRON_ORE.m_49966_(), 3);
		event = new BlockEvent.BreakEvent(level, pos, Blocks.IRON_ORE.m_49966_(), player);
		event.setExpToDrop(3);
		AutoSmeltingProProcedure.onBlockBreak(event);
		assertTrue(event.isCanceled());
		assertEquals(List.of(10), items().stream().map(item -> item.pickupDelay).toList());
		// Two orbs: one carrying the break's 3 XP, set through setExpToDrop, and the first-time
		// bonus orb.
		assertEquals(2, level.getEntities().stream().filter(entity -> entity instanceof ExperienceOrb).count());
		// The player capability's AutoSmelting counter reads 8 after the Pro break.
		assertEquals(8, player.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).AutoSmelting);
		// a creative player breaks as usual
		player.f_8941_.m_9294_(GameType.CREATIVE);
		event = new BlockEvent.BreakEvent(level, pos, Blocks.IRON_ORE.m_49966_(), player);
		AutoSmelting1Procedure.onBlockBreak(event);
		AutoSmeltingProProcedure.onBlockBreak(event);
		// In creative mode neither procedure cancels the break, so both fall back to vanilla
		// breaking.
		assertFalse(event.isCanceled());
	}

	private List<ItemEntity> items() {
		return level.getEntities().stream().filter(entity -> entity instanceof ItemEntity).map(entity -> (ItemEntity) entity).toList();
	}

	@Test
	void baitStoresTheOwnersBobberPositionAndSummonsAnExtraCatchThere() {
		set(MoEnchantmentsConfigurationConfiguration.BAIT_CHANCE, 100.0);
		// Installs a fishing table with a single item, so the extra catch always resolves to that
		// item.
		server.lootTables.tables.put(new ResourceLocation("minecraft:gameplay/fishing"), new LootTable());
		server.lootTables.m_278676_(new ResourceLocation("minecraft:gameplay/fishing")).items.add(new ItemStack(Items.f_42410_));
		ServerPlayer player = player(1, 64, 2), other = player(3, 64, 2);
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.FISHING_ROD, MoEnchantmentsModEnchantments.BAIT, 1));
		other.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.FISHING_ROD));
		// the casts: each bobber lands on the water; the other player's, without Bait, lies nearer
		FishingHook bobber = new FishingHook(player, level, 0, 0), nearer = new FishingHook(other, level, 0, 0);
		bobber.m_6034_(4.5, 62.0, 7.25);
		nearer.m_6034_(1.5, 62.0, 2.5);
		// Both bobbers join the level. The handler must choose the one owned by the fishing
		// player, not the nearer one.
		level.m_7967_(bobber);
		level.m_7967_(nearer);
		// the catch: the event, then the caught item flies from the bobber toward the player
		post(new ItemFishedEvent(player));
		// The handler copies its own bobber's coordinates into the player's persistent data as
		// xbobber, ybobber and zbobber.
		assertEquals(List.of(4.5, 62.0, 7.25), List.of(player.getPersistentData().m_128459_("xbobber"), player.getPersistentData().m_128459_("ybobber"), player.getPersistentData().m_128459_("zbobber")));
		ItemEntity caught = new ItemEntity(level, 4.5, 62.0, 7.25, new ItemStack(Items.FISHING_ROD));
		caught.m_20256_(new Vec3(-0.25, 0.5, -0.5));
		level.m_7967_(caught);
		// Clears the history so that only commands caused by the caught item's arrival on the next
		// tick are counted.
		server.commandsRan.clear();
		server.tick();
		// The summon runs at the stored bobber position with no source entity. It copies the
		// caught item's motion, has health 1 and pickup delay 10, and holds the table's item.
		assertEquals(List.of(new Commands.Ran(null, new Vec3(4.5, 62.0, 7.25), "summon item ~ ~ ~ {Item:{id:\"minecraft:apple\",Count:1b},Health:1s,PickupDelay:10s,Motion:[-0.25,0.5,-0.5]}")), server.commandsRan);
		// no Bait on either hand: no lookup
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.FISHING_ROD));
		server.commandsRan.clear();
		post(new ItemFishedEvent(player));
		server.tick();
		// Without Bait the handler never searches for fishing_bobber entities.
		assertTrue(server.commandsRan.stream().noneMatch(ran -> ran.command().contains("fishing_bobber")));
	}

	@Test
	void blazeGuardShieldSetsTheBlockedAttackerOnFire() {
		ServerPlayer player = player(0, 0, 0);
		player.setBlocking(true);
		Mob first = zombie(1, 0, 0), second = zombie(2, 0, 0), third = zombie(3, 0, 0);
		// The shield is checked in either hand: here it is in the main hand, and next it is in the
		// off hand while the main hand holds a sword.
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLAZE_GUARD, 3));
		post(new ShieldBlockEvent(player, source(DamageTypes.f_268566_, first, first)));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
		player.m_21008_(InteractionHand.OFF_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLAZE_GUARD, 2));
		post(new ShieldBlockEvent(player, source(DamageTypes.f_268566_, second, second)));
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.SHIELD));
		// The third block uses a plain off-hand shield with no enchantment, so this attacker is
		// not set burning.
		post(new ShieldBlockEvent(player, source(DamageTypes.f_268566_, third, third)));
		// (int) (3 x 1.5) = 4 s, (int) (2 x 1.5) = 3 s, a plain shield none
		assertEquals(List.of(80, 60, 0), List.of(first.m_20094_(), second.m_20094_(), third.m_20094_()));
	}

	@Test
	void chillGuardShieldFreezesTheAttackerAndMarksAMovingProjectile() {
		ServerPlayer player = player(0, 0, 0);
		player.setBlocking(true);
		Mob zombie = zombie(1, 0, 0), unblocked = zombie(2, 0, 0);
		Arrow arrow = arrow(0, 1, 3, new Vec3(0, 0, -2));
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.CHILL_GUARD, 2));
		post(new ShieldBlockEvent(player, source(DamageTypes.f_268566_, zombie, zombie)));
		// The freeze is level times 9 seconds at 20 ticks each: 2 × 9 × 20 = 360.
		assertEquals(2 * 9 * 20, zombie.m_146888_());
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_21008_(InteractionHand.OFF_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.CHILL_GUARD, 1));
		post(new ShieldBlockEvent(player, source(DamageTypes.f_268739_, arrow, zombie)));
		// The moving projectile is marked frostbit 1 instead of being frozen; its own freeze stays
		// at 0.
		assertEquals(1, score(arrow, "frostbit"));
		assertEquals(0, arrow.m_146888_());
		player.setBlocking(false);
		post(new ShieldBlockEvent(player, source(DamageTypes.f_268566_, unblocked, unblocked)));
		// When the player is not blocking, the event changes nothing on the attacker.
		assertEquals(0, unblocked.m_146888_());
	}

	@Test
	void chillGuardOnIncomingDamageStoresTheShieldFreezesAndHurtsOncePerLevel() {
		// Puts the arrow type into the impact tag only for this test, so the incoming-damage
		// handler treats arrows as impacts here. emptyTags removes it afterwards.
		IMPACT.contents().add(EntityType.f_20548_);
		ServerPlayer player = player(0, 0, 0);
		player.setBlocking(true);
		ItemStack shield = stack(Items.SHIELD, MoEnchantmentsModEnchantments.CHILL_GUARD, 2);
		player.m_21008_(InteractionHand.OFF_HAND, shield);
		Mob zombie = zombie(1, 0, 0), unblocked = zombie(2, 0, 0);
		Arrow arrow = arrow(0, 1, 3, new Vec3(0, 0, -2));
		post(new LivingIncomingDamageEvent(player, source(DamageTypes.f_268566_, zombie, zombie)));
		// The handler stores the off-hand shield instance itself in the player's data.
		assertSame(shield, player.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES).shield);
		assertEquals(2 * 9 * 20, zombie.m_146888_());
		post(new LivingIncomingDamageEvent(player, source(DamageTypes.f_268739_, arrow, zombie)));
		assertEquals(1, score(arrow, "frostbit"));
		server.tick(20);
		assertTrue(zombie.hurts.get(0).source().m_276093_(DamageTypes.f_268444_));
		// The delayed hurt names the shielding player as its m_7639_.
		assertSame(player, zombie.hurts.get(0).source().m_7639_());
		assertTrue(level.shown.stream().anyMatch(line -> line.startsWith("particle minecraft:item_snowball 11 ")));
		server.tick(60);
		// Shield level 2 gives exactly two hurts of 1 within 80 ticks.
		assertEquals(List.of(1f, 1f), amounts(zombie));
		// a player who does not block only has the shield noted
		player.setBlocking(false);
		post(new LivingIncomingDamageEvent(player, source(DamageTypes.f_268566_, unblocked, unblocked)));
		// Without blocking, no freeze is applied, although the handler still notes the shield.
		assertEquals(0, unblocked.m_146888_());
	}

	@Test
	void blockingChanceCancelsTheHitAndSpikesHurtTheAttackerPerHand() {
		set(MoEnchantments2Configuration.BLOCK_CHANCE, 100.0);
		ServerPlayer player = player(0, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.BLOCKING, 1, MoEnchantmentsModEnchantments.SPIKES, 2));
		Mob zombie = zombie(1, 0, 0), other = zombie(2, 0, 0);
		// A chance of 100 makes the block certain: post returns true because the event was
		// cancelled.
		assertTrue(post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, zombie, zombie), 3)));
		assertTrue(level.shown.contains("sound minecraft:item.shield.block"));
		// one hand enchanted: a hit of 2 x 1.0 for the main hand and one of 0 for the off hand
		assertEquals(List.of(2f, 0f), amounts(zombie));
		assertTrue(zombie.hurts.get(0).source().m_276093_(DamageTypes.f_268440_));
		player.m_21008_(InteractionHand.OFF_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLOCKING, 1, MoEnchantmentsModEnchantments.SPIKES, 3));
		assertTrue(post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, other, other), 3)));
		assertEquals(List.of(2f), amounts(other));
		// damage with no entity behind it is never blocked
		assertFalse(post(new LivingAttackEvent(player, new DamageSource(level.holderOrThrow(DamageTypes.f_268444_)), 1)));
	}

	@Test
	void blockingWithReflectionSendsANewArrowBackAlongTheLook() {
		set(MoEnchantments2Configuration.BLOCK_CHANCE, 100.0);
		ServerPlayer player = player(0, 64, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLOCKING, 1, MoEnchantmentsModEnchantments.REFLECTION, 2));
		Mob skeleton = zombie(0, 64, 20);
		Arrow incoming = shot(skeleton, 0, 65, 3, new Vec3(0, 0, -3));
		// With Blocking on the shield at a certain chance, the incoming arrow is removed and a new
		// arrow is spawned in its place.
		assertTrue(post(new LivingAttackEvent(player, source(DamageTypes.f_268739_, incoming, skeleton), 2)));
		assertTrue(incoming.m_213877_());
		// The reflected arrow is the only Arrow left in the level once the incoming one is
		// removed.
		Arrow back = (Arrow) level.getEntities().stream().filter(entity -> entity instanceof Arrow).findFirst().orElseThrow();
		// speed 3 x (0.9 + 2 x 0.3) = 4.5 along +Z, from 0.1 below the eyes; damage 2 x (0.3 + 2 x 0.15)
		assertVec(new Vec3(0, 0, 4.5), back.m_20184_());
		assertEquals(new Vec3(0, player.m_20188_() - 0.1, 0), back.m_20182_());
		assertSame(player, back.m_19749_());
		// The copy's damage is the incoming 2 scaled by 0.3 plus 0.15 per Reflection level: 2 ×
		// 0.6 = 1.2.
		assertEquals((float) (2 * (0.3 + 2 * 0.15)), back.baseDamage);
		// The copy can be picked up only in creative.
		assertSame(AbstractArrow.Pickup.CREATIVE_ONLY, back.f_36705_);
		// the arrow ticker's checks alone: a bow shot's copy is not marked ShotFromCrossbow
		assertTrue(server.commandsRan.stream().allMatch(ran -> ran.entity() != null));
		// a burning crossbow shot of damage 4, knockback 1 and pierce level 2: a copy of damage 4 x 0.6, the
		// same knockback and pierce (PierceLevel set again by command), marked ShotFromCrossbow and set on fire by
		// commands that name the copy
		back.m_146870_();
		Arrow burning = new Arrow(EntityType.f_20548_, level);
		burning.m_5602_(skeleton);
		burning.m_36793_(true); // as the crossbow marks it before it joins
		burning.m_36781_(4);
		burning.m_36735_(1);
		burning.m_36767_((byte) 2);
		burning.m_20254_(5);
		burning.m_6034_(0, 65, 3);
		burning.m_20256_(new Vec3(0, 0, -3));
		level.m_7967_(burning);
		assertTrue(post(new LivingAttackEvent(player, source(DamageTypes.f_268739_, burning, skeleton), 2)));
		back = (Arrow) level.getEntities().stream().filter(entity -> entity instanceof Arrow).findFirst().orElseThrow();
		// The incoming damage is 4, set on the arrow before it joined: 4 × 0.6 = 2.4.
		assertEquals((float) (4 * (0.3 + 2 * 0.15)), back.baseDamage);
		assertEquals(List.of(1, 2), List.of(back.knockback, (int) back.pierceLevel));
		// The three data commands run with no source entity at the player's position and name the
		// copy by its UUID, in this order: crossbow mark, pierce level, then fire.
		assertEquals(List.of(new Commands.Ran(null, player.m_20182_(), "data modify entity " + back.m_20149_() + " ShotFromCrossbow set value 1"),
				new Commands.Ran(null, player.m_20182_(), "data modify entity " + back.m_20149_() + " PierceLevel set value 2"),
				new Commands.Ran(null, player.m_20182_(), "data modify entity " + back.m_20149_() + " Fire set value 32000s")),
				server.commandsRan.stream().filter(ran -> ran.entity() == null).toList());
	}
}
