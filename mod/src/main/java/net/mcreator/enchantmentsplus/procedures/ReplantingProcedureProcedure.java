/*
 * Replants a crop block when it is broken by an entity whose main-hand item has the replanting
 * enchantment. On the server it rolls the block's loot table. For each rolled stack tagged
 * forge:seeds or forge:crops that the player already holds, it takes one matching item from the
 * inventory and, after a delay of 1, sets the broken block's state back at the same position with
 * its age at 0. The loot-table id is built from the block's registry key, with one path for the
 * minecraft namespace and another for all other namespaces. Client-side calls do nothing.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Iterator;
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
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Not on the event bus: Replanting1Procedure already answers each break with the same enchantment,
 * and a second handler would take a second item and replant twice.
 */
public class ReplantingProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Length of the key prefix being tested; it starts at 1, so the first check reads one
		// character.
		double index = 0;
		// A non-living entity is checked against an empty stack, so it never passes this test.
		if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))
				&& EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REPLANTING.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Other namespaces need the colon's position found before "blocks/" can be inserted
			// after it.
			if (!ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().startsWith("minecraft:")) {
				index = 1;
				// grow the prefix until it covers the namespace and its ':'
				for (int index0 = 0; index0 < 30; index0++) {
					if (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, (int) index).contains(":")) {
						if (world.m_5776_() == false && world.m_7654_() != null) {
							// Rolls the table fresh with only the level in its parameters, so the
							// stacks may differ from what the break itself drops; nothing here
							// adds them to the world.
							for (Iterator<ItemStack> iterator = world.m_7654_().m_278653_()
									.m_278676_(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, (int) index) + "blocks/"
											+ ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring((int) index)).toLowerCase(Locale.ENGLISH)))
									.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))
									.iterator(); iterator.hasNext();) {
								ItemStack itemstackiterator = iterator.next();
								// Only stacks the player already carries lead to a replant. Each
								// such stack costs one item, matched by item type alone, ignoring
								// count and other data.
								if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
									if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(itemstackiterator) : false)) {
										if (entity instanceof Player _player) {
											ItemStack _stktoremove = itemstackiterator;
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
										}
										// The delay of 1 lets the break finish removing the block
										// before it is set again; flag 3 updates neighbours and
										// notifies clients.
										EnchantmentsPlusMod.queueServerWork(1, () -> {
											world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
												public BlockState with(BlockState _bs, String _property, int _newValue) {
													Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
													// Falls back to the unchanged broken state when the
													// block has no integer "age" property or 0 is
													// outside its range, so such a block comes back
													// exactly as it was.
													return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((IntegerProperty) _ip, _newValue) : _bs;
												}
											}.with(blockstate, "age", 0), 3);
										});
									}
								} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
									// Works the same way as the seeds branch, so a table that
									// rolls both a seed stack and a crop stack takes two items and
									// queues two resets.
									if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(itemstackiterator) : false)) {
										if (entity instanceof Player _player) {
											ItemStack _stktoremove = itemstackiterator;
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
										}
										EnchantmentsPlusMod.queueServerWork(1, () -> {
											world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
												public BlockState with(BlockState _bs, String _property, int _newValue) {
													Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
													return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((IntegerProperty) _ip, _newValue) : _bs;
												}
											}.with(blockstate, "age", 0), 3);
										});
									}
								}
							}
						}
						// Ends the search at the first prefix that contains the colon, whether or
						// not anything was replanted.
						break;
					}
					index = index + 1;
				}
			} else {
				if (world.m_5776_() == false && world.m_7654_() != null) {
					for (Iterator<ItemStack> iterator = world.m_7654_().m_278653_()
							.m_278676_(
									new ResourceLocation(("minecraft:blocks/" + ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(10)).toLowerCase(Locale.ENGLISH)))
							.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))
							.iterator(); iterator.hasNext();) {
						ItemStack itemstackiterator = iterator.next();
						// Each rolled stack is handled the same way as in the other-namespace
						// branch.
						if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
							if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(itemstackiterator) : false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								EnchantmentsPlusMod.queueServerWork(1, () -> {
									world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((IntegerProperty) _ip, _newValue) : _bs;
										}
									}.with(blockstate, "age", 0), 3);
								});
							}
						} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
							if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(itemstackiterator) : false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
								EnchantmentsPlusMod.queueServerWork(1, () -> {
									world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
										public BlockState with(BlockState _bs, String _property, int _newValue) {
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
											return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? (BlockState) _bs.m_61124_((IntegerProperty) _ip, _newValue) : _bs;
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
}
