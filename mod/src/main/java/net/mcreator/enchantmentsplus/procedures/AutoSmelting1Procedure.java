/*
 * Turns certain block breaks into smelted drops. On a Forge block-break event the code checks four
 * things: the breaker passes checkGamemode, the held item's m_8096_ accepts the block state, the
 * held stack's AUTO_SMELTING level is non-zero, and a RecipeType.f_44108_ recipe exists with the
 * block as its single input. If all pass, the event is cancelled or denied, the block is replaced
 * directly and the recipe result is dropped as ItemEntity objects. One random roll, rn, taken
 * before any check, decides how many copies drop when the result is not a BlockItem, scaled by the
 * held stack's Enchantments.f_44987_ level. Other results get one copy through
 * EnchantmentsPlusMod.queueServerWork.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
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
 * Registered on the Forge event bus through the annotation, so onBlockBreak runs for every block
 * break without explicit registration.
 */
@Mod.EventBusSubscriber public class
AutoSmelting1Procedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The BlockPos is split into three coordinates that are widened to double, and is rebuilt
		// into a BlockPos before the block is replaced; the event is passed along so it can be
		// cancelled.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	/**
	 * Entry point for callers without an event: event stays null, so the cancel and deny step is
	 * skipped while the block replacement and drops still happen.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	/**
	 * A null entity returns at once; a null event is allowed and only disables the cancel and deny
	 * step.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double rn = 0;
		// Rolled once with bounds 1 and 100 and read by every drop tier below, so the tiers share
		// one roll. The roll is made even when a check fails and it is never used.
		rn = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
		// Conditions are joined with &&, so the recipe lookup runs only after the game mode, tool
		// and enchantment checks pass. A non-living entity gets the fallback ItemStack.f_41583_ in
		// place of a held stack.
		if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					// On the server the game mode is read from the player's f_8941_ field, and
					// only GameType.SURVIVAL counts.
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					// On a client level the player's entry is looked up by profile id through the
					// client connection; the lookup is null-checked first so a missing entry
					// yields false instead of throwing.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				// Any entity that is neither a server player nor a client-side player fails the
				// check, so such breakers never trigger smelting.
				return false;
			}
		}.checkGamemode(entity)) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_().m_8096_(blockstate)
				&& (EnchantmentHelper.m_44843_((Enchantment) MoEnchantmentsModEnchantments.AUTO_SMELTING.get(), entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_) != 0)
				&& world instanceof Level _recipeLevel && _recipeLevel.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _recipeLevel).isPresent()) {
			// Cancelling is tried first and a DENY result is set only if the event cannot be
			// cancelled; both are skipped when execute was called without an event.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			// The block is set in code to the default state of Blocks.f_50016_, because the
			// event's own handling has been cancelled or denied.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// Same held-stack expression as in the checks, so a non-living entity operates on the
			// fallback stack.
			ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
			// Only when m_220157_ returns true for an amount of 1 is the stack shrunk by one and
			// m_41721_ reset to 0.
			if (_stktoremove.m_220157_(1, RandomSource.m_216327_(), null)) {
				_stktoremove.m_41774_(1);
				_stktoremove.m_41721_(0);
			}
			// The single-copy drop is handed to queueServerWork with argument 1 rather than
			// spawned here. The lambda captures world, blockstate, entity and the coordinates, so
			// it re-reads the held stack and repeats the recipe lookup when it runs.
			EnchantmentsPlusMod.queueServerWork(1, () -> {
				// Falls back to ItemStack.f_41583_ when the world is not a Level or no recipe
				// matches, then takes that stack's item for the type test below.
				Item smeltResultItem = (world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
						.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_();
				// A BlockItem result maps to its block's default state, and anything else maps to
				// Blocks.f_50016_. The drop spawns if the mapped block is not f_50016_, or if the
				// held stack has no f_44987_ level. For example, a non-BlockItem result with level
				// 2 skips this drop and gets only the extra drops below, while the same result
				// with level 0 drops one copy here and none below.
				if ((smeltResultItem instanceof BlockItem _blk ? _blk.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_() != Blocks.f_50016_
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44987_) == 0) {
					// Item entities are spawned only on a ServerLevel; on any other LevelAccessor
					// this drop is silently skipped.
					if (world instanceof ServerLevel _level) {
						// x + 0.5 and z + 0.5 place the drop at the block's horizontal centre, at
						// the block's own y.
						ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), y, (z + 0.5),
								(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
										.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
						// The deferred drop passes 9 to m_32010_, while every extra drop below
						// passes 10.
						entityToSpawn.m_32010_(9);
						_level.m_7967_(entityToSpawn);
					}
				}
			});
			// Non-block smelting results get extra drops depending on the Fortune level
			if (((world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
					.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_)
					.m_41720_() instanceof BlockItem _blk ? _blk.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_() == Blocks.f_50016_) {
				// The checks for level 1, level 2 and level 3 or above are mutually exclusive, so
				// at most one tier runs, and level 0 spawns nothing here.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44987_) == 1) {
					// At level 1, a roll of 1 to 66 gives one copy.
					if (rn <= 66) {
						if (world instanceof ServerLevel _level) {
							// x - -0.5 equals x + 0.5, so the extra drops land at the same centre
							// point as the deferred one; each spawn repeats the recipe lookup to
							// build its own stack.
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// At level 1, a roll of 67 to 100 gives two copies, one per spawn block below.
					if (rn > 66) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// At level 2 the roll splits into three bands of one, two or three copies.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44987_) == 2) {
					// At level 2, a roll of 1 to 50 gives one copy.
					if (rn <= 50) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// At level 2, a roll of 51 to 75 gives two copies; for example, rn = 60 lands
					// here.
					if (rn > 50 && rn <= 75) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// At level 2, a roll of 76 to 100 gives three copies.
					if (rn > 75) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// Level 3 and every higher level share this tier, so the copy count stops rising
				// after level 3.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44987_) >= 3) {
					// At level 3 or above, a roll of 1 to 40 gives one copy.
					if (rn <= 40) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// At level 3 or above, a roll of 41 to 60 gives two copies.
					if (rn > 40 && rn <= 60) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// At level 3 or above, a roll of 61 to 80 gives three copies.
					if (rn > 60 && rn <= 80) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// At level 3 or above, a roll of 81 to 100 gives four copies, the most any
					// break can spawn.
					if (rn > 80) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), y, (z + 0.5),
									(world instanceof Level _lvl ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl)
											.map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
