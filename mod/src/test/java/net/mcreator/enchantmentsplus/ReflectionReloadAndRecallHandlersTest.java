package net.mcreator.enchantmentsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.mcreator.enchantmentsplus.procedures.Recall2Procedure;
import net.mcreator.enchantmentsplus.procedures.Reflection1Procedure;
import net.mcreator.enchantmentsplus.procedures.ReflectionReworkedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/** Handlers in the running mod: reflection, Blaze Guard, reload, recall and replanting. */
class ReflectionReloadAndRecallHandlersTest extends ModTest {
	private <T extends Projectile> T shot(EntityType<T> type, double x, double y, double z, Vec3 motion) {
		T projectile = type.m_20615_(level);
		projectile.m_6034_(x, y, z);
		projectile.m_20256_(motion);
		level.m_7967_(projectile);
		return projectile;
	}

	private static MoEnchantmentsModVariables.PlayerVariables variables(Entity entity) {
		return entity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES);
	}

	@Test
	void reflectedProjectileHurtsWhatItHitsOnceItsHurtTimeHasRunDown() {
		Mob zombie = zombie(0, 0, 0), third = zombie(8, 0, 0);
		Arrow arrow = shot(EntityType.f_20548_, 0, 1, 1, Vec3.f_82478_);
		score(arrow, "reflection", 2);
		post(new net.minecraftforge.event.entity.ProjectileImpactEvent(arrow, new EntityHitResult(zombie)));
		assertEquals(2.0, zombie.getPersistentData().m_128459_("refdmg"));
		zombie.m_6469_(source(DamageTypes.f_268739_, arrow, null), 3); // the arrow's own hit: HurtTime 10
		// NeoForge path: R2 hands a second hit in the same tick to Reflection4
		post(new net.neoforged.neoforge.event.entity.ProjectileImpactEvent(arrow, new EntityHitResult(zombie)));
		// an arrow that was never reflected marks nothing
		post(new net.minecraftforge.event.entity.ProjectileImpactEvent(shot(EntityType.f_20548_, 8, 1, 1, Vec3.f_82478_), new EntityHitResult(third)));
		assertFalse(third.getPersistentData().m_128441_("refdmg"));
		zombie.m_6710_(third); // the zombie's target is credited with the hurt
		// next tick each hit asks the zombie's HurtTime: its tick has brought it down to 9, so the first
		// deals REFLECTION_DMGLEVEL (4.0) x 2; that hurt sets it to 10 again, so the second skips
		server.tick();
		assertEquals(List.of("data get entity @s HurtTime", "data get entity @s HurtTime"), commandsOf(zombie));
		assertEquals(List.of(3f, 8f), zombie.hurts.stream().map(LivingEntity.Hurt::amount).toList());
		assertSame(third, zombie.hurts.get(1).source().m_7639_());
		assertSame(arrow, zombie.hurts.get(1).source().m_7640_());
		// a hit on an entity without HurtTime, a fireball: its answer holds no colon and is read whole
		LargeFireball fireball = new LargeFireball(EntityType.f_20463_, level);
		level.m_7967_(fireball);
		post(new net.minecraftforge.event.entity.ProjectileImpactEvent(arrow, new EntityHitResult(fireball)));
		server.tick();
		assertEquals("Found no elements matching HurtTime", fireball.getPersistentData().m_128461_("reflectioncommand"));
	}

	@Test
	void reflectionTurnsAnArrowBackAndReplacesOtherProjectiles() {
		ServerPlayer player = player(0, 0, 0);
		ItemStack shield = stack(Items.SHIELD, MoEnchantmentsModEnchantments.REFLECTION, 2, MoEnchantmentsModEnchantments.SHOVE, 1);
		player.m_21008_(InteractionHand.MAIN_HAND, shield);
		Mob skeleton = zombie(0, 0, 10);
		TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:arrows")).contents().add(EntityType.f_20548_);
		// the arrow's eyes are level with the skeleton's middle (0.975), so it turns to face +Z
		Arrow arrow = shot(EntityType.f_20548_, 0, 0.55, 1, new Vec3(0, 0, -2));
		// a missing shooter is ignored
		Reflection1Procedure.execute(level, player, arrow, arrow, null, "minecraft:arrow");
		assertTrue(variables(player).shield.m_41619_());
		Reflection1Procedure.execute(level, player, arrow, arrow, skeleton, "minecraft:arrow");
		assertSame(shield, variables(player).shield);
		assertEquals(2, score(arrow, "reflection"));
		// after the arrow ticker's check as the arrow joined
		assertEquals(List.of("execute if data entity @s inBlockState", "data modify entity @s Owner set from entity " + player.m_20149_() + " UUID"), commandsOf(arrow));
		server.tick();
		assertEquals(0.9 + 0.2 * 2 + 0.05 * 1, arrow.m_20184_().f_82481_, 1e-9);
		assertEquals(0, arrow.m_20184_().f_82479_, 1e-9);
		assertTrue(arrow.m_20068_());
		assertTrue(commandsOf(arrow).contains("data modify entity @s pickup set value 0b"));
		server.tick(19);
		assertFalse(arrow.m_20068_());
		// any other moving projectile is summoned anew by the reflector and the original killed
		Snowball snowball = shot(EntityType.f_20477_, 0, 0.7625, 1, new Vec3(0, 0, -1));
		Reflection1Procedure.execute(level, player, snowball, snowball, skeleton, "minecraft:snowball");
		double speed = 0.9 + 0.2 * 2 + 0.05 * 1;
		Vec3 look = snowball.m_20154_();
		assertEquals(1, look.f_82481_, 1e-6);
		assertEquals(List.of("execute positioned ~ ~1.6 ~ run summon minecraft:snowball ^ ^ ^0.5 {Tags:[\"reflected\"],Motion:[" + look.f_82479_ * speed + "d," + look.f_82480_ * speed + "d," + look.f_82481_ * speed
				+ "d],power:[" + look.f_82479_ * speed * 0.1 + "d," + look.f_82480_ * speed * 0.1 + "d," + look.f_82481_ * speed * 0.1 + "d]}",
				"execute at @s run scoreboard players set @e[distance=..5,tag=reflected] reflection 2"), commandsOf(player));
		assertEquals(List.of("execute if data entity @s inBlockState", "kill @s"), commandsOf(snowball));
		// a thrown trident is taken over unless its stack, saved as Trident, has Loyalty
		ThrownTrident loyal = thrown(skeleton, stack(Items.TRIDENT, Enchantments.f_44955_, 1)), plain = thrown(skeleton, new ItemStack(Items.TRIDENT));
		for (ThrownTrident trident : List.of(loyal, plain)) {
			trident.m_20256_(new Vec3(0, 0, -1));
			Reflection1Procedure.execute(level, player, trident, trident, skeleton, "minecraft:trident");
		}
		assertEquals(List.of("data get entity @s Trident"), commandsOf(loyal));
		assertEquals(List.of("data get entity @s Trident", "data modify entity @s Owner set from entity " + player.m_20149_() + " UUID"), commandsOf(plain));
	}

	@Test
	void reworkedReflectionSendsTheProjectileBackFasterAlongTheHoldersView() {
		ServerPlayer player = player(0, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.REFLECTION, 2));
		Mob skeleton = zombie(0, 0, 10);
		Arrow arrow = new Arrow(EntityType.f_20548_, level); // the skeleton's shot, of damage 6
		arrow.m_5602_(skeleton);
		arrow.m_36781_(6);
		arrow.m_6034_(0, 1, 1);
		arrow.m_20256_(new Vec3(0, 0, -3));
		level.m_7967_(arrow);
		// a missing shooter is ignored
		ReflectionReworkedProcedure.execute(level, player, arrow, null);
		assertEquals(List.of("execute if data entity @s inBlockState"), commandsOf(arrow)); // the arrow ticker's, as it joined
		assertTrue(commandsOf(player).isEmpty());
		ReflectionReworkedProcedure.execute(level, player, arrow, skeleton);
		assertEquals(3.0, player.getPersistentData().m_128459_("initialshootpower"));
		assertEquals(List.of("execute if data entity @s inBlockState", "data modify entity @s Owner[0] set value 0", "data modify entity @s Owner[1] set value 0", "data modify entity @s Owner[2] set value 0",
				"data modify entity @s Owner[3] set value 0", "data modify entity @s damage set value " + 6 * (0.3 + 2 * 0.15) + "d"), commandsOf(arrow));
		server.tick();
		// speed 3 x (0.9 + 2 x 0.3) = 4.5 along the holder's view (+Z), and 0.1 up
		assertEquals(new Vec3(0, 0.1, 4.5), arrow.m_20184_());
		// a throwable is summoned anew by the holder and the original discarded
		Snowball snowball = shot(EntityType.f_20477_, 0, 1, 1, new Vec3(0, 0, -1));
		ReflectionReworkedProcedure.execute(level, player, snowball, skeleton);
		assertEquals(List.of("summon minecraft:snowball ^ ^1 ^0.5 {Motion:[" + player.m_20154_().f_82479_ * 4.5 + ",0.1,4.5],Owner:[0,0,0,0]}"), commandsOf(player));
		assertFalse(snowball.m_6084_());
	}

	@Test
	void blazeGuardSetsTheIncomingProjectileOnFireNextTick() {
		ServerPlayer player = player(0, 0, 0);
		Mob skeleton = zombie(0, 0, 10);
		Arrow first = shot(EntityType.f_20548_, 0, 1, 1, Vec3.f_82478_), second = shot(EntityType.f_20548_, 0, 1, 1, Vec3.f_82478_);
		// a shield without Blaze Guard does nothing
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.SHIELD));
		ReflectionReworkedProcedure.execute(level, player, first, skeleton);
		server.tick();
		assertTrue(server.commandsRan.isEmpty());
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLAZE_GUARD, 1));
		ReflectionReworkedProcedure.execute(level, player, first, skeleton);
		// the off hand counts when the main hand has no Blaze Guard
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_21008_(InteractionHand.OFF_HAND, stack(Items.SHIELD, MoEnchantmentsModEnchantments.BLAZE_GUARD, 1));
		ReflectionReworkedProcedure.execute(level, player, second, skeleton);
		assertTrue(server.commandsRan.isEmpty());
		server.tick();
		assertEquals(List.of("data modify entity @s Fire set value 32000s"), commandsOf(first));
		assertEquals(List.of("data modify entity @s Fire set value 32000s"), commandsOf(second));
	}

	/** Charges the crossbow with the projectile, given as SNBT, as loading it does. */
	private static ItemStack charged(ItemStack crossbow, String projectile) {
		crossbow.m_41751_(TagParser.m_129359_("{Charged:1b,ChargedProjectiles:[" + projectile + "]}"));
		return crossbow;
	}

	private String lastCommand() {
		return server.commandsRan.get(server.commandsRan.size() - 1).command();
	}

	@Test
	void reloadStoresTheChargedCrossbowAndTagsTheShotAndTheWeapon() {
		ServerPlayer player = player(0, 0, 0);
		ItemStack crossbow = stack(Items.CROSSBOW, MoEnchantmentsModEnchantments.RELOAD, 1);
		player.m_21008_(InteractionHand.MAIN_HAND, crossbow);
		// an uncharged crossbow is refused: nothing stored, nothing tagged
		post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		server.tick();
		assertTrue(variables(player).reload.m_41619_());
		assertEquals(List.of("execute if entity @s[nbt={SelectedItem:{tag:{ChargedProjectiles:[{}]}}}]"), commandsOf(player));
		// charged with an arrow: a copy is stored, damaged by 1, and next tick the nearest fresh arrow is scored
		charged(crossbow, "{Count:1b,id:\"minecraft:arrow\"}");
		post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		ItemStack stored = variables(player).reload;
		assertNotSame(crossbow, stored);
		assertEquals(1, stored.m_41773_());
		assertEquals(crossbow.m_41783_(), stored.m_41783_());
		int password = (int) variables(player).password;
		assertTrue(password >= 1 && password <= 9999);
		assertTrue(player.getPersistentData().m_128471_("shot"));
		server.tick();
		assertEquals("execute as @e[type=#minecraft:arrows,limit=1,sort=nearest,nbt={life:0s}] run scoreboard players set @s reload " + password, lastCommand());
		assertEquals(password, crossbow.m_41783_().m_128459_("reload"));
		assertFalse(player.getPersistentData().m_128471_("shot"));
		// an off-hand crossbow with Multishot charged with a rocket scores up to three rockets
		ItemStack multishot = charged(stack(Items.CROSSBOW, MoEnchantmentsModEnchantments.RELOAD, 1, Enchantments.f_44959_, 1), "{Count:1b,id:\"minecraft:firework_rocket\"}");
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_21008_(InteractionHand.OFF_HAND, multishot);
		player.m_6672_(InteractionHand.OFF_HAND);
		post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.OFF_HAND));
		assertEquals("execute if entity @s[nbt={Inventory:[{Slot:-106b,tag:{ChargedProjectiles:[{}]}}]}]", server.commandsRan.get(4).command());
		server.tick();
		password = (int) variables(player).password;
		assertEquals("execute as @e[type=minecraft:firework_rocket,limit=3,sort=nearest,nbt={Life:1}] run scoreboard players set @s reload " + password, lastCommand());
		assertEquals(password, multishot.m_41783_().m_128459_("reload"));
		// without Reload nothing is stored and nothing tagged
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.CROSSBOW));
		post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.OFF_HAND));
		server.tick();
		assertSame(Items.AIR, variables(player).reload.m_41720_());
		assertEquals(7, server.commandsRan.size());
	}

	/**
	 * The player loads the off-hand Reload crossbow with the projectile (SNBT), clicks and shoots;
	 * gives the shot, scored as Reload1's recorded command scores it (the host's part).
	 */
	private Arrow shootFromTheOffHand(ServerPlayer player, String projectile) {
		player.m_21008_(InteractionHand.OFF_HAND, charged(stack(Items.CROSSBOW, MoEnchantmentsModEnchantments.RELOAD, 1), projectile));
		player.m_6672_(InteractionHand.OFF_HAND);
		post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.OFF_HAND));
		server.tick();
		Arrow arrow = shot(EntityType.f_20548_, 0, 1, 4, Vec3.f_82478_);
		arrow.m_5602_(player);
		score(arrow, "reload", (int) variables(player).password);
		return arrow;
	}

	@Test
	void reloadOnHitPutsTheChargedCopyBackInTheOffHandAndTakesOneArrow() {
		ServerPlayer player = player(0, 0, 0);
		Mob cow = zombie(0, 0, 5);
		player.m_150109_().items[3] = new ItemStack(Items.ARROW, 5);
		ItemStack swiftness = new ItemStack(Items.TIPPED_ARROW, 1), slowness = new ItemStack(Items.TIPPED_ARROW, 2);
		swiftness.m_41784_().m_128359_("Potion", "minecraft:swiftness");
		slowness.m_41784_().m_128359_("Potion", "minecraft:slowness");
		player.m_150109_().items[4] = slowness;
		player.m_150109_().items[5] = swiftness;
		// nothing stored yet: the hit passes
		Arrow arrow = shot(EntityType.f_20548_, 0, 1, 4, Vec3.f_82478_);
		post(new LivingAttackEvent(cow, source(DamageTypes.f_268739_, arrow, player), 5));
		assertTrue(commandsOf(player).isEmpty());
		// the stored crossbow was charged with an arrow: one arrow is taken
		arrow = shootFromTheOffHand(player, "{Count:1b,id:\"minecraft:arrow\"}");
		post(new LivingAttackEvent(cow, source(DamageTypes.f_268739_, arrow, player), 5));
		assertEquals("data get entity @s ForgeCaps", lastCommand());
		assertEquals(4, player.m_150109_().items[3].m_41613_());
		assertEquals(variables(player).reload.m_41783_(), player.m_21206_().m_41783_());
		// with a tipped arrow, clear takes one of the same potion
		arrow = shootFromTheOffHand(player, "{Count:1b,id:\"minecraft:tipped_arrow\",tag:{Potion:\"minecraft:swiftness\"}}");
		post(new LivingAttackEvent(cow, source(DamageTypes.f_268739_, arrow, player), 5));
		assertEquals("clear @s minecraft:tipped_arrow{Potion:\"minecraft:swiftness\"} 1", lastCommand());
		assertTrue(swiftness.m_41619_());
		assertEquals(2, slowness.m_41613_());
		assertEquals(variables(player).reload.m_41783_(), player.m_21206_().m_41783_());
		// none of that potion left: the fired crossbow stays in the hand
		arrow = shootFromTheOffHand(player, "{Count:1b,id:\"minecraft:tipped_arrow\",tag:{Potion:\"minecraft:swiftness\"}}");
		ItemStack fired = player.m_21206_();
		post(new LivingAttackEvent(cow, source(DamageTypes.f_268739_, arrow, player), 5));
		assertSame(fired, player.m_21206_());
		assertEquals(4, player.m_150109_().items[3].m_41613_());
	}

	@Test
	void neoForgeReloadOnHitReadsTheShotOrFallsBackToTheShooter() {
		ServerPlayer player = player(0, 0, 0);
		Mob cow = zombie(0, 0, 5);
		Arrow arrow = shot(EntityType.f_20548_, 0, 1, 4, Vec3.f_82478_), other = shot(EntityType.f_20548_, 0, 1, 4, Vec3.f_82478_);
		// a hit with no source entity does nothing
		post(new LivingIncomingDamageEvent(cow, source(DamageTypes.f_268739_, null, null)));
		assertTrue(server.commandsRan.isEmpty());
		// the shot carries the stored crossbow and the off hand its password, but attachments without
		// a serializer are not in the shot's data, so no projectile is named and the hand stays
		variables(arrow).reload = new ItemStack(Items.CROSSBOW);
		score(arrow, "reload", 4217);
		ItemStack crossbow = new ItemStack(Items.CROSSBOW);
		crossbow.m_41784_().m_128347_("reload", 4217);
		player.m_21008_(InteractionHand.OFF_HAND, crossbow);
		post(new LivingIncomingDamageEvent(cow, source(DamageTypes.f_268739_, arrow, player)));
		assertEquals(List.of("data get entity @s \"neoforge:attachments\""), commandsOf(arrow));
		assertSame(crossbow, player.m_21206_());
		// otherwise the hotbar is searched through the player's item handler: the crossbow is found
		// in slot 4, and as no projectile is named the search stays there, asking in each of the
		// five turns left
		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		player.m_150109_().items[4] = crossbow;
		post(new LivingIncomingDamageEvent(cow, source(DamageTypes.f_268739_, arrow, player)));
		assertEquals(6, commandsOf(arrow).size());
		assertSame(crossbow, player.m_150109_().items[4]);
		// fallback: a shot without a stored stack, scored 1 and hitting in the tick of the click, reloads
		// the shooter's main hand from the shooter's store and takes the arrow its item names
		player.m_150109_().items[3] = new ItemStack(Items.ARROW, 5);
		ItemStack loaded = charged(stack(Items.CROSSBOW, MoEnchantmentsModEnchantments.RELOAD, 1), "{Count:1b,id:\"minecraft:arrow\"}");
		player.m_21008_(InteractionHand.MAIN_HAND, loaded);
		post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		score(other, "reload", 1);
		post(new LivingIncomingDamageEvent(cow, source(DamageTypes.f_268739_, other, player)));
		assertEquals(List.of("data get entity @s item"), commandsOf(other));
		assertEquals(4, player.m_150109_().items[3].m_41613_());
		assertNotSame(loaded, player.m_21205_());
		assertEquals(variables(player).reload.m_41783_(), player.m_21205_().m_41783_());
	}

	@Test
	void recallStartsOnceTheArrowIsStuckAndSteersItBackToItsShooter() {
		ServerPlayer player = player(0, 0, 0);
		ServerPlayer stranger = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Alex"));
		stranger.m_6034_(20, 0, 0);
		level.m_7967_(stranger);
		score(player, "recalluuid", 77);
		score(stranger, "recalluuid", 12);
		Arrow arrow = shot(EntityType.f_20548_, 3, 0.9, 4, Vec3.f_82478_);
		score(arrow, "recalluuid", 77);
		// an arrow in flight is left alone
		Recall2Procedure.execute(level, arrow);
		assertEquals(List.of("execute if data entity @s inBlockState"), commandsOf(arrow));
		assertFalse(arrow.getPersistentData().m_128471_("recalling"));
		assertEquals(Vec3.f_82478_, arrow.m_20184_());
		// stuck in a block, it starts recalling: freed from the block, it flies at RECALL_MODIFIER (0.75)
		// toward the shooter's middle
		arrow.landIn(Blocks.STONE.m_49966_());
		Recall2Procedure.execute(level, arrow);
		assertTrue(arrow.getPersistentData().m_128471_("recalling"));
		assertTrue(arrow.noPhysics);
		assertEquals(List.of("execute if data entity @s inBlockState", "data modify entity @s inGround set value 0b"), commandsOf(arrow).subList(1, 3));
		assertEquals(-0.45, arrow.m_20184_().f_82479_, 1e-6);
		assertEquals(0, arrow.m_20184_().f_82480_, 1e-6);
		assertEquals(-0.6, arrow.m_20184_().f_82481_, 1e-6);
		// an arrow whose shooter is not online is removed
		score(arrow, "recalluuid", 5);
		Recall2Procedure.execute(level, arrow);
		assertFalse(arrow.m_6084_());
	}

	private static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);

	private static BlockState aged(Block crop, int age) {
		return crop.m_49966_().m_61124_((IntegerProperty) crop.m_49965_().m_61081_("age"), age);
	}

	private static Block crop(String id) {
		ResourceLocation name = new ResourceLocation(id);
		if (BuiltInRegistries.BLOCK.containsKey(name))
			return BuiltInRegistries.BLOCK.get(name);
		return BuiltInRegistries.BLOCK.register(name, new Block(BlockBehaviour.Properties.m_284310_()) {
			@Override
			protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
				builder.m_61104_(AGE);
			}
		});
	}

	@Test
	void replantingTakesOneSeedAndReplantsTheCrop() {
		Block wheat = crop("minecraft:wheat"), onions = crop("examplemod:onions");
		Item seeds = new Item(new Item.Properties()), onion = new Item(new Item.Properties());
		TagKey<Block> crops = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft:crops"));
		crops.contents().add(wheat);
		crops.contents().add(onions);
		TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge:seeds")).contents().add(seeds);
		TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge:crops")).contents().add(onion);
		server.lootTables.tables.put(new ResourceLocation("minecraft:blocks/wheat"), table(new ItemStack(seeds, 2)));
		server.lootTables.tables.put(new ResourceLocation("examplemod:blocks/onions"), table(new ItemStack(onion, 3)));
		ServerPlayer player = player(0, 0, 0);
		player.m_150109_().items[5] = new ItemStack(seeds, 5);
		player.m_150109_().items[6] = new ItemStack(onion, 5);
		BlockPos field = new BlockPos(1, 0, 0), garden = new BlockPos(2, 0, 0);
		// a hoe without Replanting leaves the crop broken
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_HOE));
		post(new BlockEvent.BreakEvent(level, field, aged(wheat, 7), player));
		server.tick();
		assertSame(Blocks.f_50016_, level.m_8055_(field).m_60734_());
		player.m_21008_(InteractionHand.MAIN_HAND, stack(Items.IRON_HOE, MoEnchantmentsModEnchantments.REPLANTING, 1));
		post(new BlockEvent.BreakEvent(level, field, aged(wheat, 7), player));
		post(new BlockEvent.BreakEvent(level, garden, aged(onions, 7), player));
		server.tick();
		// one handler runs for each break: it takes one item and replants at age 0
		assertEquals(4, player.m_150109_().items[5].m_41613_());
		assertEquals(4, player.m_150109_().items[6].m_41613_());
		assertSame(aged(wheat, 0), level.m_8055_(field));
		assertSame(aged(onions, 0), level.m_8055_(garden));
	}

	private static LootTable table(ItemStack stack) {
		LootTable table = new LootTable();
		table.items.add(stack);
		return table;
	}
}
