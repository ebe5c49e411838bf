/*
 * Puts a broken crop block back in its age-0 state at the same position, paid for with items from
 * the breaking player's inventory. The block's registry key is split just after its colon and
 * "blocks/" is inserted there to name the block's loot table, which is rolled on the server. A
 * ladder of branches finds that split by trying prefix lengths 13 to 25. For each rolled stack
 * tagged forge:seeds or forge:crops that the player holds, one matching item is removed and a
 * placement of the captured state is queued on the mod's server work queue. An anonymous helper
 * resets the state's age. All thirteen branches run these same steps.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Locale;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Replanting procedure: puts a crop back at age 0 at the cost of items from the breaking player's
 * inventory.
 */
public class Replanting2Procedure {
	/**
	 * Replants the block at x, y, z after it yields seed or crop items, taking one matching item
	 * from the player per matching stack. A null entity returns at once. A non-player entity only
	 * causes the loot roll.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// The null test comes before any registry lookup or loot roll, so a null entity costs no
		// work. The entity is needed later both for the Player checks and for the inventory
		// removal.
		if (entity == null)
			return;
		// The registry key reads as "namespace:path". This chain tries prefix lengths 13 through
		// 25 in order and takes the first prefix that holds the colon. A colon at index 12 or
		// earlier always lands in the 13 branch. A colon at index 15 fails 13, 14 and 15 and lands
		// in the 16 branch. A colon at index 25 or later matches no branch, and the method does
		// nothing. This first test reads the colon's index, so a key shorter than 13 characters
		// is handled too. Each later test
		// runs only when the colon sits past the earlier prefix, so the key is always long enough
		// for it.
		if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf(":") < 13) {
			// On the client side, or with no server, nothing happens, because loot tables are
			// reached through the server.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// The loot table id is the key up to and including the colon, then "blocks/", then
				// the rest. With a colon at index 12,
				// "abcdefghijkl:crop" becomes "abcdefghijkl:blocks/crop". Locale.ENGLISH keeps the
				// lowercasing the same under any default locale. The cast needs the accessor to be
				// a ServerLevel once the server check passes. The table is rolled only to learn
				// which items it yields: the rolled stacks are never spawned or handed to anyone.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf(":") + 1) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf(":") + 1)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					// The seeds and crops branches do the same thing. Because crops sits in the
					// else, a stack tagged as both is handled once, by the seeds branch. A stack
					// in neither tag is ignored.
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						// Presence is checked per rolled stack and before the removal. Once the
						// player runs out, later matching stacks in the same roll are skipped and
						// queue nothing. A non-player entity never passes, so only players get the
						// replant.
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// Removes at most one item whose Item is the same object as the rolled
							// stack's item; count and tags play no part in the predicate. The
							// crafting grid passed as the third argument is searched too. Every
							// matching rolled stack costs one item. If a roll yields two stacks
							// that both carry a tag, the player loses two items and two placements
							// are queued.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							// The placement runs later through the mod's work queue with a delay
							// argument of 1, not during this call. The lambda captures the
							// position and the original blockstate, so it writes that state over
							// whatever stands at the position by then. Two queued placements for
							// one break write the same state twice.
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// Flag 3 is neighbour update (1) plus send to clients (2). The
								// double coordinates are floored onto the block grid.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									// Returns _bs with the named property set only when the
									// property exists, is an IntegerProperty and allows the value;
									// otherwise it returns _bs unchanged. A crop at age 7 with
									// range 0..7 comes back at age 0. A block with no "age", or
									// whose range leaves out 0, is placed back exactly as it was,
									// growth included.
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										// A name that the block's state definition lacks gives
										// null here. Null fails the instanceof test on the next
										// line, so a block with no "age" reaches the unchanged
										// branch instead of throwing.
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										// Checking the allowed values before setting keeps the
										// setter from being handed a value the property rejects.
										// Example: for an age property running 1..3, contains(0)
										// is false and _bs comes back untouched. For 0..3, an
										// age-2 state comes back at age 0 with every other
										// property as it was.
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						// Reached only for a stack that failed the seeds test. A player holding no
						// item matching this rolled crop gets no replant from it, though the other
						// stacks in the same roll are still tested.
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// This second pattern only binds _player. It always matches, because
							// the test above already proved that the same entity is a Player.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							// The removal above has already happened when this task is queued. The
							// item is gone at once, while the block reappears only when the queue
							// runs the task.
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// The grid position is computed when the task runs, from the
								// captured doubles. x 10.7, y 64.0, z -3.2 floor to 10, 64, -4,
								// the cell the broken block stood in.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									// A new anonymous helper is built for each task. It keeps no
									// fields, so its result depends only on the captured
									// blockstate and the literals "age" and 0.
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										// The property is looked up by name on each call rather
										// than held anywhere, so the helper works for any block
										// whose state definition declares an "age" property.
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 14).contains(":")) {
			// Same steps as the 13 branch, with the key split after 14 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Reached only after the 13 branch failed, so the colon is not among the first 13
				// characters. Passing this branch's test means the colon sits at index 13 exactly,
				// and the fixed split at 14 lands just after it. Example: a 13-character namespace
				// with path "oats" makes an 18-character key, and adding the 7 characters of
				// "blocks/" makes a 25-character table id.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 14) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(14)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					// Which items count as forge:seeds is decided by the item tag data loaded at
					// run time, not by this code. Changing that data changes which rolled stacks
					// lead to a replant.
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// A rolled stack's count sets no limit. One rolled stack of 3 seeds
							// takes exactly one item from the player, since the removal limit
							// passed is 1.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							// The lambda captures world, x, y, z and blockstate, all effectively
							// final. The task therefore sees the values of the call that queued
							// it, not of any later break.
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// The captured blockstate is the state as broken. Apart from age,
								// every property it carried, a facing for instance, comes back
								// with its old value.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						// The presence test and the removal both use the crop item just rolled.
						// Replanting through this branch therefore costs the harvested crop
						// itself, not a seed.
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							// Nothing inside the task repeats the client or server test. It relies
							// on being queued only after that test passed on the enclosing line.
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									// The helper takes the property name and the value as
									// arguments, so the same body would reset any integer
									// property. Here it is only ever called with "age" and 0.
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										// Example: a state at age 4 with a range of 0..5 yields a
										// new state at age 0. The pattern variable _ip carries the
										// property, typed as an IntegerProperty, into the setter.
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 15).contains(":")) {
			// Same steps as the 13 branch, with the key split after 15 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// The colon here sits at index 14 exactly, because the earlier tests ruled out
				// indices 0 through 13. With path "rice", the key has 19 characters and the table
				// id has 26.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 15) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(15)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					// The tag test reads the stack's item, so the stack's count and any extra data
					// on it have no bearing on whether it counts as seeds.
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// The predicate compares items by identity. A held stack of 12 seeds
							// with a custom name still matches and drops to 11.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// For a break at 0.5, 70.0, 0.5, the floored position is 0, 70, 0.
								// Whole coordinates such as 12.0 stay as they are.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										// A property named "age" that is not an IntegerProperty
										// fails the instanceof test on the next line, so such a
										// block is also put back unchanged.
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						// The presence test and the removal below look for the same kind of item,
						// the rolled crop. A pass here therefore means the removal has at least
						// one item to take.
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// The write happens at the captured coordinates, whatever now
								// stands there. If the player has placed something else in that
								// cell meanwhile, it is replaced.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 16).contains(":")) {
			// Same steps as the 13 branch, with the key split after 16 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 15 exactly, so the first 16 characters end with it. With path
				// "corn", the key has 20 characters and the table id has 27.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 16) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(16)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						// A roll with no tagged stacks never reaches this test, so the player's
						// inventory is left as it was.
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// Example: a player holding 5 seed items and a roll with 2 seed stacks
							// ends with 3 items and 2 queued tasks.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// The return value of the block write is not read. Whether the
								// write takes effect changes nothing else in this method.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									// Example: with an age range of 0..15, an age-15 state returns
									// at age 0. With a range of 2..6, 0 is not allowed and the
									// state returns as is.
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 17).contains(":")) {
			// Same steps as the 13 branch, with the key split after 17 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 16. With path "flax", the key has 21 characters and the table id
				// has 28, the namespace part keeping its colon.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 17) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(17)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					// Tag membership is tested per stack, so one roll can feed both this seeds
					// branch and the crops branch below through different stacks.
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// The player's crafting grid is searched as well as the inventory. An
							// item placed there can be taken to pay for the replant.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// Example: a break at -0.5, 5.0, 7.9 floors to -1, 5, 7. A
								// negative fraction rounds down, not toward zero.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									// The block is re-read from the passed state on every call,
									// not from what now stands in the world. An age change made
									// after the break is not seen here.
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 18).contains(":")) {
			// Same steps as the 13 branch, with the key split after 18 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 17. With path "rye", the key has 21 characters and the table id
				// has 28.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 18) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(18)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					// A stack whose item is in neither tag, such as a stick in a crop's drops,
					// falls past both tests and leaves no trace.
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// Example: a roll holding one stack of 4 crop items, with the player
							// holding 10, leaves the player with 9.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// Flag 3 goes with every write here, so neighbours react to the
								// replant just as they do to any placed block.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						// When this crops branch runs, the seeds test has already failed for the
						// same stack. The two branches never both act on one stack.
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 19).contains(":")) {
			// Same steps as the 13 branch, with the key split after 19 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 18. With path "hops", the key has 23 characters and the table id
				// has 30.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 19) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(19)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// Removal comes before queueing. If queueing threw, the item would
							// already be gone with no placement to follow.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// Example: y 63.999 floors to 63, so a captured height just below
								// a whole number lands one cell lower.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									// The helper's result is computed inside the task, so the
									// age-0 state is built when the task runs, not when it is
									// queued.
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 20).contains(":")) {
			// Same steps as the 13 branch, with the key split after 20 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 19. With path "tea", the key has 23 characters and the table id
				// has 30.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 20) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(20)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					// The tag keys are rebuilt on each pass through the loop. They name the same
					// two tags each time, so the tests give the same answer for the same item.
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// A player holding exactly one matching item passes this once. A
							// second matching stack later in the same roll then finds none.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									// Example: a block whose "age" runs 0..25, broken at 25, comes
									// back at 0.
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 21).contains(":")) {
			// Same steps as the 13 branch, with the key split after 21 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 20. With path "kale", the key has 25 characters and the table id
				// has 32.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 21) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(21)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// Example: a held stack of 64 seeds drops to 63. A held stack of 1 is
							// emptied from its slot.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// The captured world is the accessor passed to this call, so the
								// write goes to the dimension where the block broke.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						// A player who holds the crop but no seed still gets a replant here, paid
						// for with the crop item.
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 22).contains(":")) {
			// Same steps as the 13 branch, with the key split after 22 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 21. With path "yam", the key has 25 characters and the table id
				// has 32.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 22) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(22)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// Removal is by item kind, so two held stacks of the same seed that
							// differ only in extra data count as one pool.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// Example: x -12.0 stays -12, while x -12.1 floors to -13.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									// With a property that allows 0, the same state object comes
									// back for equal inputs, so repeated tasks produce identical
									// states.
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 23).contains(":")) {
			// Same steps as the 13 branch, with the key split after 23 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 22. With path "taro", the key has 27 characters and the table id
				// has 34.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 23) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(23)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// Example: a roll of 2 seed stacks and 1 crop stack, with the player
							// holding enough of each, takes 3 items and queues 3 tasks.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// The state written is the one from the break, reset in age. A
								// state whose age was already 0 is written back identical.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							// This crops branch queues the same kind of task as the seeds branch.
							// The position and state written do not depend on which branch queued
							// it.
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 24).contains(":")) {
			// Same steps as the 13 branch, with the key split after 24 characters.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 23. With path "leek", the key has 28 characters and the table id
				// has 35.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 24) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(24)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// The removal limit passed is the literal 1 cast to int. It stays 1
							// whatever count the rolled stack shows.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// Example: a break at 3.7, 80.2, -15.5 floors to 3, 80, -16.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// The anonymous helper is the same in every branch. A change to
								// how age is reset must be made in each of its copies.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		} else if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 25).contains(":")) {
			// Last length tried: a colon at index 25 or later reaches no branch, and the method
			// ends without effect.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// Colon at index 24, the last index this ladder accepts. With path "okra", the key
				// has 29 characters and the table id has 36.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, 25) + "blocks/"
								+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(25)).toLowerCase(Locale.ENGLISH)))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					// The seeds and crops tests here are the same as in every earlier branch. Only
					// the table id differs, through the split after 25 characters.
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							// Example: a player with 2 crop items and a roll of 3 crop stacks pays
							// 2 items. The third stack fails the presence test and queues nothing.
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								// Example: a break at 100.9, 12.0, 100.9 writes at 100, 12, 100.
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(itemstackiterator)) {
							if (entity instanceof Player _player)
								_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							// The last queued task in the method. After the loop ends, the call
							// returns, and the placements happen only when the queue runs them.
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_(_ip, _newValue)
												: _bs;
									}
								}.with(blockstate, "age", 0), 3);
							});
						}
					}
				}
			}
		}
	}
}
