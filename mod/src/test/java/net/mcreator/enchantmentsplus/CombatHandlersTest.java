package net.mcreator.enchantmentsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModMobEffects;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** Combat handlers (wave, frost, acceleration, anti-water bane, oath, turbulence, guards, shove, blocking) on the game bus. */
class CombatHandlersTest extends ModTest {
	private static final String WATER = "particle minecraft:falling_dripstone_water 25";

	@Test
	void waveTridentPullsItsTargetOneTickLaterAsDoesMeleeWaveOrAnEarlierShotButNotInTheNether() {
		set(MoEnchantmentsConfiguration.WAVE_KB, 0.5);
		ServerPlayer thrower = player(0, 0, 0);
		Arrow early = arrow(thrower); // shot before the throw: it carries no "wave" score
		Mob zombie = zombie(3, 0, 0);
		ThrownTrident trident = thrown(thrower, stack(Items.TRIDENT, MoEnchantmentsModEnchantments.WAVE, 1));
		trident.m_6034_(3, 0, 0); // it flew to the target
		post(new LivingAttackEvent(zombie, source(DamageTypes.f_268739_, trident, thrower), 5));
		server.tick();
		// Wave1Procedure first sets the pull along the trident's look at the thrower (distance 0.3 x level 1
		// x WAVE_MODIFIER 0.5, at least 0.5 up); this handler then takes level 1 x WAVE_KB 0.5 of x and z away
		double pull = 3 / Math.sqrt(9 + 0.425 * 0.425) * 0.3 * 0.5;
		assertEquals(-pull / 2, zombie.m_20184_().x, 1e-9);
		assertEquals(0.5, zombie.m_20184_().y, 1e-9);
		assertEquals(0, zombie.m_20184_().z, 1e-9);
		server.tick(14);
		assertEquals(6, shown(WATER)); // three bursts from each handler
		// melee pull (MELEE on): level 2 of the main-hand Wave, default factor 1 - 2 * 1.7
		set(MoEnchantmentsConfiguration.WAVE_KB, 1.7);
		set(MoEnchantmentsConfiguration.MELEE, true);
		thrower.m_8061_(EquipmentSlot.MAINHAND, stack(Items.TRIDENT, MoEnchantmentsModEnchantments.WAVE, 2));
		post(new LivingAttackEvent(zombie, source(DamageTypes.f_268464_, thrower, thrower), 5));
		zombie.m_20256_(new Vec3(1, 0, 0));
		server.tick();
		assertEquals(-2.4, zombie.m_20184_().x, 1e-9);
		// the hurt handler: the early arrow is pulled by the thrower's value from its throw; the
		// target's own value (from a trident it threw) is cleared
		thrown(zombie, stack(Items.TRIDENT, MoEnchantmentsModEnchantments.WAVE, 3));
		post(new LivingHurtEvent(zombie, source(DamageTypes.f_268739_, early, thrower), 5));
		assertEquals(0, zombie.getPersistentData().m_128459_("wave"));
		zombie.m_20256_(new Vec3(0.4, 0, 0.4));
		server.tick();
		assertEquals(new Vec3(0.4 - 0.4 * 1.7, 0, 0.4 - 0.4 * 1.7), zombie.m_20184_());
		// in the nether (NO_NETHER) neither start of this part moves the target: only Wave1's whole pull
		Mob netherZombie = new Mob(EntityType.f_20501_, new ServerLevel(server, Level.f_46429_));
		netherZombie.m_6034_(3, 0, 0);
		post(new LivingAttackEvent(netherZombie, source(DamageTypes.f_268739_, trident, thrower), 5));
		post(new LivingHurtEvent(netherZombie, source(DamageTypes.f_268739_, early, thrower), 5));
		server.tick(20);
		assertEquals(-pull, netherZombie.m_20184_().x, 1e-9);
	}

