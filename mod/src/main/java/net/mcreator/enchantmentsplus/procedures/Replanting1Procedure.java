/*
 * Replants a crop when a player breaks it while holding a main-hand item with the REPLANTING
 * enchantment. The crop must carry the minecraft:crops block tag. On the server, the loop takes
 * the block's loot table, rolls it, and looks at each dropped stack. Each drop with the
 * forge:seeds or forge:crops item tag that the player already carries costs one matching item from
 * the inventory. It also schedules the block to be set back, one tick later, to the broken state
 * with "age" 0. The Forge break event enters through onBlockBreak, and the public execute serves
 * callers that have no event.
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
import net.minecraft.world.item.enchantment.Enchantment;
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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Replanting1Procedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The event's integer block coordinates are widened to double, and the scheduled work
		// turns them back into a BlockPos.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		String itemname = "";
		if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))
				&& EnchantmentHelper.m_44843_((Enchantment) (MoEnchantmentsModEnchantments.REPLANTING.get()),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// The block's registry key is kept as text so that the loot table id can be built from
			// it.
			itemname = (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_())).toString();
			if (!world.m_5776_() && world.m_7654_() != null) {
				// The loot table id puts "blocks/" after the namespace. Example: "minecraft:wheat"
				// becomes "minecraft:" + "blocks/" + "wheat", which gives
				// "minecraft:blocks/wheat". This only runs when the world is not client-side and
				// has a server, because the loot tables come from that server.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_()
						.m_278676_(new ResourceLocation(
								((itemname.substring(0, (int) (itemname.indexOf(":", (0)) + 1)) + "blocks/" + itemname.substring((int) (itemname.indexOf(":", (0)) + 1)))
										.toLowerCase(Locale.ENGLISH))))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
					// The checks run once for each dropped stack. When a drop table yields both a
					// seed and a crop item the player holds, two items are taken and two resets
					// are queued.
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:seeds")))) {
						if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(itemstackiterator) : false) {
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							}
							// The reset waits one tick, so it runs after the break event has been
							// handled and the block has been removed. The original blockstate is
							// reused with age 0.
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									// The state comes back unchanged when the block has no integer
									// property with that name, or when the new value is outside
									// that property's allowed values.
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
									}
								}.with(blockstate, "age", (int) 0), 3);
							});
						}
					} else if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("forge:crops")))) {
						if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(itemstackiterator) : false) {
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
							}
							// This is the forge:crops case, with the same cost of one item and the
							// same reset scheduled one tick later as the seed case.
							EnchantmentsPlusMod.queueServerWork(1, () -> {
								world.m_7731_(BlockPos.m_274561_(x, y, z), new Object() {
									public BlockState with(BlockState _bs, String _property, int _newValue) {
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
										return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
									}
								}.with(blockstate, "age", (int) 0), 3);
							});
						}
					}
				}
			}
		}
	}
}
