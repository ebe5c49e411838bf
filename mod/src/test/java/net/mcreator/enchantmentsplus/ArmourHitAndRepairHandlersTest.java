/*
 * Checks the enchantment handlers by posting the events they listen to, or by ticking the server,
 * and then reading motion, damage, effects, blocks, persistent data and the commands an entity
 * ran. Each test builds its own player, mobs and enchanted stacks through the ModTest helpers.
 * Some tests first change a configuration value with set, so that a second handler on the same
 * event does not hide the result. Where two handlers answer one event, the expected numbers add
 * both parts, as the inline comments trace.
 */
package net.mcreator.enchantmentsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModMobEffects;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** Handlers for armour, melee, repair, thrown and shot hits, and item NBT, started by the events they listen to. */
class ArmourHitAndRepairHandlersTest extends ModTest {
	/**
	 * Takes separate direct and causing entities. Passing the same mob twice makes a melee hit,
	 * while passing an arrow as the direct entity makes an indirect one, and the shield tests
	 * depend on that difference.
	 */
	private DamageSource hit(Entity direct, Entity causing) {
		return new DamageSource(level.holderOrThrow(DamageTypes.f_268566_), direct, causing);
	}

	/**
	 * Sets the owner before the arrow is added to the level. ShotValuesProcedure ignores a
	 * projectile with no owner, and it reads the enchantment levels from the owner's hands at the
	 * moment the projectile joins.
	 */
	private Arrow arrow(Entity shooter, double x, double y, double z) {
		Arrow arrow = new Arrow(EntityType.f_20548_, level);
		arrow.m_5602_(shooter);
		arrow.m_6034_(x, y, z);
		level.m_7967_(arrow);
		return arrow;
	}

	@Test
	void runicWardGivesAbsorptionEachCooldownAndCleansUpWhenTakenOff() {
		ServerPlayer player = player(0, 64, 0);
		player.m_8061_(EquipmentSlot.CHEST, stack(Items.IRON_CHESTPLATE, MoEnchantmentsModEnchantments.RUNIC_WARD, 2));
		// Runic Ward 2 with the base cooldown gives 60 / 2 × 20 = 600 ticks, so nothing is granted
		// during these 600 ticks and the next tick grants.
		server.tick(600); // a fresh counter restarts at 60 / 2 × 20 = 600, then counts down to 1
		assertEquals(List.of(), commandsOf(player));
		server.tick();
		assertEquals(List.of("effect give @s absorption infinite 0 true"), commandsOf(player));
		assertEquals(20f, player.m_21233_());
		assertEquals(600.0, player.getPersistentData().m_128459_("absorptioncooldown"));
		// absorption above level − 0.01: the next cooldown passes without a grant
		player.m_7911_(2);
		server.tick(600);
		assertEquals(600.0, player.getPersistentData().m_128459_("absorptioncooldown"));
		assertEquals(1, commandsOf(player).size());
		// chestplate off: the counter goes to 0, the infinite absorption is removed
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
		// Adds an absorption effect with duration −1, which means infinite, so taking the
		// chestplate off has an effect to remove.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, -1, 0));
		server.tick();
		assertEquals(0.0, player.getPersistentData().m_128459_("absorptioncooldown"));
		assertEquals(20f, player.m_21233_());
		assertFalse(player.m_21023_(MobEffects.f_19617_));
		// a cooldown that is no whole number of ticks, 10 / 3 × 20, still ends in a grant
		set(MoEnchantmentsConfigurationConfiguration.RUNIC_WARD_CD, 10.0);
		player.m_8061_(EquipmentSlot.CHEST, stack(Items.IRON_CHESTPLATE, MoEnchantmentsModEnchantments.RUNIC_WARD, 3));
		// With cooldown 10 and level 3, a fresh counter starts near 66.7 ticks. 100 ticks pass its
		// end once and add one grant, which makes two commands in all.
		server.tick(100);
		assertEquals(2, commandsOf(player).size());
	}

