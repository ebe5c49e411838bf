/*
 * Exercises the enchantment handlers by posting Forge events, calling procedures directly and
 * ticking the server. It then reads back health, recorded hurts, shown effects, player capability
 * variables and the attribute commands each player has run. In these tests, damage from
 * crit-driven enchantments lands one tick after the event, so each check ticks before reading
 * hurts. The attribute tests rely on hold, which changes a slot and then ticks once, and on
 * attributeCommands, which keeps only commands run as that player. Together they show a command is
 * sent on each change and none while the state holds.
 */
package net.mcreator.enchantmentsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.enchantmentsplus.block.DestroyingBasaltBlock;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModBlocks;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.mcreator.enchantmentsplus.procedures.DestroyingBasaltOnTickUpdateProcedure;
import net.mcreator.enchantmentsplus.procedures.ExecutionProcedure2Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;

/** Handlers for melee, armour, movement and attributes. */
class MeleeArmourAndMovementHandlersTest extends ModTest {
	/**
	 * Gives the live PlayerVariables instance, or null if the capability is absent; tests write
	 * fields on it (AntiWater) and read the counters the handlers set.
	 */
	private static MoEnchantmentsModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A mob of a kind made for the test (same attributes as a zombie), with the given mob type. */
	private Mob mob(MobType type) {
		// A new EntityType per call lets each test pick the MobType that the illager and boss
		// checks look at; the attribute map is copied in before the Mob is built from it.
		EntityType<Mob> kind = new EntityType<>(0.6f, 1.95f, type, Mob::new);
		kind.attributes.putAll(EntityType.f_20501_.attributes);
		Mob mob = new Mob(kind, level);
		level.m_7967_(mob);
		return mob;
	}

	/** The attribute commands the player has sent so far. */
	private List<String> attributeCommands(ServerPlayer player) {
		// Matches on the entity the command ran as and on the attribute prefix, so commands from
		// other players or mobs never enter the lists compared below; order is the order they ran.
		return server.commandsRan.stream().filter(ran -> ran.entity() == player && ran.command().startsWith("attribute")).map(ran -> ran.command()).toList();
	}

	/**
	 * Ticks once after the change so handlers that react on the tick have run by the time the
	 * caller asserts.
	 */
	private void hold(LivingEntity entity, EquipmentSlot slot, ItemStack stack) {
		entity.m_8061_(slot, stack);
		server.tick();
	}

