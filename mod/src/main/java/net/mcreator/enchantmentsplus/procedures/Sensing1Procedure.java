/*
 * Moves a Blocks.f_152480_ block along with a player whose head item carries SENSING, removing the
 * previous one before placing the next. On each pass with "lightcd" at 0, it clears the recorded
 * block, stores the player's current position and dimension, and places a new block with "level"
 * 11 at the feet or one block higher. The persistent keys "lightcd", "lightX/Y/Z" and "lightDim"
 * carry state from one tick to the next.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Sensing1Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The position passed in is the player's own coordinates, and these become the new
			// lightX/Y/Z.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Keeps one Blocks.f_152480_ marker at the player's position. "lightX/Y/Z" and "lightDim"
	 * remember where it was placed so it can be removed on the next pass, in that dimension.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128459_("lightcd") == 0)) {
			// The decrement comes before the zero check, so the 1 stored at the end of a pass
			// drops back to 0 on the next tick. A fresh entity starts at 0 and runs on its first
			// tick, and every tick after that also runs.
			entity.getPersistentData().m_128347_("lightcd", (entity.getPersistentData().m_128459_("lightcd") - 1));
		}
		if (entity.getPersistentData().m_128459_("lightcd") == 0) {
			LevelAccessor _lightWorld = world;
			// A lookup is needed only when a dimension was recorded and it differs from the
			// current one. If no server level matches the stored id, _lightWorld stays null and
			// removal is skipped. An empty "lightDim" falls back to the current world.
			if (world instanceof Level _lvl && entity.m_20194_() != null && !entity.getPersistentData().m_128461_("lightDim").isEmpty()
					&& !entity.getPersistentData().m_128461_("lightDim").equals(_lvl.m_46472_().m_135782_().toString())) {
				_lightWorld = null;
				for (ServerLevel _sl : entity.m_20194_().m_129785_()) {
					if (_sl.m_46472_().m_135782_().toString().equals(entity.getPersistentData().m_128461_("lightDim")))
						_lightWorld = _sl;
				}
			}
			// Removal happens only if the recorded spot still holds Blocks.f_152480_, so a block
			// placed there since the last pass is not overwritten.
			if (_lightWorld != null && (_lightWorld.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("lightX"), entity.getPersistentData().m_128459_("lightY"), entity.getPersistentData().m_128459_("lightZ")))).m_60734_() == Blocks.f_152480_) {
				_lightWorld.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("lightX"), entity.getPersistentData().m_128459_("lightY"), entity.getPersistentData().m_128459_("lightZ")), Blocks.f_50016_.m_49966_(), 3);
			}
			entity.getPersistentData().m_128347_("lightcd", 1);
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.SENSING.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
				// The position is stored before placement is tried. If neither spot is f_50016_,
				// next tick's removal finds no f_152480_ and does nothing.
				entity.getPersistentData().m_128347_("lightX", x);
				entity.getPersistentData().m_128347_("lightY", y);
				entity.getPersistentData().m_128347_("lightZ", z);
				// A world that is not a Level stores "", which makes the next removal use whatever
				// world is current at that time.
				entity.getPersistentData().m_128359_("lightDim", world instanceof Level _lvlDim ? _lvlDim.m_46472_().m_135782_().toString() : "");
				if ((world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("lightX"), entity.getPersistentData().m_128459_("lightY"), entity.getPersistentData().m_128459_("lightZ")))).m_60734_() == Blocks.f_50016_) {
					world.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("lightX"), entity.getPersistentData().m_128459_("lightY"), entity.getPersistentData().m_128459_("lightZ")), new Object() {
						// Sets an integer property only if the block has it and the value is allowed
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(Blocks.f_152480_.m_49966_(), "level", 11), 3);
				} else if ((world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("lightX"), entity.getPersistentData().m_128459_("lightY") + 1, entity.getPersistentData().m_128459_("lightZ")))).m_60734_() == Blocks.f_50016_) {
					// lightY is raised before placing so the next removal targets the block
					// actually placed. For example, a player at y 64 with that spot occupied gets
					// the block at 65 with lightY set to 65.
					entity.getPersistentData().m_128347_("lightY", (entity.getPersistentData().m_128459_("lightY") + 1));
					world.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("lightX"), entity.getPersistentData().m_128459_("lightY"), entity.getPersistentData().m_128459_("lightZ")), new Object() {
						// Sets an integer property only if the block has it and the value is allowed
						public BlockState with(BlockState _bs, String _property, int _newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
							return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
						}
					}.with(Blocks.f_152480_.m_49966_(), "level", 11), 3);
				}
			}
		}
	}
}