	@Test
	void sensingKeepsALightAtTheWearerInBothLoaderForms() {
		// Standing at x 0.5, z 0.5 puts the player's feet in block (0, 64, 0), which is where the
		// light is expected.
		ServerPlayer player = player(0.5, 64, 0.5);
		player.m_8061_(EquipmentSlot.HEAD, stack(Items.IRON_HELMET, MoEnchantmentsModEnchantments.SENSING, 1));
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player)); // only END acts
		assertSame(Blocks.f_50016_, level.m_8055_(new BlockPos(0, 64, 0)).m_60734_());
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player)); // Forge Sensing1
		// The light block's level property reads 11, the brightness placed at the wearer.
		assertEquals(11, level.m_8055_(new BlockPos(0, 64, 0)).m_61143_(LightBlock.f_153657_));
		// NeoForge SensingProcedure2: the old light goes, feet blocked so it goes one up
		player.m_6034_(3.5, 64, 0.5);
		level.m_7731_(new BlockPos(3, 64, 0), Blocks.STONE.m_49966_(), 3);
		post(new PlayerTickEvent.Post(player));
		assertSame(Blocks.f_50016_, level.m_8055_(new BlockPos(0, 64, 0)).m_60734_());
		assertEquals(11, level.m_8055_(new BlockPos(3, 65, 0)).m_61143_(LightBlock.f_153657_));
		// helmet off: the player's tick clears the last light and places none
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		server.tick();
		assertSame(Blocks.f_50016_, level.m_8055_(new BlockPos(3, 65, 0)).m_60734_());
	}

	@Test
	void shovePushesAMeleeAttackerAlongTheBlockersLook() {
		ServerPlayer player = player(0, 64, 0);
		// The shield only acts if the player is blocking, which is why this is set before the
		// event is posted.
		player.setBlocking(true);
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.SHOVE, 2));
		Mob zombie = zombie(0, 64, 1);
		post(new ShieldBlockEvent(player, hit(zombie, zombie)));
		assertEquals(0.0, zombie.m_20184_().f_82479_, 1e-9);
		assertEquals(0.15, zombie.m_20184_().f_82480_, 1e-9);
		// The zombie stands at z 1 and the player faces it, so look.z is 1 and the horizontal push
		// lies wholly along z.
		assertEquals(0.8, zombie.m_20184_().f_82481_, 1e-9); // 2 × 0.4 × look.z
		// off-hand shield with Shove 1 when the main hand has none
		player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		player.m_8061_(EquipmentSlot.OFFHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.SHOVE, 1));
		post(new ShieldBlockEvent(player, hit(zombie, zombie)));
		// The off-hand shield has level 1, so the push along z is 1 × 0.4 = 0.4.
		assertEquals(0.4, zombie.m_20184_().f_82481_, 1e-9);
		// a blocked arrow pushes nobody
		zombie.m_20256_(Vec3.f_82478_);
		post(new ShieldBlockEvent(player, hit(arrow(zombie, 0, 64, 1), zombie)));
		assertEquals(Vec3.f_82478_, zombie.m_20184_());
	}

	@Test
	void spikesHurtAMeleeAttackerWithThornsNamingTheBlocker() {
		ServerPlayer player = player(0, 64, 0);
		player.setBlocking(true);
		player.m_8061_(EquipmentSlot.OFFHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.SPIKES, 3));
		Mob zombie = zombie(0, 64, 1);
		post(new ShieldBlockEvent(player, hit(arrow(zombie, 0, 64, 1), zombie))); // indirect: nothing
		assertEquals(List.of(), zombie.hurts);
		post(new ShieldBlockEvent(player, hit(zombie, zombie)));
		LivingEntity.Hurt hurt = zombie.hurts.get(0);
		assertEquals(9.0f, hurt.amount()); // 3 × 3.0
		// The damage is of the thorns type and the blocker is its direct entity, so the zombie's
		// hurt record names the player.
		assertTrue(hurt.source().m_276093_(DamageTypes.f_268440_));
		assertSame(player, hurt.source().m_7640_());
	}

	@Test
	void radianceRepairsOnlyLevelOneItemsUnderTheDaySky() {
		Mob zombie = zombie(0, 64, 0);
		ItemStack chest = stack(Items.IRON_CHESTPLATE, MoEnchantmentsModEnchantments.RADIANCE, 1);
		ItemStack head = stack(Items.IRON_HELMET, MoEnchantmentsModEnchantments.RADIANCE, 2);
		chest.m_41721_(10);
		head.m_41721_(10);
		zombie.m_8061_(EquipmentSlot.CHEST, chest);
		zombie.m_8061_(EquipmentSlot.HEAD, head);
		// SunlightsBlessingTimerProcedure also runs: it repairs every Radiance item once, then waits SECONDS × 20 ticks
		set(MoEnchantmentsConfiguration.SUNLIGHT_SECONDS, 1000.0);
		level.dayTime = 13000; // night: neither handler repairs
		for (int i = 0; i < 10000; i++)
			post(new LivingEvent.LivingTickEvent(zombie));
		assertEquals(10, chest.m_41773_());
		// At day time 1000 the sky counts as day. One tick lets the timer handler repair every
		// Radiance item once, and it then waits 1000 × 20 = 20000 ticks. Any further repair of the
		// chest in the 10000-tick loop below must therefore come from this handler.
		level.dayTime = 1000;
		post(new LivingEvent.LivingTickEvent(zombie));
		assertEquals(9, head.m_41773_()); // SunlightsBlessingTimerProcedure
		// this handler: 0.2% a tick, so a repair within 10000 ticks all but surely
		for (int i = 0; i < 10000 && chest.m_41773_() >= 9; i++)
			post(new LivingEvent.LivingTickEvent(zombie));
		// The chest goes from 9 to 8, one repair by this handler on top of the timer's repair.
		assertEquals(8, chest.m_41773_());
		assertEquals(9, head.m_41773_()); // level 2 is not exactly 1
	}

	@Test
	void turbulenceShotMultipliesDamageToAnAirborneTargetAndStopsIt() {
		ServerPlayer player = player(0, 64, 0);
		// The bow goes into the main hand before the arrow spawns, because the Turbulence level is
		// read from the owner's hands when the arrow joins.
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.BOW, MoEnchantmentsModEnchantments.TURBULENCE, 2));
		Arrow arrow = arrow(player, 0, 64, 5);
		Mob zombie = zombie(0, 66, 5);
		// Gives the zombie upward motion so that it counts as airborne, and so the stop can be
		// seen afterwards.
		zombie.m_20256_(new Vec3(0.1, 0.3, 0.1));
		LivingHurtEvent event = new LivingHurtEvent(zombie, hit(arrow, player), 6);
		post(event);
		// this handler: 6 + 2.5 × 2 × 6 = 36 (EXTRA_DAMAGE_MIDAIR); then TurbulenceProcedureProcedure adds 2.5 × 2
		assertEquals(41.0f, event.getAmount());
		// A multiplied hit also sets the target's motion to zero.
		assertEquals(Vec3.f_82478_, zombie.m_20184_());
		assertEquals(2, zombie.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_()); // TurbulenceProcedureProcedure's, in the air
		zombie.m_6853_(true); // on the ground: unchanged
		event = new LivingHurtEvent(zombie, hit(arrow, player), 6);
		post(event);
		assertEquals(6.0f, event.getAmount());
		zombie.m_6853_(false); // a hit with no direct entity: unchanged
		// This damage source has neither a direct nor a causing entity, so the handler has no
		// projectile whose values it could read.
		event = new LivingHurtEvent(zombie, new DamageSource(level.holderOrThrow(DamageTypes.f_268566_)), 6);
		post(event);
		assertEquals(6.0f, event.getAmount());
	}

	@Test
	void waveTridentPullsTheTargetTowardTheThrowerAndPutsOutItsFireUnlessTheTridentHasAntiWaterBane() {
		set(MoEnchantmentsConfiguration.WAVE_KB, 0.0); // WaveProcedureProcedure, on the same throw, then keeps the motion
		ServerPlayer player = player(0, 64, 0);
		Mob zombie = zombie(0, 64, 12);
		zombie.m_20254_(5);
		post(new LivingAttackEvent(zombie, hit(zombie, player), 4)); // no wave value: nothing queued
		server.tick(20);
		assertEquals(Vec3.f_82478_, zombie.m_20184_());
		// Wave 2 together with Anti-Water Bane 1 on one trident checks the pull and the fire rule
		// in a single throw.
		ThrownTrident trident = thrown(player, stack(Items.TRIDENT, MoEnchantmentsModEnchantments.WAVE, 2, MoEnchantmentsModEnchantments.ANTI_WATER_BANE, 1));
		// The trident now stands on the zombie, 12 blocks from the thrower at the origin, which
		// gives the distance of 12 traced below.
		trident.m_6034_(0, 64, 12); // it flew to the target
		post(new LivingAttackEvent(zombie, hit(trident, player), 8));
		// The handler reads the trident's stack by running a data command on the trident, not by
		// reading the trident's fields.
		assertEquals(List.of("data get entity @s Trident"), commandsOf(trident));
		// Anti-Water Bane on the trident keeps the fire burning after the hit.
		assertTrue(zombie.m_6060_());
		server.tick();
		// distance 12 → 1.2; look × 1.2 × 2 × 0.5, vertical at least 0.5
		assertEquals(1.2, trident.getPersistentData().m_128459_("distancevector"), 1e-9);
		assertEquals(0.0, zombie.m_20184_().f_82479_, 1e-6);
		assertEquals(0.5, zombie.m_20184_().f_82480_, 1e-9);
		assertEquals(-1.2, zombie.m_20184_().f_82481_, 1e-3);
		server.tick(14);
		assertEquals(6, level.shown.stream().filter(line -> line.equals("particle minecraft:falling_dripstone_water 25 0.0 64.5 12.0 0.4 0.4 0.4 1.0")).count()); // three from each handler
		// a Wave trident without Anti-Water Bane puts the fire out
		trident = thrown(player, stack(Items.TRIDENT, MoEnchantmentsModEnchantments.WAVE, 1));
		trident.m_6034_(0, 64, 12);
		post(new LivingAttackEvent(zombie, hit(trident, player), 8));
		// Without Anti-Water Bane the Wave hit puts the fire out at once, with no server tick
		// needed.
		assertFalse(zombie.m_6060_());
	}

	@Test
	void nbtBugfixRemembersTheFirstStackableItemUsed() {
		ServerPlayer player = player(0, 64, 0);
		MoEnchantmentsModVariables.PlayerVariables variables = player.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES);
		post(new LivingEntityUseItemEvent.Start(player, new ItemStack(Items.SHIELD))); // not stackable
		// The shield is not stackable, so tagbug is left as the empty air stack.
		assertSame(Items.f_41852_, variables.tagbug.m_41720_());
		ItemStack apples = new ItemStack(Items.f_42410_, 5);
		// Gives the apples a custom tag so the stored copy can be compared by its tag as well as
		// by its item.
		CompoundTag tag = apples.m_41784_();
		tag.m_128347_("x", 1);
		post(new LivingEntityUseItemEvent.Start(player, apples));
		ItemStack stored = variables.tagbug; // a copy, which eating the apples leaves as it is
		assertNotSame(apples, stored);
		assertEquals(tag, stored.m_41783_());
		apples.m_41774_(5);
		// Shrinking the used stack to zero leaves the stored copy at 5, which shows it is a
		// separate stack.
		assertEquals(5, stored.m_41613_());
		post(new LivingEntityUseItemEvent.Start(player, new ItemStack(Items.f_42410_, 3))); // already holds one
		assertSame(stored, variables.tagbug);
	}
}