	@Test
	void brutalityRaisesTheMainHandCritModifier() {
		ServerPlayer player = player(0, 64, 0);
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.BRUTALITY, 2));
		CriticalHitEvent crit = new CriticalHitEvent(player, zombie(1, 64, 0), 1.5f);
		post(crit);
		// Level 2 adds 2 × 0.15 to the event's 1.5, giving 1.8; the cast matches the float the
		// event stores.
		assertEquals((float) (1.5 + 2 * 0.15), crit.getDamageModifier());
		// only the main hand counts
		player.m_8061_(EquipmentSlot.OFFHAND, player.m_21205_());
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
		crit = new CriticalHitEvent(player, zombie(1, 64, 0), 1.5f);
		post(crit);
		assertEquals(1.5f, crit.getDamageModifier());
	}

	@Test
	void antiWaterBaneDriesOutABurningTargetAndPutsItsFireOut() {
		ServerPlayer player = player(0, 64, 0);
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.ANTI_WATER_BANE, 2));
		// Set to a non-zero value first so the 0 read later proves the handler resets it.
		vars(player).AntiWater = 5;
		Mob burning = zombie(1, 64, 0);
		burning.m_20254_(5);
		post(new CriticalHitEvent(player, burning, 1.5f));
		assertEquals(0, burning.m_20094_());
		assertTrue(level.shown.contains("sound minecraft:entity.generic.extinguish_fire"));
		assertEquals(0, vars(player).AntiWater);
		// No damage yet inside the event; the dry_out hit lands on the next tick.
		assertTrue(burning.hurts.isEmpty());
		server.tick();
		// A crit (1.5) at level 2 gives 3 a level, 6.0; the plain hit below gives 2 a level, 4.0.
		assertEquals(List.of("minecraft:dry_out 6.0"), hurts(burning));
		// a plain hit gives 2 a level
		Mob other = zombie(1, 64, 0);
		other.m_20254_(5);
		post(new CriticalHitEvent(player, other, 1.0f));
		server.tick();
		assertEquals(List.of("minecraft:dry_out 4.0"), hurts(other));
		// a target that is neither burning nor tagged is left alone
		Mob dry = zombie(1, 64, 0);
		post(new CriticalHitEvent(player, dry, 1.5f));
		// Two ticks give any deferred damage time to land, so the empty list shows the handler did
		// nothing.
		server.tick(2);
		assertTrue(dry.hurts.isEmpty());
	}

	@Test
	void oathOfTheNoseHurtsAnIllagerOnceThenClosesItsGate() {
		ServerPlayer player = player(0, 64, 0);
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.OATH_OF_THE_NOSE, 2));
		Mob pillager = mob(MobType.f_21643_);
		post(new CriticalHitEvent(player, pillager, 1.5f));
		// After the first crit the handler stores 12 in IllagerCurse; the second crit below adds
		// no hurt, so this player's gate stays closed.
		assertEquals(12, vars(player).IllagerCurse);
		server.tick();
		// A level-2 crit gives 3.5 a level: 7.0.
		assertEquals(List.of("minecraft:generic 7.0"), hurts(pillager));
		post(new CriticalHitEvent(player, pillager, 1.5f));
		server.tick(2);
		assertEquals(1, pillager.hurts.size());
		// a plain hit from another player gives 2.25 a level; a zombie is no illager
		ServerPlayer other = player(0, 64, 0);
		// A second player with its own variables, so its gate is still open, holding the first
		// player's level-2 stack.
		other.m_8061_(EquipmentSlot.MAINHAND, player.m_21205_());
		Mob zombie = zombie(1, 64, 0);
		post(new CriticalHitEvent(other, zombie, 1.0f));
		assertEquals(0, vars(other).IllagerCurse);
		post(new CriticalHitEvent(other, pillager, 1.0f));
		server.tick();
		// Index 1 is the second hurt the pillager took: 2 × 2.25 = 4.5 from the plain hit.
		assertEquals("minecraft:generic 4.5", hurts(pillager).get(1));
		assertTrue(zombie.hurts.isEmpty());
	}

	@Test
	void executionKillsALowTargetWithTheShippedDamageTypeButSparesBosses() {
		ServerPlayer player = player(0, 64, 0);
		ItemStack level2 = stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.EXECUTION, 2);
		Mob zombie = zombie(1, 64, 0);
		zombie.m_21153_(2);
		// Called directly rather than through an event, with the level-2 stack, after m_21153_(2)
		// on the zombie.
		ExecutionProcedure2Procedure.execute(level, 1, 64, 0, zombie, player, level2);
		assertEquals(0, zombie.m_21223_());
		DamageSource source = zombie.hurts.get(0).source();
		assertEquals(new ResourceLocation("enchantments_plus:executing"), source.m_269150_().key().m_135782_());
		assertEquals("executing", source.m_269150_().value().msgId());
		assertSame(player, source.m_7639_());
		// 999999 is far above the 2 set on the zombie, so one hit is enough to bring it to 0.
		assertEquals(999999f, zombie.hurts.get(0).amount());
		// The soul particles are placed one block above the given y (64 → 65).
		assertTrue(level.shown.contains("particle minecraft:soul 5 1.0 65.0 0.0 0.0 0.0 0.0 0.01"));
		assertTrue(level.shown.contains("sound minecraft:particle.soul_escape"));
		// level 1 allows only 5% health; a boss is never executed
		Mob weak = zombie(1, 64, 0);
		weak.m_21153_(2);
		// Same value 2 set on the target, but a level-1 stack: the target must be left at 2.
		ExecutionProcedure2Procedure.execute(level, 1, 64, 0, weak, player, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.EXECUTION, 1));
		Mob boss = mob(MobType.f_21640_);
		boss.m_21153_(2);
		// The boss both has MobType.f_21640_ and sits in the c:bosses tag, so this case does not
		// show which of the two alone spares it.
		TagKey.create(Registries.f_256939_, new ResourceLocation("c:bosses")).contents().add(boss.m_6095_());
		ExecutionProcedure2Procedure.execute(level, 1, 64, 0, boss, player, level2);
		assertEquals(2, weak.m_21223_());
		assertEquals(2, boss.m_21223_());
	}

	@Test
	void fleetfootRefundsExhaustionOnEachJump() {
		set(MoEnchant3Configuration.EXHAUSTION_PER_LEVEL, 0.0); // MarathonProcedureProcedure refunds on the same jump
		ServerPlayer player = player(0, 64, 0);
		player.m_8061_(EquipmentSlot.FEET, stack(Items.IRON_BOOTS, MoEnchantmentsModEnchantments.FLEETFOOT, 3));
		player.m_6858_(true);
		post(new LivingEvent.LivingJumpEvent(player));
		// Level 3 with m_6858_(true) refunds 0.2 × 10 / 100 × 3 = 0.06; the cast mirrors the float
		// field.
		assertEquals((float) (-0.2 * 10 / 100 * 3), player.exhaustion);
		player.m_6858_(false);
		post(new LivingEvent.LivingJumpEvent(player));
		// With m_6858_(false) the refund is 0.05 × 10 / 100 × 3 = 0.015, added to the first for
		// −0.075 in all.
		assertEquals((float) (-0.2 * 10 / 100 * 3) + (float) (-0.05 * 10 / 100 * 3), player.exhaustion);
		ServerPlayer plain = player(0, 64, 0);
		plain.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.IRON_BOOTS));
		post(new LivingEvent.LivingJumpEvent(plain));
		// Boots without the enchantment leave exhaustion at 0.
		assertEquals(0f, plain.exhaustion);
	}

	@Test
	void lavaWalkerTurnsTheLavaUnderfootIntoDestroyingBasalt() {
		Block basalt = EnchantmentsPlusModBlocks.DESTROYING_BASALT.get();
		// Three 3×3 patches of Blocks.f_49991_ one below the feet, centred at x 0, 10 and 20, one
		// patch per player.
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				for (int at : new int[]{0, 10, 20})
					level.m_7731_(new BlockPos(at + x, 63, z), Blocks.f_49991_.m_49966_(), 3);
		// A stone corner in the first patch checks that only f_49991_ blocks are replaced.
		level.m_7731_(new BlockPos(1, 63, 1), Blocks.STONE.m_49966_(), 3);
		player(0.5, 64, 0.5).m_8061_(EquipmentSlot.FEET, stack(Items.IRON_BOOTS, MoEnchantmentsModEnchantments.LAVA_WALKER, 2));
		player(10.5, 64, 0.5).m_8061_(EquipmentSlot.FEET, stack(Items.IRON_BOOTS, MoEnchantmentsModEnchantments.LAVA_WALKER, 1));
		player(20.5, 64, 0.5).m_8061_(EquipmentSlot.FEET, new ItemStack(Items.IRON_BOOTS));
		server.tick();
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++) {
				// Level 2 converts the whole 3×3 around the player except the stone; level 1 only
				// the block underfoot; boots without the enchantment change nothing.
				Block expected = x == 1 && z == 1 ? Blocks.STONE : basalt;
				assertSame(expected, level.m_8055_(new BlockPos(x, 63, z)).m_60734_());
				assertSame(x == 0 && z == 0 ? basalt : Blocks.f_49991_, level.m_8055_(new BlockPos(10 + x, 63, z)).m_60734_());
				assertSame(Blocks.f_49991_, level.m_8055_(new BlockPos(20 + x, 63, z)).m_60734_());
			}
	}

	@Test
	void destroyingBasaltTickUpdateCountsUpThenMeltsUnlessAShodPlayerStandsOnIt() {
		BlockPos pos = new BlockPos(0, 10, 0);
		// Starting at 19, one call brings TIME to 20; the later calls on that full state either
		// keep it or melt it.
		BlockState state = EnchantmentsPlusModBlocks.DESTROYING_BASALT.get().m_49966_().m_61124_(DestroyingBasaltBlock.TIME, 19);
		level.m_7731_(pos, state, 3);
		DestroyingBasaltOnTickUpdateProcedure.execute(level, 0, 10, 0, state);
		BlockState full = level.m_8055_(pos);
		assertEquals(20, full.m_61143_(DestroyingBasaltBlock.TIME));
		ServerPlayer player = player(0.5, 11, 0.5);
		player.m_8061_(EquipmentSlot.FEET, stack(Items.IRON_BOOTS, MoEnchantmentsModEnchantments.LAVA_WALKER, 1));
		DestroyingBasaltOnTickUpdateProcedure.execute(level, 0, 10, 0, full);
		// assertSame: the level still holds the very same state, so nothing was written while the
		// shod player stands on it.
		assertSame(full, level.m_8055_(pos));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.IRON_BOOTS));
		DestroyingBasaltOnTickUpdateProcedure.execute(level, 0, 10, 0, full);
		// With plain boots the block turns into f_49991_ and a 2001 level event is shown with the
		// id of the f_50137_ state.
		assertSame(Blocks.f_49991_, level.m_8055_(pos).m_60734_());
		assertTrue(level.shown.contains("levelEvent 2001 0 10 0 " + Block.m_49956_(Blocks.f_50137_.m_49966_())));
		// a block without the time property is left as it is
		BlockPos stone = new BlockPos(5, 10, 5);
		level.m_7731_(stone, Blocks.STONE.m_49966_(), 3);
		// The passed state lacks TIME, so the procedure must leave the block as it is.
		DestroyingBasaltOnTickUpdateProcedure.execute(level, 5, 10, 5, Blocks.STONE.m_49966_());
		assertSame(Blocks.STONE, level.m_8055_(stone).m_60734_());
	}

	@Test
	void lightnessSetsTheAttackSpeedBaseOnceAndResetsIt() {
		ServerPlayer player = player(0, 64, 0);
		hold(player, EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.LIGHTNESS, 3));
		// One tick beyond hold's and still a single command, so the Lightness flag keeps the base
		// from being set again.
		server.tick();
		// 3 × 0.1 + 4 is computed in double, so the expected text is whatever Java prints for that
		// sum.
		assertEquals(List.of("attribute @p minecraft:generic.attack_speed base set " + (3 * 0.1 + 4)), attributeCommands(player));
		assertEquals(1, vars(player).Lightness);
		assertEquals(3, vars(player).Lightness2);
		hold(player, EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
		// The reset text is "4", not "4.0", and the flag drops back to 0.
		assertEquals("attribute @p minecraft:generic.attack_speed base set 4", attributeCommands(player).get(1));
		assertEquals(0, vars(player).Lightness);
		// a mob holding the sword is no player
		Mob zombie = zombie(0, 64, 0);
		hold(zombie, EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.LIGHTNESS, 3));
		assertTrue(server.commandsRan.stream().noneMatch(ran -> ran.entity() == zombie));
	}

	@Test
	void reachSetsTheReachDistanceBaseAndResetsIt() {
		ServerPlayer player = player(0, 64, 0);
		hold(player, EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.REACH, 2));
		assertEquals(1, vars(player).Lenght);
		// Lenght2 holds the level, 2, as Lightness2 held 3 above.
		assertEquals(2, vars(player).Lenght2);
		hold(player, EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		hold(player, EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.REACH, 1));
		hold(player, EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		// Base 4.5 plus 0.25 a level: level 2 gives 5.0, level 1 gives 4.75, an empty hand resets
		// to 4.5.
		assertEquals(List.of("attribute @p forge:block_reach base set 5.0", "attribute @p forge:block_reach base set 4.5", "attribute @p forge:block_reach base set 4.75",
				"attribute @p forge:block_reach base set 4.5"), attributeCommands(player));
		assertEquals(0, vars(player).Lenght);
		// straight from one Reach item to one of another level
		hold(player, EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.REACH, 2));
		hold(player, EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.REACH, 1));
		// Entries 4 and 5 follow the four above: going from level 2 straight to level 1 sends 4.75
		// with no reset between.
		assertEquals(List.of("attribute @p forge:block_reach base set 5.0", "attribute @p forge:block_reach base set 4.75"), attributeCommands(player).subList(4, 6));
	}

	@Test
	void floatingLowersGravityOnlyWhileFallFlying() {
		ServerPlayer player = player(0, 64, 0);
		hold(player, EquipmentSlot.CHEST, stack(Items.ELYTRA, MoEnchantmentsModEnchantments.FLOATING, 3));
		// Wearing the enchanted elytra alone sends nothing until fall flying starts.
		assertEquals(List.of(), attributeCommands(player));
		player.setFallFlying(true);
		// Two ticks but one command: 0.08 − 3 × 0.01 is sent once while flying continues.
		server.tick(2);
		assertEquals(List.of("attribute @p forge:entity_gravity base set " + (0.08 - 3 * 0.01)), attributeCommands(player));
		assertEquals(3, vars(player).Floating2);
		player.setFallFlying(false);
		server.tick();
		assertEquals("attribute @p forge:entity_gravity base set 0.08", attributeCommands(player).get(1));
		assertEquals(0, vars(player).Floating);
		// taking the chest off while flying also resets it
		player.setFallFlying(true);
		server.tick();
		hold(player, EquipmentSlot.CHEST, ItemStack.f_41583_);
		// Entry 2 is the lowered gravity from flying again, so entry 3 must be the reset caused by
		// the emptied chest slot.
		assertEquals("attribute @p forge:entity_gravity base set 0.08", attributeCommands(player).get(3));
	}

	@Test
	void agilityAndCurseOfSlownessSetTheSameSpeedBaseAndTheOneLeftStays() {
		ServerPlayer player = player(0, 64, 0);
		hold(player, EquipmentSlot.LEGS, stack(Items.IRON_LEGGINGS, MoEnchantmentsModEnchantments.AGILITY, 1));
		assertEquals(1, vars(player).SpeedEnchants);
		hold(player, EquipmentSlot.LEGS, stack(Items.IRON_LEGGINGS, MoEnchantmentsModEnchantments.CURSE_OF_SLOWNESS, 1));
		assertEquals(0, vars(player).SpeedEnchants);
		assertEquals(1, vars(player).slowness);
		hold(player, EquipmentSlot.LEGS, ItemStack.f_41583_);
		server.tick();
		// Agility 1 gives 0.1 + 0.015 = 0.115; switching to the curse first resets to 0.1, then
		// sets 0.085; empty leggings reset to 0.1.
		assertEquals(List.of("attribute @p minecraft:generic.movement_speed base set 0.115", "attribute @p minecraft:generic.movement_speed base set 0.1",
				"attribute @p minecraft:generic.movement_speed base set 0.085", "attribute @p minecraft:generic.movement_speed base set 0.1"), attributeCommands(player));
		assertEquals(0, vars(player).slowness);
		// leggings with both, then leggings with the curse alone: the curse's speed stays
		hold(player, EquipmentSlot.LEGS, stack(Items.IRON_LEGGINGS, MoEnchantmentsModEnchantments.AGILITY, 1, MoEnchantmentsModEnchantments.CURSE_OF_SLOWNESS, 1));
		hold(player, EquipmentSlot.LEGS, stack(Items.IRON_LEGGINGS, MoEnchantmentsModEnchantments.CURSE_OF_SLOWNESS, 1));
		// Index 6 comes from the curse-only leggings, after the four above and the two from the
		// leggings with both, and must be the curse's 0.085.
		assertEquals("attribute @p minecraft:generic.movement_speed base set 0.085", attributeCommands(player).get(6));
	}
}