	@Test
	void frostbiteShotFreezesAndHitsThreeTimesUnlessTheArrowWasChilledOrBlocked() {
		Mob skeleton = zombie(0, 0, 0);
		skeleton.m_8061_(EquipmentSlot.MAINHAND, stack(Items.BOW, MoEnchantmentsModEnchantments.FROSTBITE, 1));
		Mob zombie = zombie(5, 0, 0);
		post(new LivingHurtEvent(zombie, source(DamageTypes.f_268739_, arrow(skeleton), skeleton), 4));
		assertEquals(140, zombie.m_146888_());
		server.tick(19);
		assertTrue(zombie.hurts.isEmpty());
		server.tick(41);
		assertEquals(3, zombie.hurts.size());
		assertTrue(zombie.hurts.stream().allMatch(hurt -> hurt.amount() == 1.0f && hurt.source().m_276093_(DamageTypes.f_268444_)));
		assertEquals(3, shown("particle minecraft:item_snowball 11 5.0 1.0 0.0"));
		// an arrow a Chill Guard shield already marked "frozen" brings no frost
		Arrow chilled = arrow(skeleton);
		score(chilled, "frozen", 1);
		Mob other = zombie(5, 0, 5);
		post(new LivingHurtEvent(other, source(DamageTypes.f_268739_, chilled, skeleton), 4));
		// nor does a hit on a target raising its shield
		ServerPlayer blocker = player(0, 0, 5);
		blocker.setBlocking(true);
		post(new LivingHurtEvent(blocker, source(DamageTypes.f_268739_, arrow(skeleton), skeleton), 4));
		server.tick(60);
		assertEquals(0, other.m_146888_() + blocker.m_146888_());
		assertTrue(other.hurts.isEmpty() && blocker.hurts.isEmpty());
		// an older arrow of the skeleton's loads again from disk with its chunk after the skeleton
		// changed bows: the values stay those of its latest shot
		Arrow latest = arrow(skeleton), stuck = new Arrow(EntityType.f_20548_, level);
		stuck.m_5602_(skeleton);
		skeleton.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.BOW));
		post(new EntityJoinLevelEvent(stuck, level, true));
		Mob last = zombie(5, 0, -5);
		post(new LivingHurtEvent(last, source(DamageTypes.f_268739_, latest, skeleton), 4));
		assertEquals(140, last.m_146888_());
	}

	@Test
	void accelerationShotAddsDistanceOverNineAndAHalfNearbyAndAFlatFiveAndAHalfFarAway() {
		ServerPlayer shooter = player(0, 0, 0);
		shooter.m_8061_(EquipmentSlot.MAINHAND, stack(Items.CROSSBOW, MoEnchantmentsModEnchantments.ACCELERATION, 1));
		Mob near = zombie(4.6, 0, 0);
		assertEquals(6 + 5 / 9.5f, hurt(near, source(DamageTypes.f_268739_, arrow(shooter), shooter), 6), 1e-5);
		Mob far = zombie(10, 0, 0);
		assertEquals(11.5f, hurt(far, source(DamageTypes.f_268739_, arrow(shooter), shooter), 6));
		// a melee hit is no shot
		assertEquals(6f, hurt(near, source(DamageTypes.f_268464_, shooter, shooter), 6));
	}

	@Test
	void antiWaterBaneHitsFireMobsByTheCurseAndPutsOutBurningOthers() {
		ServerPlayer player = player(0, 0, 0);
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.TRIDENT, MoEnchantmentsModEnchantments.ANTI_WATER_BANE, 2));
		Mob blaze = mob(0.6f, 1.8f, MobType.f_21640_);
		TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:fire_mobs")).contents().add(blaze.m_6095_());
		antiwater(player, 18);
		assertEquals(13f, hurt(blaze, source(DamageTypes.f_268464_, player, player), 8));
		assertEquals(0, antiwater(player, 9));
		assertEquals(1, shown("particle minecraft:enchanted_hit 21"));
		assertEquals(8 + 2.5f * 2 * 9 / 27, hurt(blaze, source(DamageTypes.f_268464_, player, player), 8), 1e-5);
		// an untagged target gets half the bonus only while burning, and is put out
		Mob zombie = zombie(2, 0, 0);
		zombie.m_20254_(5);
		assertEquals(10.5f, hurt(zombie, source(DamageTypes.f_268464_, player, player), 8));
		assertFalse(zombie.m_6060_());
		assertEquals(1, shown("sound minecraft:entity.generic.extinguish_fire"));
		assertEquals(8f, hurt(zombie, source(DamageTypes.f_268464_, player, player), 8));
		// a thrown level-2 trident on a fire mob: two hurt handlers add 2.5 x 2 each, this one for
		// the trident's score and InstaHitFix for the thrower's value
		Mob drowned = zombie(0, 0, 4);
		ThrownTrident trident = thrown(drowned, stack(Items.TRIDENT, MoEnchantmentsModEnchantments.ANTI_WATER_BANE, 2));
		assertEquals(18f, hurt(blaze, source(DamageTypes.f_268739_, trident, drowned), 8));
		// damage with no entity behind it changes nothing
		assertEquals(8f, hurt(blaze, new DamageSource(level.holderOrThrow(DamageTypes.f_268444_)), 8));
	}

	@Test
	void oathOfTheNoseAddsByTheIllagerCurseWeakensAndResetsTheCurse() {
		ServerPlayer player = player(0, 0, 0);
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD, MoEnchantmentsModEnchantments.OATH_OF_THE_NOSE, 2));
		Mob vindicator = mob(0.6f, 1.95f, MobType.f_21643_);
		curse(player, 9);
		assertEquals(12f, hurt(vindicator, source(DamageTypes.f_268464_, player, player), 7));
		assertEquals(0, curse(player, 7));
		MobEffectInstance weakness = vindicator.m_21124_(MobEffects.f_19613_);
		assertEquals(1, weakness.m_19564_());
		assertTrue(List.of(20, 40).contains(weakness.m_19557_()));
		assertEquals(1, shown("particle minecraft:enchanted_hit 29"));
		// a zombie named NoseTester01 counts too; curse 7 gives 7/14 of the bonus
		Mob tester = zombie(2, 0, 0);
		tester.m_6593_(Component.m_237113_("NoseTester01"));
		assertEquals(9.5f, hurt(tester, source(DamageTypes.f_268464_, player, player), 7));
		// a plain zombie is no illager
		curse(player, 9);
		Mob zombie = zombie(4, 0, 0);
		assertEquals(7f, hurt(zombie, source(DamageTypes.f_268464_, player, player), 7));
		assertEquals(9, curse(player, 9));
		assertFalse(zombie.m_21023_(MobEffects.f_19613_));
	}

	@Test
	void turbulenceShotSlowsTheTargetAndMakesItTurbulentByTheShootersLevelElseTheArrows() {
		Mob skeleton = zombie(0, 0, 0);
		skeleton.m_8061_(EquipmentSlot.MAINHAND, stack(Items.BOW, MoEnchantmentsModEnchantments.TURBULENCE, 1));
		Arrow early = arrow(skeleton);
		skeleton.m_8061_(EquipmentSlot.MAINHAND, stack(Items.BOW, MoEnchantmentsModEnchantments.TURBULENCE, 2));
		// a target on the ground (TurbulenceProcedure1Procedure acts in the air only): the shooter's level 2 scales x
		// by 0.5 - 0.4, y and z by 0.5 - 0.2; amplifier 0 for 2 x 1.5 s; no extra damage
		Mob walking = zombie(5, 0, 0);
		walking.m_6853_(true);
		walking.m_20256_(new Vec3(1, 1, 1));
		assertEquals(6f, hurt(walking, source(DamageTypes.f_268739_, arrow(skeleton), skeleton), 6));
		assertEquals(0.1, walking.m_20184_().x, 1e-9);
		assertEquals(0.3, walking.m_20184_().y, 1e-9);
		assertEquals(0.3, walking.m_20184_().z, 1e-9);
		MobEffectInstance turbulent = walking.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get());
		assertEquals(60, turbulent.m_19557_());
		assertEquals(0, turbulent.m_19564_());
		// a plain bow's shot clears the shooter's level, so the earlier arrow's own level 1 counts
		skeleton.m_8061_(EquipmentSlot.MAINHAND, stack(Items.BOW));
		arrow(skeleton);
		Mob other = zombie(5, 0, 5);
		other.m_6853_(true);
		other.m_20256_(new Vec3(1, 1, 1));
		assertEquals(6f, hurt(other, source(DamageTypes.f_268739_, early, skeleton), 6));
		assertEquals(0.3, other.m_20184_().x, 1e-9);
		assertEquals(0.4, other.m_20184_().z, 1e-9);
		assertEquals(30, other.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19557_());
		// a target in water only has its motion changed, whichever gives the level: the arrow's
		// own level 1 (y by 0.4), then the shooter's level 2 again (y by 0.3); on the bottom, out
		// of TurbulenceProcedure1Procedure's reach
		level.m_7731_(BlockPos.m_274561_(9, 0, 9), Blocks.f_49990_.m_49966_(), 3);
		Mob swimmer = zombie(9, 0, 9);
		swimmer.m_6853_(true);
		swimmer.m_20256_(new Vec3(1, 1, 1));
		assertEquals(6f, hurt(swimmer, source(DamageTypes.f_268739_, early, skeleton), 6));
		skeleton.m_8061_(EquipmentSlot.MAINHAND, stack(Items.BOW, MoEnchantmentsModEnchantments.TURBULENCE, 2));
		assertEquals(6f, hurt(swimmer, source(DamageTypes.f_268739_, arrow(skeleton), skeleton), 6));
		assertEquals(0.4 * 0.3, swimmer.m_20184_().y, 1e-9);
		assertFalse(swimmer.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()));
		// damage with no entity behind it changes nothing
		Mob still = zombie(5, 3, 5);
		assertEquals(6f, hurt(still, new DamageSource(level.holderOrThrow(DamageTypes.f_268444_)), 6));
		assertFalse(still.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()));
	}

	@Test
	void chillGuardFreezesWhatHitsARaisedShieldAndMarksProjectiles() {
		set(MoEnchantments2Configuration.FREEZE_TIME, 3.0);
		ServerPlayer player = player(0, 0, 0);
		player.m_8061_(EquipmentSlot.OFFHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.CHILL_GUARD, 2));
		Mob zombie = zombie(1, 0, 0);
		// not raised: nothing
		post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, zombie, zombie), 3));
		assertEquals(0, zombie.m_146888_());
		player.setBlocking(true);
		post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, zombie, zombie), 3));
		assertEquals(120, zombie.m_146888_());
		server.tick(30);
		assertEquals(List.of(1.0f), zombie.hurts.stream().map(LivingEntity.Hurt::amount).toList());
		assertEquals(1, shown("particle minecraft:item_snowball 11 1.0 0.0 0.0"));
		server.tick(60);
		assertEquals(1, zombie.hurts.size());
		// a projectile is marked "frozen" by command, run as the projectile
		Arrow arrow = arrow(zombie);
		post(new LivingAttackEvent(player, source(DamageTypes.f_268739_, arrow, zombie), 3));
		assertEquals(120, arrow.m_146888_());
		assertTrue(server.commandsRan.stream().anyMatch(ran -> ran.entity() == arrow && ran.command().equals("scoreboard players set @s frozen 1")));
		// both hands: only the main hand's level 3 counts, two hits
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.CHILL_GUARD, 3));
		Mob second = zombie(1, 0, 1);
		post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, second, second), 3));
		assertEquals(180, second.m_146888_());
		server.tick(90);
		assertEquals(2, second.hurts.size());
	}

	@Test
	void blazeGuardSetsFireToWhatHitsARaisedShield() {
		ServerPlayer player = player(0, 0, 0);
		player.m_8061_(EquipmentSlot.OFFHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLAZE_GUARD, 2));
		Mob zombie = zombie(1, 0, 0);
		post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, zombie, zombie), 3));
		assertEquals(0, zombie.m_20094_());
		player.setBlocking(true);
		post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, zombie, zombie), 3));
		assertEquals(40, zombie.m_20094_());
		Arrow arrow = arrow(zombie);
		post(new LivingAttackEvent(player, source(DamageTypes.f_268739_, arrow, zombie), 3));
		assertEquals(9999999 * 20, arrow.m_20094_());
		// both hands: the main hand's level 3 alone
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLAZE_GUARD, 3));
		Mob second = zombie(1, 0, 1);
		post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, second, second), 3));
		assertEquals(60, second.m_20094_());
	}

	@Test
	void shovePushesMeleeAttackersAlongTheBlockersLookAndSpeedsUpProjectiles() {
		ServerPlayer player = player(0, 0, 0);
		player.m_146922_(-90);
		player.m_8061_(EquipmentSlot.OFFHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.SHOVE, 3));
		Mob zombie = zombie(1, 0, 0);
		post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, zombie, zombie), 3));
		assertEquals(Vec3.f_82478_, zombie.m_20184_());
		player.setBlocking(true);
		post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, zombie, zombie), 3));
		assertEquals(1.2, zombie.m_20184_().x, 1e-9);
		assertEquals(0.15, zombie.m_20184_().y, 1e-9);
		assertEquals(0, zombie.m_20184_().z, 1e-9);
		// main-hand shield, a projectile: its motion is scaled one tick later
		player.m_8061_(EquipmentSlot.OFFHAND, stack(Items.SHIELD));
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.SHOVE, 3));
		Arrow arrow = arrow(zombie);
		arrow.m_20256_(new Vec3(-2, 0, 0));
		post(new LivingAttackEvent(player, source(DamageTypes.f_268739_, arrow, zombie), 3));
		assertEquals(new Vec3(-2, 0, 0), arrow.m_20184_());
		server.tick();
		assertEquals(-2.4, arrow.m_20184_().x, 1e-9);
	}

	@Test
	void blockingSometimesBlocksAHitWithSpikesShoveAndReflectionFromTheHeldItem() {
		set(MoEnchantments2Configuration.BLOCK_CHANCE, 25.0);
		ServerPlayer player = player(0, 0, 0);
		player.m_8061_(EquipmentSlot.MAINHAND,
				stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLOCKING, 2, MoEnchantmentsModEnchantments.SPIKES, 2, MoEnchantmentsModEnchantments.SHOVE, 1));
		Mob zombie = zombie(0, 0, 1);
		assertTrue(blockedByBlockingProcedure(player, () -> {
			zombie.hurts.clear();
			zombie.m_21153_(20);
			return new LivingAttackEvent(player, source(DamageTypes.f_268566_, zombie, zombie), 3);
		}));
		assertEquals(1, zombie.hurts.size());
		assertSame(player, zombie.hurts.get(0).source().m_7639_());
		assertEquals(2f, zombie.hurts.get(0).amount());
		assertEquals(0.4, zombie.m_20184_().z, 1e-9);
		assertEquals(0.25, zombie.m_20184_().y, 1e-9);
		assertEquals(List.of("sound minecraft:enchant.thorns.hit", "sound minecraft:item.shield.block"), level.shown);
		server.tick(2);
		assertFalse(player.getPersistentData().m_128471_("invulnerable"));
		// off hand: the shot is reflected through BlockingXReflectionProcedure
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Items.IRON_SWORD));
		player.m_8061_(EquipmentSlot.OFFHAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLOCKING, 2, MoEnchantmentsModEnchantments.REFLECTION, 1));
		Arrow[] shot = new Arrow[1];
		assertTrue(blockedByBlockingProcedure(player, () -> {
			shot[0] = arrow(zombie);
			shot[0].m_20256_(new Vec3(0, 0, -3));
			return new LivingAttackEvent(player, source(DamageTypes.f_268739_, shot[0], zombie), 3);
		}));
		assertFalse(shot[0].m_6084_());
		Entity reflected = level.getEntities().get(level.getEntities().size() - 1);
		assertSame(player, ((Arrow) reflected).m_19749_());
		// a raised shield is a real block: the handler leaves it alone
		player.setBlocking(true);
		set(MoEnchantments2Configuration.BLOCK_CHANCE, 100.0);
		server.tick(2);
		assertFalse(post(new LivingAttackEvent(player, source(DamageTypes.f_268566_, zombie, zombie), 3)));
		assertFalse(player.getPersistentData().m_128471_("invulnerable"));
	}

	/**
	 * BlockingProcedure2Procedure runs first (name order), rolls the same chance and cancels the event
	 * when it blocks, so BlockingProcedureProcedure sees only the attacks it let through: post fresh
	 * attacks until that handler's own flag "invulnerable" shows that it blocked one. Answers whether that
	 * last attack was cancelled.
	 */
	private boolean blockedByBlockingProcedure(ServerPlayer player, Supplier<LivingAttackEvent> attack) {
		for (int i = 0; i < 500; i++) {
			level.shown.clear();
			boolean cancelled = post(attack.get());
			if (player.getPersistentData().m_128471_("invulnerable"))
				return cancelled;
		}
		throw new AssertionError("BlockingProcedureProcedure never blocked");
	}

	private float hurt(LivingEntity target, DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(target, source, amount);
		post(event);
		return event.getAmount();
	}

	private Arrow arrow(Entity shooter) {
		Arrow arrow = new Arrow(EntityType.f_20548_, level);
		arrow.m_5602_(shooter);
		arrow.m_6034_(shooter.m_20185_(), shooter.m_20186_() + 1.5, shooter.m_20189_());
		level.m_7967_(arrow);
		return arrow;
	}

	/** A mob of a kind the stand-in does not register (a blaze, a vindicator), with a zombie's attributes. */
	private Mob mob(float width, float height, MobType mobType) {
		EntityType<Mob> type = new EntityType<>(width, height, mobType, Mob::new);
		type.attributes.putAll(EntityType.f_20501_.attributes);
		Mob mob = new Mob(type, level);
		mob.m_6034_(3, 0, 3);
		level.m_7967_(mob);
		return mob;
	}

	/** Sets the player's "antiwater" variable and answers the value it had. */
	private double antiwater(ServerPlayer player, double value) {
		MoEnchantmentsModVariables.PlayerVariables variables = player.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		double old = variables.antiwater;
		variables.antiwater = value;
		return old;
	}

	/** Sets the player's "IllagerCurse" variable and answers the value it had. */
	private double curse(ServerPlayer player, double value) {
		MoEnchantmentsModVariables.PlayerVariables variables = player.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		double old = variables.IllagerCurse;
		variables.IllagerCurse = value;
		return old;
	}

	private long shown(String prefix) {
		return level.shown.stream().filter(line -> line.startsWith(prefix)).count();
	}
}
