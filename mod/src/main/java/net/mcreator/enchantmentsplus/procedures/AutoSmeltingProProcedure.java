/*
 * Handles block-break events for a player holding a tool with the AUTO_SMELTING enchantment. When
 * the broken block's item matches a RecipeType.f_44108_ recipe, it cancels the event, removes the
 * block itself, and spawns that recipe's result in place of the usual outcome. onBlockBreak passes
 * the event into the private execute so the break can be cancelled. The public execute passes null
 * and runs the same logic with no cancellation. A single 1-to-100 draw taken at the start is
 * shared by every drop-count branch, and the entity's AutoSmelting capability value gates an
 * optional bonus experience orb.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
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
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AutoSmeltingProProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Splits the break position into three coordinates with m_123341_, m_123342_ and
		// m_123343_, and forwards the state, player and experience value. Passing the event itself
		// is what lets the handler cancel the break.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer(), event.getExpToDrop());
	}

	/**
	 * Entry point for callers that have no event. Because a null event is forwarded, nothing is
	 * cancelled, but the block removal and every spawn below still run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, double xpAmount) {
		execute(null, world, x, y, z, blockstate, entity, xpAmount);
	}

	/**
	 * Does nothing unless every gate passes: the entity is non-null, the survival check holds,
	 * m_8096_ on the held item accepts the block state, the AUTO_SMELTING level on that stack is
	 * nonzero, the world is a Level, and a recipe exists for the block's item.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, double xpAmount) {
		// Needed before checkGamemode, which dereferences the entity. A null entity ends the call
		// with no change.
		if (entity == null)
			return;
		double random_number = 0;
		// Drawn once, before any branch, so every band test below compares against the same value.
		// The int result is stored as a double, so the bands split on whole numbers: at
		// Enchantments.f_44987_ level 1, a draw of 66 gives one stack and 67 gives two.
		random_number = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
		// The conditions short-circuit in order, and that order matters. _lvlCanSmelt is bound
		// only after world instanceof Level passes, so the recipe lookup at the end never runs on
		// a non-Level accessor.
		if ((new Object() {
			// Returns true only for a Player whose mode reads as GameType.SURVIVAL. Any other
			// entity, or any other mode, yields false and the whole handler does nothing.
			public boolean checkGamemode(Entity ent) {
				// For a ServerPlayer, the mode is read from its own f_8941_ field.
				if (ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (ent.m_9236_().m_5776_() && ent instanceof Player _player) {
					// When m_5776_() holds, the mode is instead looked up through the client's
					// m_91403_() entry for the player's profile id. The lookup is called twice,
					// and a null entry counts as not survival.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				// Reached by any non-Player entity, or by a Player that is not a ServerPlayer
				// while m_5776_() is false.
				return false;
			}
		}.checkGamemode(entity))
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_().m_8096_(blockstate)
				&& (EnchantmentHelper.m_44843_((Enchantment) MoEnchantmentsModEnchantments.AUTO_SMELTING.get(), entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_) != 0
						&& world instanceof Level _lvlCanSmelt)
				&& _lvlCanSmelt.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvlCanSmelt).isPresent()) {
			// Cancelling is tried only when an event was passed and reports itself cancelable.
			// Calls through the public overload never cancel, because it forwards null.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// With the break cancelled, the block is removed here. The default state of
			// Blocks.f_50016_ is written at the same position with flag value 3, and the double
			// coordinates are turned into a position by BlockPos.m_274561_.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			{
				// The held stack is read again with m_21205_. A non-living entity yields
				// ItemStack.f_41583_.
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// m_220157_ receives amount 1, a fresh RandomSource and a null player. Only when
				// it returns true is the stack shrunk by one with m_41774_ and given m_41721_(0).
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// The experience value from the event, or the caller's xpAmount, is spawned as a
			// single orb at the unshifted x, y, z. The cast to int truncates, so 3.7 gives an orb
			// of 3, and a value of zero or below spawns no orb.
			if (xpAmount > 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, (int) xpAmount));
					}
				}
			}
			// The bonus orb is switched on by the DROP_XP configuration value. It is further gated
			// by the entity's AutoSmelting capability field being exactly 0.
			if ((boolean) MoEnchantmentsConfiguration.DROP_XP.get()) {
				// If the entity lacks the capability, orElse supplies a fresh PlayerVariables, so
				// the test reads that object's default AutoSmelting. The write below is then
				// skipped, because ifPresent finds nothing.
				if ((entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()))
						.AutoSmelting == 0) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The bonus orb's value comes from its own random draw between 1 and
							// 2, separate from random_number.
							_level.m_7967_(new ExperienceOrb(_level, x, y, z, (int) Mth.m_216271_(RandomSource.m_216327_(), 1, 2)));
						}
					}
					// Writing 8 closes the gate. Nothing in this method lowers the value, so later
					// breaks skip the bonus orb until the field is 0 again. The value sits in a
					// local so the lambda captures an effectively final variable.
					double _setval = (double) 8;
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AutoSmelting = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Single smelted drop: result is a block, or the tool has no Fortune
			if (((!(ForgeRegistries.BLOCKS
					.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey((world instanceof Level _lvl4 && _lvl4.m_7465_().m_44015_(RecipeType.f_44108_,
							new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl4).isPresent()
									? _lvl4.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl4).get().m_8043_(_lvl4.m_9598_()).m_41777_()
									: ItemStack.f_41583_).m_41720_()).toString().toLowerCase(Locale.ENGLISH))) == Blocks.f_50016_))
					|| EnchantmentHelper.m_44843_(Enchantments.f_44987_, entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_) == 0) && (world instanceof Level _level)) {
				// The guard above maps the recipe result's item id into the block registry and
				// compares the block it gets with Blocks.f_50016_. A different block, or an
				// Enchantments.f_44987_ level of 0 on the held stack, takes this single-stack
				// path. Exactly one of the two paths spawns items. A result equal to f_50016_ at
				// level 0 spawns here and then matches none of the level tests below. A result
				// that maps to another block skips the lower block entirely.
				if (!_level.m_5776_()) {
					// The item spawns at x+0.5 (written as x - -0.5), y, z+0.5. The recipe lookup
					// runs again to build this entity's stack. The ItemStack.f_41583_ fallback
					// applies only when no recipe matches, and the entry gate already required a
					// match for the same input.
					ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
							(world instanceof Level _lvl49 && _lvl49.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl49).isPresent()
									? _lvl49.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl49).get().m_8043_(_lvl49.m_9598_()).m_41777_()
									: ItemStack.f_41583_));
					// m_32010_(10) is applied to every item entity this method spawns, so all
					// drops share that setting.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Fortune rolls for smelted results that are not blocks
			if (ForgeRegistries.BLOCKS
					.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey((world instanceof Level _lvl26 && _lvl26.m_7465_().m_44015_(RecipeType.f_44108_,
							new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl26).isPresent()
									? _lvl26.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl26).get().m_8043_(_lvl26.m_9598_()).m_41777_()
									: ItemStack.f_41583_).m_41720_()).toString().toLowerCase(Locale.ENGLISH))) == Blocks.f_50016_) {
				// Reached only when the result maps to Blocks.f_50016_. Each level test below
				// compares the held stack's Enchantments.f_44987_ level with the one shared draw.
				// The tests are ==1, ==2 and >=3, so level 0 spawns nothing more here.
				if (EnchantmentHelper.m_44843_(Enchantments.f_44987_, entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_) == 1) {
					// Draws from 1 through 66 give one stack at level 1. Each spawned entity
					// carries its own freshly looked-up copy of the recipe result.
					if (random_number <= 66) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl57 && _lvl57.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl57).isPresent()
												? _lvl57.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl57).get().m_8043_(_lvl57.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// Draws from 67 through 100 spawn two separate entities rather than one larger
					// stack.
					if (random_number > 66) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl66 && _lvl66.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl66).isPresent()
												? _lvl66.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl66).get().m_8043_(_lvl66.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl71 && _lvl71.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl71).isPresent()
												? _lvl71.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl71).get().m_8043_(_lvl71.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
				// Level 2 splits the draw into three bands: up to 50 gives one stack, 51 to 75
				// gives two, and above 75 gives three. For example, a draw of 60 fails <= 50,
				// passes > 50 and <= 75, and spawns two.
				if (EnchantmentHelper.m_44843_(Enchantments.f_44987_, entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_) == 2) {
					if (random_number <= 50) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl78 && _lvl78.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl78).isPresent()
												? _lvl78.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl78).get().m_8043_(_lvl78.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// The outer > 50 test and the inner <= 75 test together form the 51–75 band.
					// The > 75 test that follows is separate, so any draw lands in exactly one
					// band.
					if (random_number > 50) {
						if (random_number <= 75) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
											(world instanceof Level _lvl85 && _lvl85.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl85).isPresent()
													? _lvl85.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl85).get().m_8043_(_lvl85.m_9598_()).m_41777_()
													: ItemStack.f_41583_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
											(world instanceof Level _lvl92 && _lvl92.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl92).isPresent()
													? _lvl92.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl92).get().m_8043_(_lvl92.m_9598_()).m_41777_()
													: ItemStack.f_41583_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						}
					}
					// Draws from 76 through 100 spawn three entities, the most level 2 can give.
					if (random_number > 75) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl104 && _lvl104.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl104).isPresent()
												? _lvl104.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl104).get().m_8043_(_lvl104.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl111 && _lvl111.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl111).isPresent()
												? _lvl111.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl111).get().m_8043_(_lvl111.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl118 && _lvl118.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl118).isPresent()
												? _lvl118.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl118).get().m_8043_(_lvl118.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
				// Level 3, and any higher level, shares four bands: up to 40 gives one stack,
				// 41–60 gives two, 61–80 gives three, and above 80 gives four. For example, a draw
				// of 73 passes > 60 and <= 80 and spawns three.
				if (EnchantmentHelper.m_44843_(Enchantments.f_44987_, entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_) >= 3) {
					if (random_number <= 40) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl124 && _lvl124.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl124).isPresent()
												? _lvl124.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl124).get().m_8043_(_lvl124.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// The outer > 40 test and the inner <= 60 test bound the two-stack band.
					if (random_number > 40) {
						if (random_number <= 60) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
											(world instanceof Level _lvl131 && _lvl131.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl131).isPresent()
													? _lvl131.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl131).get().m_8043_(_lvl131.m_9598_()).m_41777_()
													: ItemStack.f_41583_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
											(world instanceof Level _lvl138 && _lvl138.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl138).isPresent()
													? _lvl138.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl138).get().m_8043_(_lvl138.m_9598_()).m_41777_()
													: ItemStack.f_41583_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						}
					}
					// The outer > 60 test and the inner <= 80 test bound the three-stack band.
					if (random_number > 60) {
						if (random_number <= 80) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
											(world instanceof Level _lvl145 && _lvl145.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl145).isPresent()
													? _lvl145.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl145).get().m_8043_(_lvl145.m_9598_()).m_41777_()
													: ItemStack.f_41583_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
											(world instanceof Level _lvl152 && _lvl152.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl152).isPresent()
													? _lvl152.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl152).get().m_8043_(_lvl152.m_9598_()).m_41777_()
													: ItemStack.f_41583_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							// Third spawn of the 61–80 band.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
											(world instanceof Level _lvl153 && _lvl153.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl153).isPresent()
													? _lvl153.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl153).get().m_8043_(_lvl153.m_9598_()).m_41777_()
													: ItemStack.f_41583_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						}
					}
					// Draws from 81 through 100 spawn four entities in sequence.
					if (random_number > 80) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl159 && _lvl159.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl159).isPresent()
												? _lvl159.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl159).get().m_8043_(_lvl159.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl166 && _lvl166.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl166).isPresent()
												? _lvl166.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl166).get().m_8043_(_lvl166.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl173 && _lvl173.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl173).isPresent()
												? _lvl173.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl173).get().m_8043_(_lvl173.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						// The fourth spawn happens only for draws above 80. It is the largest
						// number of stacks this method spawns from one break.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x - -0.5), (y), (z + 0.5),
										(world instanceof Level _lvl180 && _lvl180.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl180).isPresent()
												? _lvl180.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(blockstate.m_60734_())), _lvl180).get().m_8043_(_lvl180.m_9598_()).m_41777_()
												: ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
