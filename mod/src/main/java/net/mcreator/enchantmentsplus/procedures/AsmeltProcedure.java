/*
 * Replaces the normal result of a block break with smelted drops when a survival player's held
 * item passes m_8096_ for the block and carries AUTO_SMELTING, and the block's item has a smelting
 * recipe. The event handler and the public overload both lead into the private execute, which does
 * all the work. That method cancels the break, sets the block by hand, handles the held stack,
 * spawns the event XP, and may add a bonus orb gated by the AutoSmelting player variable. The
 * smelted result then drops in one of two ways. A block result drops once, one tick later, through
 * queueServerWork. An item result drops at once, in a count chosen by the held item's f_44987_
 * level and a single roll.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens for block breaks and replaces the drops of auto-smelting tools with smelting results.
 */
@Mod.EventBusSubscriber
public class AsmeltProcedure {
	/**
	 * Runs for each break event on the bus and only unpacks it. getExpToDrop is read here, before
	 * any cancellation, so this value is the XP that execute later spawns by hand.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Block coordinates are passed as doubles; the drops later add 0.5 on x and z.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer(), event.getExpToDrop());
	}

	/**
	 * For callers without an event: nothing can be cancelled, and xpAmount is spawned as given.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, double xpAmount) {
		// Takes the same path as the event case, including block replacement, the held-stack
		// handling and all drops, since the private method checks event for null only around
		// cancelling.
		execute(null, world, x, y, z, blockstate, entity, xpAmount);
	}

	/**
	 * Every drop repeats the full recipe lookup, with a new SimpleContainer holding one stack of
	 * the block's item. Each ItemEntity is therefore built from its own lookup result rather than
	 * one shared stack. The world must be a Level for the lookup to find anything and a
	 * ServerLevel for anything to spawn.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, double xpAmount) {
		// Nothing happens without an entity, since game mode, held item and capability are all
		// read from it.
		if (entity == null)
			return;
		// The roll happens before the checks, so a number is drawn even when the break is left
		// alone and nothing else runs.
		double random_number = 0;
		// Rolled once so every f_44987_ level below reads the same value; the thresholds split a 1
		// to 100 range.
		random_number = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
		// All four checks must pass: survival mode, the held item passes m_8096_ for this block,
		// AUTO_SMELTING is above 0, and a smelting recipe exists for the block's item. A world
		// that is not a Level fails the last check.
		if ((new Object() {
			// Written as a method of an anonymous object so the test can sit inside the condition
			// below; it is called once, on entity.
			public boolean checkGamemode(Entity _ent) {
				// Server players are read directly. On the client the player-info lookup may
				// return null, which counts as not survival. Any other entity fails.
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				// Reached by any entity that is not a ServerPlayer, unless it is a Player in a
				// level whose m_5776_ is true.
				return false;
			}
		}.checkGamemode(entity)
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_().m_8096_(blockstate)
				&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.AUTO_SMELTING.get(),
						entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0
				&& world instanceof Level _lvl && _lvl.m_7465_()
						.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}), _lvl).isPresent())) {
			{
				// Cancelling stops the normal break and its drops, so the block is set to air here
				// and the event's XP is spawned by hand below. Through the public overload the
				// event is null: nothing is cancelled, but the block is still replaced.
				if (event != null && event.isCancelable()) {
					// Only the event path can cancel; isCancelable is checked first so setCanceled
					// is not called on an event that refuses it.
					event.setCanceled(true);
				}
				// The position is rebuilt from the double coordinates through m_274561_. The new
				// state is the default state of f_50016_, the same block the drop checks below
				// compare the smelted result against.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			}
			{
				// The stack comes from m_21205_ each time it is read. Any change made to _ist here
				// is seen by the later reads of the held item in this method and in the queued
				// task.
				ItemStack _ist = entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_;
				// The held stack is handled here because the cancelled break does not handle it;
				// when the call returns true, one item is removed and m_41721_ is given 0.
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// The cast truncates, so 2.7 becomes an orb of 2; a value of 0 or below spawns
			// nothing.
			if (xpAmount > 0) {
				// The orb spawns at the raw block coordinates, without the 0.5 offset used by the
				// item drops. In a world that is not a ServerLevel, no orb spawns.
				if (world instanceof ServerLevel _level)
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, ((int) xpAmount)));
			}
			// A bonus orb of 1 or 2 spawns only while AutoSmelting is 0. Setting it to 8 stops
			// further bonus orbs until something else brings it back to 0. Without the capability
			// a fresh PlayerVariables is read, and the write below is skipped.
			if (MoEnchantmentsConfiguration.DROP_XP.get()) {
				if (entity
						.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).AutoSmelting == 0.0) {
					// The bonus orb uses the same raw coordinates as the event orb. Its 1 or 2
					// comes from a new RandomSource, not from random_number, so it does not depend
					// on the drop roll.
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 1, 2)));
					{
						// The value is written and synced inside ifPresent, so syncPlayerVariables
						// always runs right after the write it reports, and neither runs without
						// the capability.
						double _setval = 8;
						entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AutoSmelting = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Single drop one tick later when the result is a block or the tool has no Fortune
			EnchantmentsPlusMod.queueServerWork(1, () -> {
				// The smelted result is mapped to a block: its item's block if it is a BlockItem,
				// otherwise f_50016_. This task spawns one stack when that block is not f_50016_,
				// or when the held item's f_44987_ level is 0. For example, an item result with
				// level 2 is false here and is left to the immediate branch, while a block result
				// with level 2 drops one stack here only. Because the task runs a tick later, it
				// reads the held item and the world as they are at that time.
				if (((world instanceof Level smeltLevel1
						? smeltLevel1.m_7465_()
								.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}), smeltLevel1)
								.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
						: ItemStack.f_41583_).m_41720_() instanceof BlockItem blockItem
								? blockItem.m_40614_().m_49966_()
								: Blocks.f_50016_.m_49966_()).m_60734_() != Blocks.f_50016_
						|| (entity instanceof LivingEntity livingEntity6 ? livingEntity6.m_21205_() : ItemStack.f_41583_)
								.getEnchantmentLevel(Enchantments.f_44987_) == 0) {
					// The lookup runs again when the task spawns. If no recipe is found then, the
					// ItemEntity is built with the empty stack f_41583_.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y, z + 0.5,
								world instanceof Level smeltLevel3
										? smeltLevel3.m_7465_()
												.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
														smeltLevel3)
												.map(smelting -> smelting.m_8043_(smeltLevel3.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
										: ItemStack.f_41583_);
						// The queued drop gives m_32010_ 9, while the immediate drops below give
						// it 10.
						entityToSpawn.m_32010_(9);
						_level.m_7967_(entityToSpawn);
					}
				}
			});
			// Non-block results are multiplied by Fortune using the random roll
			if (((world instanceof Level smeltLevel
					? smeltLevel.m_7465_()
							.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}), smeltLevel)
							.map(smelting -> smelting.m_8043_(smeltLevel.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
					: ItemStack.f_41583_).m_41720_() instanceof BlockItem blockItem ? blockItem.m_40614_().m_49966_()
							: Blocks.f_50016_.m_49966_()).m_60734_() == Blocks.f_50016_) {
				// Level 1: a roll up to 66 gives one stack and a higher roll gives two, about 1.34
				// stacks on average.
				if ((entity instanceof LivingEntity livingEntity3 ? livingEntity3.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(Enchantments.f_44987_) == 1) {
					// Each band below repeats the same spawn block. The number of repeats in a
					// band is the number of stacks dropped for that roll.
					if (random_number <= 66) {
						if (world instanceof ServerLevel _level) {
							// x - -0.5 equals x + 0.5, so every drop lands at the same horizontal
							// centre as the queued one, at the block's own y.
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// This test and the one above are exclusive and together cover 1 to 100, so
					// exactly one band runs; a roll of 67 gives two stacks.
					if (random_number > 66) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This second spawn is identical to the first, so both stacks land at the
						// same spot.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// Level 2: rolls 1-50, 51-75 and 76-100 give one, two and three stacks, 1.75 on
				// average.
				if ((entity instanceof LivingEntity livingEntity4 ? livingEntity4.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(Enchantments.f_44987_) == 2) {
					// Level is matched exactly, so only a held item read as level 2 enters here. A
					// roll of 50 still falls in this one-stack band.
					if (random_number <= 50) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Bounded on both sides so that it cannot overlap the first or third band; a
					// roll of 75 gives two stacks here.
					if (random_number > 50 && random_number <= 75) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This second copy of the spawn is what makes this band worth two stacks.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// A roll of 76 is the lowest that reaches three stacks at level 2.
					if (random_number > 75) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This is the second of the three stacks for rolls 76 to 100.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This is the third stack, the largest level 2 drop.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// Level 3 and every higher level share one table: 1-40, 41-60, 61-80 and 81-100
				// give one to four stacks, 2.2 on average.
				if ((entity instanceof LivingEntity livingEntity5 ? livingEntity5.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(Enchantments.f_44987_) >= 3) {
					// Uses >= rather than ==, so a level of 5 shares this table with level 3. A
					// roll of 40 gives one stack.
					if (random_number <= 40) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// A roll of 41 is the lowest that gives two stacks at level 3 or above.
					if (random_number > 40 && random_number <= 60) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This is the second stack of the 41 to 60 band.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// A roll of 61 to 80 gives three stacks, for example 80 still lands here, not
					// in the top band.
					if (random_number > 60 && random_number <= 80) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This is the second of the three stacks for this band.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This is the third stack, which completes the 61 to 80 band.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Any roll from 81 to 100 gives four stacks, the largest drop in this method.
					if (random_number > 80) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This is the second of the four stacks for the top band.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This is the third of the four stacks for the top band.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// This fourth spawn occurs only in this band, so rolls 81 to 100 at level
						// 3 or above are the only case that drops four stacks at once.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x - -0.5, y, z + 0.5,
									world instanceof Level smeltLevel1
											? smeltLevel1.m_7465_()
													.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack[]{new ItemStack(blockstate.m_60734_())}),
															smeltLevel1)
													.map(smelting -> smelting.m_8043_(smeltLevel1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
											: ItemStack.f_41583_);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
