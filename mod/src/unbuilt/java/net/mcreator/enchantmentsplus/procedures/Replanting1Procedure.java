/*
 * Replants crop blocks broken by a player whose held item carries the replanting enchantment, and
 * charges the player one item from their inventory for each replant. The break-event handler
 * passes the level, position, broken state and player to execute. execute checks the block's crops
 * tag and the enchantment level, then rebuilds the block's loot table id from its registry key. It
 * rolls that table on the server. For each rolled stack in the seeds or crops item tag that the
 * player holds, it removes one matching item and queues a task one tick later that restores the
 * broken state with its age reset. Non-minecraft keys whose colon sits at index 12 or later are
 * passed on to Replanting2Procedure.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Replanting1Procedure {
	/**
	 * Runs for every block break on the bus. Forge fires BreakEvent before the block is removed,
	 * which is why the replant further down is deferred instead of applied here.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The three position components become double x, y, z. They start as integers, so
		// converting them back into a block position later gives the same block.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	/**
	 * Public entry point for callers that have no event object. It passes null as the event, which
	 * the private overload accepts because it never reads that parameter.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	/**
	 * Does all the work. The order is: crop and enchantment gate, then registry-key prefix test to
	 * build the loot table id, then loot roll, then per-stack inventory check, removal and
	 * deferred replant. It returns nothing; every effect is an inventory change or a queued block
	 * update.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// A break with no player gives nothing to charge or to read an enchantment from, so the
		// method stops here, before the entity is dereferenced below.
		if (entity == null)
			return;
		// Both conditions must hold: the broken state is in the minecraft:crops block tag, and the
		// enchantment level on the entity's held stack is non-zero. A living entity supplies its
		// held stack; any other entity is checked against the fallback stack. Any level of 1 or
		// more passes, so level 1 and level 3 behave the same.
		if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))
				&& (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REPLANTING.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0)) {
			// Vanilla blocks get a fixed-offset path. "minecraft:" is exactly 10 characters, so
			// substring(10) below is the bare path. This test comes before the colon-position
			// chain, so vanilla keys never reach the index-10 branch, which would build the same
			// id.
			if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().startsWith("minecraft:")) {
				// Loot can only be rolled where a server exists. The cast of world to ServerLevel
				// inside the loop relies on this guard, so client-side calls fall through doing
				// nothing.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Worked example: key "minecraft:wheat" gives "minecraft:blocks/" + "wheat",
					// which is "minecraft:blocks/wheat". The table is rolled with a context
					// holding only the level and the chosen parameter set. The rolled stacks are
					// only inspected and never spawned, so the block's real drops are unaffected.
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation(("minecraft:blocks/" + ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(10)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						// Stacks tagged forge:seeds are tested first. Because the crops test is an
						// else-if, a stack carrying both tags is handled once, as a seed.
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							// A non-player entity always yields false here, so nothing is charged
							// or replanted. A player must already hold the rolled item; the
							// break's own drops are not in the inventory yet.
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// The check repeats the Player pattern match because the earlier
								// binding is scoped to the ternary and cannot be reused in this
								// block.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									// Removes at most one item whose item type equals the rolled
									// stack's, ignoring the rolled count. For example, a roll of 3
									// seeds still costs only 1. The predicate compares item
									// identity only, so differently tagged stacks of the same item
									// also match.
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									// Copies the coordinates into final locals so the lambda below
									// can capture them.
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Queues the replant one tick later, after the break has
									// cleared the block; setting it now would be overwritten by
									// the removal. Flag value 3 combines neighbour updates (1)
									// with sending the change to clients (2). The loop does not
									// stop after a match, so two qualifying stacks mean two
									// removals and two queued placements at the same spot.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										// Returns a copy of _bs with the named integer property
										// set to _newValue. Every other property of the original
										// broken state, such as facing, is kept.
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											// The state is changed only if the block has an
											// IntegerProperty with that name whose allowed values
											// include the new value. For example, an age range of
											// 0 to 7 accepts 0. A block without "age" is placed
											// back unchanged, still fully grown.
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							// Crop-tagged drops follow the same charge-and-replant path as seeds.
							// This lets a block whose only matching drop is the crop item itself
							// be replanted by spending one of those items.
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// The player is charged before the replant is queued, so the
								// inventory change takes effect right away while the block
								// reappears a tick later.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Same deferred placement as the seed path: the pre-break
									// state is written back with age reset, using flag value 3.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 1).contains(":")) {
				// This branch runs only when the key's first character is the colon. No earlier
				// prefix can contain it, so the namespace part built below is just ":".
				if (!world.m_5776_() && world.m_7654_() != null) {
					// The id is substring(0,1) + "blocks/" + substring(1), which inserts "blocks/"
					// directly after the leading colon, then lowercases the whole string.
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 1) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 1)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						// The seed test runs once per rolled stack, so a table that yields seeds
						// in separate stacks is charged once per stack.
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// Removes one matching item from the player, using the same
								// predicate and third argument as the vanilla branch.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Defers the same age-reset placement by one tick at the
									// captured coordinates.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 2).contains(":")) {
				// Reached when the colon is the second character, meaning a one-character
				// namespace. For example, "a:rice" fails the one-character test because "a" has no
				// colon, then "a:" contains it.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// With N = 2, "a:rice" becomes "a:" + "blocks/" + "rice", which is
					// "a:blocks/rice". Lowercasing with Locale.ENGLISH avoids locale-specific case
					// rules, such as those for dotted and dotless i.
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 2) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 2)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// The inventory check above guarantees at least one matching item
								// exists, so this removal takes exactly one.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Restores the crop one tick after the break, with age 0 when
									// the block supports it.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 3).contains(":")) {
				// Taken when the colon sits at index 2: earlier prefixes of length 1 and 2 held no
				// colon, and the three-character prefix does.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "ab:corn" gives "ab:" + "blocks/" + "corn", which is
					// "ab:blocks/corn". Rolling a table id that has no registered table simply
					// produces no matching stacks.
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 3) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 3)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// One item per qualifying rolled stack is taken from the player's
								// inventory.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Writes the age-reset state back one tick later using flag
									// value 3.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 4).contains(":")) {
				// The colon is at index 3, a three-character namespace. The four-character prefix
				// is the first one to contain it.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "abc:bean" gives "abc:" + "blocks/" + "bean", which is
					// "abc:blocks/bean".
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 4) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 4)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						// The seeds check uses the forge:seeds item tag, so whether any charge
						// happens depends on how the rolled items are tagged, not on their names.
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// The lambda captures world and blockstate as they were at
									// break time. The placement ignores whatever occupies the
									// position when it runs.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 5).contains(":")) {
				// The colon is at index 4, a four-character namespace, since the first 4
				// characters contained none.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "farm:tomato" gives "farm:" + "blocks/" + "tomato", which is
					// "farm:blocks/tomato".
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 5) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 5)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// Charges one matching item before the replant task is queued.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Replants one tick later, clearing age through the helper
									// when that property exists and accepts 0.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 6).contains(":")) {
				// The colon is at index 5, a five-character namespace.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "crops:rice" gives "crops:" + "blocks/" + "rice", which is
					// "crops:blocks/rice".
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 6) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 6)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// As in the other branches, the stack count is ignored and only
								// one item is removed.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// The one-tick delay again lets the break finish before the
									// state is restored.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 7).contains(":")) {
				// The colon is at index 6, a six-character namespace.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "garden:leek" gives "garden:" + "blocks/" + "leek", which is
					// "garden:blocks/leek".
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 7) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 7)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// Removal runs only after the contains check has passed, so the
								// player is never charged without a replant being queued.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Schedules the restored state at the captured position, with
									// neighbour and client updates.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 8).contains(":")) {
				// The colon is at index 7, a seven-character namespace.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "harvest:oat" gives "harvest:" + "blocks/" + "oat", which is
					// "harvest:blocks/oat".
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 8) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 8)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// Takes one item of the rolled type from the player.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Restores the broken state one tick later with age 0 where
									// supported.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 9).contains(":")) {
				// The colon is at index 8, an eight-character namespace.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "farmland:pea" gives "farmland:" + "blocks/" + "pea", which is
					// "farmland:blocks/pea".
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 9) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 9)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// Charges one matching item per qualifying stack.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Queues the deferred replant with flag value 3.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 10).contains(":")) {
				// The colon is at index 9, a nine-character namespace. Vanilla keys also have
				// their colon here but are caught by the earlier "minecraft:" test.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "vegetable:kale" gives "vegetable:" + "blocks/" + "kale", which is
					// "vegetable:blocks/kale".
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 10) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 10)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// One item is removed from the player for this rolled stack.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Places the age-reset state after one tick.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 11).contains(":")) {
				// The colon is at index 10, a ten-character namespace.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "vegetables:kale" gives "vegetables:" + "blocks/" + "kale", which
					// is "vegetables:blocks/kale".
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 11) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 11)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// Charges the player one item of the rolled type.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Restores the crop at the same position one tick later.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 12).contains(":")) {
				// The colon is at index 11, an eleven-character namespace, the longest this chain
				// handles.
				if (!world.m_5776_() && world.m_7654_() != null) {
					// Example: "greenhouses:kale" gives "greenhouses:" + "blocks/" + "kale", which
					// is "greenhouses:blocks/kale".
					for (ItemStack itemstackiterator : world.m_7654_().m_129898_()
							.m_79217_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 0, (int) 12) + "blocks/"
									+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) 12)).toLowerCase(Locale.ENGLISH)))
							.m_230922_(new LootContext.Builder((ServerLevel) world).m_78975_(LootContextParamSets.f_81410_))) {
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								// Takes one matching item, as in every earlier branch.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									// Queues the final branch's replant with the same one-tick
									// delay and flag value 3.
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(itemstackiterator)
									: false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								{
									final double _x = x;
									final double _y = y;
									final double _z = z;
									EnchantmentsPlusMod.queueServerWork(1, () -> world.m_7731_(BlockPos.m_274561_(_x, _y, _z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", (int) 0), 3));
								}
							}
						}
					}
				}
			} else {
				// Every key that reaches this point is not vanilla and has no colon in its first
				// 12 characters. It is handed on unchanged, with the same world, coordinates,
				// state and entity, so longer namespaces can be handled there.
				Replanting2Procedure.execute(world, x, y, z, blockstate, entity);
			}
		}
	}
}
