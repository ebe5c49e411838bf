/*
 * Keeps one PlayerVariables object per entity in the PLAYER_VARIABLES attachment and, for players,
 * also exposes that same object through a Forge capability whose serializeNBT and deserializeNBT
 * delegate to writeNBT and readNBT. The capability holds no copy of its own. Each call fetches the
 * object again with getData, so reads, saves and loads all go through whichever attachment
 * instance is current at that moment.
 */
package net.mcreator.enchantmentsplus.network;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * One PlayerVariables store per entity: the NeoForge attachment holds it, and players also reach
 * it as the Forge capability, which is saved with the player (ForgeCaps."mo_enchantments:player_variables")
 * with each field under its own name.
 */
@Mod.EventBusSubscriber
public class MoEnchantmentsModVariables {
	/**
	 * Token that getCapability compares against by identity to decide whether to hand out the
	 * attachment.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});
	/**
	 * PlayerVariables::new is the supplier the attachment uses to build a store holding the field
	 * defaults below.
	 */
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentType.builder(PlayerVariables::new).build();

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Non-player entities get no capability, so none of their data is saved through this path.
		if (event.getObject() instanceof Player player)
			event.addCapability(new ResourceLocation("mo_enchantments", "player_variables"), new ICapabilitySerializable<CompoundTag>() {
				@Override
				@SuppressWarnings("unchecked")
				public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
					// The side argument is ignored. The LazyOptional supplier defers getData until
					// the optional is resolved, and any other capability gets an empty optional.
					return capability == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> (T) player.getData(PLAYER_VARIABLES)) : LazyOptional.empty();
				}

				@Override
				public CompoundTag serializeNBT() {
					// Saves the object the attachment currently holds.
					return player.getData(PLAYER_VARIABLES).writeNBT();
				}

				@Override
				public void deserializeNBT(CompoundTag nbt) {
					// Loads into the existing attachment object in place instead of replacing it,
					// so code already holding that object sees the loaded values.
					player.getData(PLAYER_VARIABLES).readNBT(nbt);
				}
			});
	}

	public static class PlayerVariables {
		/**
		 * Every double starts at 0. antiwater and AntiWater are separate fields with separate
		 * keys, because NBT keys are case-sensitive.
		 */
		public double antiwater = 0;
		public double IllagerCurse = 0;
		public double AutoSmelting = 0;
		public double Acceleration = 0;
		public double WaterBane = 0;
		public double AntiWater = 0;
		public double Lightness = 0;
		public double Lightness2 = 0;
		public double Lenght = 0;
		public double Lenght2 = 0;
		public double Floating = 0;
		public double Floating2 = 0;
		public double SpeedEnchants = 0;
		public double slowness = 0;
		public double password = 0;
		public ItemStack shield = ItemStack.EMPTY;
		public ItemStack reload = ItemStack.EMPTY;
		public ItemStack tagbug = ItemStack.EMPTY;

		/**
		 * Writes fifteen doubles and three nested compounds, one key per field, using the same
		 * names readNBT reads.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("antiwater", antiwater);
			nbt.m_128347_("IllagerCurse", IllagerCurse);
			nbt.m_128347_("AutoSmelting", AutoSmelting);
			nbt.m_128347_("Acceleration", Acceleration);
			nbt.m_128347_("WaterBane", WaterBane);
			nbt.m_128347_("AntiWater", AntiWater);
			nbt.m_128347_("Lightness", Lightness);
			nbt.m_128347_("Lightness2", Lightness2);
			nbt.m_128347_("Lenght", Lenght);
			nbt.m_128347_("Lenght2", Lenght2);
			nbt.m_128347_("Floating", Floating);
			nbt.m_128347_("Floating2", Floating2);
			nbt.m_128347_("SpeedEnchants", SpeedEnchants);
			nbt.m_128347_("slowness", slowness);
			nbt.m_128347_("password", password);
			// Each stack writes into a fresh CompoundTag stored under the field's own name.
			nbt.m_128365_("shield", shield.m_41739_(new CompoundTag()));
			nbt.m_128365_("reload", reload.m_41739_(new CompoundTag()));
			nbt.m_128365_("tagbug", tagbug.m_41739_(new CompoundTag()));
			return nbt;
		}

		/**
		 * The keys are the exact strings writeNBT uses, including the spelling Lenght, so renaming
		 * a key in only one of the two methods breaks the round trip.
		 */
		public void readNBT(CompoundTag nbt) {
			antiwater = nbt.m_128459_("antiwater");
			IllagerCurse = nbt.m_128459_("IllagerCurse");
			AutoSmelting = nbt.m_128459_("AutoSmelting");
			Acceleration = nbt.m_128459_("Acceleration");
			WaterBane = nbt.m_128459_("WaterBane");
			AntiWater = nbt.m_128459_("AntiWater");
			Lightness = nbt.m_128459_("Lightness");
			Lightness2 = nbt.m_128459_("Lightness2");
			Lenght = nbt.m_128459_("Lenght");
			Lenght2 = nbt.m_128459_("Lenght2");
			Floating = nbt.m_128459_("Floating");
			Floating2 = nbt.m_128459_("Floating2");
			SpeedEnchants = nbt.m_128459_("SpeedEnchants");
			slowness = nbt.m_128459_("slowness");
			password = nbt.m_128459_("password");
			// The stacks are rebuilt from their nested compounds by ItemStack.m_41712_, replacing
			// the previous ItemStack objects.
			shield = ItemStack.m_41712_(nbt.m_128469_("shield"));
			reload = ItemStack.m_41712_(nbt.m_128469_("reload"));
			tagbug = ItemStack.m_41712_(nbt.m_128469_("tagbug"));
		}

		/**
		 * Only the server holds these values: no client-side code of this mod reads them, so there
		 * is nothing to send.
		 */
		public void syncPlayerVariables(Entity entity) {
		}
	}
}
