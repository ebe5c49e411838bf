/*
 * Each player tick (run on both sides by the event) keeps one light block following a player who
 * wears a helmet with the sensing enchantment. A per-player countdown in persistent data gates
 * each cycle. A cycle first removes the light block recorded on the previous cycle, then records
 * the player's position and dimension and places a level-11 light block there or one block higher.
 * The saved coordinates and dimension are the only link between cycles.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SensingProcedure2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Passes the player's own level and coordinates, so the light follows the ticking player.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Because each cycle resets the countdown to 1, the next tick lowers it to 0 and the check
		// below passes again. A cycle therefore runs on every tick.
		if (entity.getPersistentData().getDouble("lightcd") != 0) {
			entity.getPersistentData().putDouble("lightcd", (entity.getPersistentData().getDouble("lightcd") - 1));
		}
		if (entity.getPersistentData().getDouble("lightcd") == 0) {
			// Remove the light block placed on the previous cycle, in the dimension it was placed in,
			// then place a new one at the player's position
			LevelAccessor _lightWorld = world;
			// The recorded dimension is used only when it is non-empty and differs from the
			// current one. Otherwise the current world is used. If no loaded server level matches,
			// nothing is removed.
			if (world instanceof Level _lvl && entity.getServer() != null && !entity.getPersistentData().getString("lightDim").isEmpty()
					&& !entity.getPersistentData().getString("lightDim").equals(_lvl.dimension().location().toString())) {
				_lightWorld = null;
				for (ServerLevel _sl : entity.getServer().getAllLevels()) {
					if (_sl.dimension().location().toString().equals(entity.getPersistentData().getString("lightDim")))
						_lightWorld = _sl;
				}
			}
			// The block is cleared only if it is still a light block, so a block placed there
			// since is left alone.
			if (_lightWorld != null && _lightWorld.getBlockState(BlockPos.containing(entity.getPersistentData().getDouble("lightX"), entity.getPersistentData().getDouble("lightY"), entity.getPersistentData().getDouble("lightZ"))).getBlock() == Blocks.LIGHT) {
				_lightWorld.setBlock(BlockPos.containing(entity.getPersistentData().getDouble("lightX"), entity.getPersistentData().getDouble("lightY"), entity.getPersistentData().getDouble("lightZ")), Blocks.AIR.defaultBlockState(), 3);
			}
			entity.getPersistentData().putDouble("lightcd", 1);
			// Non-living entities check an empty stack, which has no enchantments. The lookups
			// throw if the mo_enchantments:sensing enchantment is not registered.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
					.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("mo_enchantments:sensing")))) != 0)) {
				entity.getPersistentData().putDouble("lightX", x);
				entity.getPersistentData().putDouble("lightY", y);
				entity.getPersistentData().putDouble("lightZ", z);
				// An empty string means no dimension, which the removal step treats as the current
				// world.
				entity.getPersistentData().putString("lightDim", world instanceof Level _lvlDim ? _lvlDim.dimension().location().toString() : "");
				// BlockPos.containing floors each coordinate. For example, x = -0.5 gives block
				// -1. The light is placed only into air, so it never replaces another block. Flag
				// 3 triggers block updates and sends the change to clients.
				if (world.getBlockState(BlockPos.containing(entity.getPersistentData().getDouble("lightX"), entity.getPersistentData().getDouble("lightY"), entity.getPersistentData().getDouble("lightZ"))).getBlock() == Blocks.AIR) {
					world.setBlock(BlockPos.containing(entity.getPersistentData().getDouble("lightX"), entity.getPersistentData().getDouble("lightY"), entity.getPersistentData().getDouble("lightZ")),
							(blockStateWithInt(Blocks.LIGHT.defaultBlockState(), "level", (int) 11)), 3);
				} else if (world.getBlockState(BlockPos.containing(entity.getPersistentData().getDouble("lightX"), (entity.getPersistentData().getDouble("lightY") + 1), entity.getPersistentData().getDouble("lightZ"))).getBlock() == Blocks.AIR) {
					// The stored Y is raised so the next cycle removes the light from the block
					// where it was actually placed. If neither spot is air, the position is still
					// recorded but no light is placed.
					entity.getPersistentData().putDouble("lightY", (entity.getPersistentData().getDouble("lightY") + 1));
					world.setBlock(BlockPos.containing(entity.getPersistentData().getDouble("lightX"), entity.getPersistentData().getDouble("lightY"), entity.getPersistentData().getDouble("lightZ")),
							(blockStateWithInt(Blocks.LIGHT.defaultBlockState(), "level", (int) 11)), 3);
				}
			}
		}
	}

	// Sets an integer property on the state if the block has it and the value is allowed
	private static BlockState blockStateWithInt(BlockState blockState, String property, int newValue) {
		// Returns the state unchanged when the block lacks the property or the value is outside
		// its range. The light block's level accepts 0 to 15, so 11 applies.
		Property<?> prop = blockState.getBlock().getStateDefinition().getProperty(property);
		return prop instanceof IntegerProperty ip && prop.getPossibleValues().contains(newValue) ? blockState.setValue(ip, newValue) : blockState;
	}
}
