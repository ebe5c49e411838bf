/*
 * Checks the mod as started in the test server: that its enchantments, effect, block, attribute,
 * game rule, shield category, config specs and per-player store are registered, and how those
 * parts act once ticking. The enchantment test flips config values through the inherited set
 * helper and reads the rules back, and the remaining tests drive entities, blocks and queued work
 * with server.tick and check the state after a given number of ticks.
 */
package net.mcreator.enchantmentsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModAttributes;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModBlocks;
import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModMobEffects;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

class StartTest extends ModTest {
	@Test
	void theModStartsAndRegistersEverything() throws IllegalAccessException {
		// Reflection gathers every public field holding a RegistryObject; field.get(null) reads
		// static fields, so an instance field there would throw.
		List<RegistryObject<Enchantment>> enchantments = new ArrayList<>();
		for (var field : MoEnchantmentsModEnchantments.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> object)
				enchantments.add((RegistryObject<Enchantment>) object);
		// The count of registered enchantments: adding or removing one means changing 44.
		assertEquals(44, enchantments.size());
		for (RegistryObject<Enchantment> enchantment : enchantments) {
			assertEquals("mo_enchantments", enchantment.getId().m_135827_());
			// The holder must resolve to the very instance stored under its id in the global
			// registry.
			assertSame(enchantment.get(), BuiltInRegistries.ENCHANTMENT.get(enchantment.getId()));
		}
		assertSame(EnchantmentsPlusModMobEffects.TURBULENT.get(), BuiltInRegistries.MOB_EFFECT.get(new ResourceLocation("enchantments_plus:turbulent")));
		assertSame(EnchantmentsPlusModBlocks.DESTROYING_BASALT.get(), BuiltInRegistries.BLOCK.get(new ResourceLocation("mo_enchantments:destroying_basalt")));
		ServerPlayer player = player(0, 0, 0);
		// The base 1.0 is the default; setting 2000 reads back 1024, so the value is capped at
		// 1024.
		assertEquals(1.0, player.m_21051_(EnchantmentsPlusModAttributes.JUMPHEIGHT.get()).m_22135_());
		player.m_21051_(EnchantmentsPlusModAttributes.JUMPHEIGHT.get()).m_22100_(2000);
		assertEquals(1024.0, player.m_21051_(EnchantmentsPlusModAttributes.JUMPHEIGHT.get()).m_22135_());
		assertTrue(GameRules.registered().containsKey("fixNbt"));
		assertTrue(Categories.SHIELD.m_7454_(Items.SHIELD) && !Categories.SHIELD.m_7454_(Items.IRON_SWORD));
		// The four config specs must be registered in exactly this order.
		assertEquals(List.of(MoEnchantmentsConfiguration.SPEC, MoEnchantments2Configuration.SPEC, MoEnchant3Configuration.SPEC, MoEnchantmentsConfigurationConfiguration.SPEC),
				ModLoadingContext.get().configs.stream().map(config -> config.spec()).toList());
		// one store per player, reached as capability and as attachment
		player.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.password = 7);
		assertEquals(7, player.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES).password);
		// Only players get the store; a zombie's capability is absent.
		assertFalse(zombie(0, 0, 0).getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}

	@Test
	void enchantmentRulesFollowTheConfig() {
		Enchantment wave = MoEnchantmentsModEnchantments.WAVE.get();
		// With the default config Wave fails the first check, passes the other three, and cannot
		// sit with f_44957_ while f_44958_ is allowed.
		assertFalse(wave.m_6591_());
		assertTrue(wave.m_6592_() && wave.m_6594_() && wave.isAllowedOnBooks());
		assertFalse(wave.m_44695_(Enchantments.f_44957_));
		assertTrue(wave.m_44695_(Enchantments.f_44958_));
		set(MoEnchantmentsConfigurationConfiguration.WAVE_TREASURE, true);
		set(MoEnchantmentsConfigurationConfiguration.WAVE_X_RIPTIDE, true);
		// WAVE_TREASURE turns the first check on and the m_6594_ check off until
		// TREADEABLE_TREASURE is also set.
		assertTrue(wave.m_6591_());
		assertFalse(wave.m_6594_());
		assertTrue(wave.m_44695_(Enchantments.f_44957_));
		set(MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE, true);
		assertTrue(wave.m_6594_());
		set(MoEnchantmentsConfigurationConfiguration.WAVE_EXIST, false);
		// WAVE_EXIST false turns off trading, discovery and books together, whatever the other
		// flags say.
		assertFalse(wave.m_6592_() || wave.m_6594_() || wave.isAllowedOnBooks());
	}

	@Test
	void turbulentEffectClampsSidewaysMotionEachTick() {
		Mob zombie = zombie(0, 0, 0);
		// Amplifier 2 for 40 ticks, long enough to cover both ticks below.
		zombie.m_7292_(new MobEffectInstance(EnchantmentsPlusModMobEffects.TURBULENT.get(), 40, 2));
		zombie.m_20256_(new Vec3(0.5, 0.2, -0.5));
		server.tick();
		// Each horizontal part of 0.5 is clamped to 0.3 with its sign kept, while y keeps 0.2; the
		// trailing digits come from floating-point arithmetic.
		assertEquals(new Vec3(0.30000000000000004, 0.2, -0.30000000000000004), zombie.m_20184_());
		zombie.m_20256_(new Vec3(0.2, 0, 0.05));
		server.tick();
		// Motion already within 0.3 sideways is left untouched.
		assertEquals(new Vec3(0.2, 0, 0.05), zombie.m_20184_());
	}

	@Test
	void destroyingBasaltCountsUpAndMeltsUnlessShodPlayerStandsOnIt() {
		BlockPos pos = new BlockPos(0, 10, 0);
		BlockState basalt = EnchantmentsPlusModBlocks.DESTROYING_BASALT.get().m_49966_();
		ServerPlayer player = player(0.5, 11, 0.5);
		player.m_8061_(EquipmentSlot.FEET, stack(Items.IRON_BOOTS, MoEnchantmentsModEnchantments.LAVA_WALKER, 1));
		// Only a player standing on the block counts, so this one eight blocks away has no effect.
		player(8, 11, 8); // another player, elsewhere, does not melt it
		level.m_7731_(pos, basalt, 3);
		server.tick(10);
		// TIME rises by one step about every 10 ticks: 1 after 10, 20 after 210.
		assertEquals(1, level.m_8055_(pos).m_61143_(net.mcreator.enchantmentsplus.block.DestroyingBasaltBlock.TIME));
		server.tick(200);
		assertEquals(20, level.m_8055_(pos).m_61143_(net.mcreator.enchantmentsplus.block.DestroyingBasaltBlock.TIME));
		server.tick(50);
		// Fifty more ticks at TIME 20 leave the block in place while the Lava Walker player stands
		// on it.
		assertSame(EnchantmentsPlusModBlocks.DESTROYING_BASALT.get(), level.m_8055_(pos).m_60734_());
		player.m_6034_(5, 11, 5);
		server.tick(10);
		// Once that player steps off, within 10 ticks the block becomes Blocks.f_49991_ and level
		// event 2001 is shown with the state id of f_50137_.
		assertSame(Blocks.f_49991_, level.m_8055_(pos).m_60734_());
		assertTrue(level.shown.contains("levelEvent 2001 0 10 0 " + net.minecraft.world.level.block.Block.m_49956_(Blocks.f_50137_.m_49966_())));
	}

	@Test
	void queuedWorkRunsAfterTheGivenTicksNotBefore() {
		List<String> ran = new ArrayList<>();
		// The longer delay is queued first, so the order they run in comes from the delays, not
		// from the queue order.
		EnchantmentsPlusMod.queueServerWork(3, () -> ran.add("three"));
		EnchantmentsPlusMod.queueServerWork(1, () -> ran.add("one"));
		server.tick(2);
		// After two ticks only the one-tick job has run.
		assertEquals(List.of("one"), ran);
		server.tick();
		assertEquals(List.of("one", "three"), ran);
		server.tick(5);
		// Each job runs once and is then dropped, so later ticks repeat nothing.
		assertEquals(List.of("one", "three"), ran);
	}
}
