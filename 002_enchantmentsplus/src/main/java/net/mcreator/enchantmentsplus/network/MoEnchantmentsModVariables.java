package net.mcreator.enchantmentsplus.network;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * One PlayerVariables store per entity: the NeoForge attachment holds it, and players also reach
 * it as the Forge capability.
 */
@Mod.EventBusSubscriber
public class MoEnchantmentsModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentType.builder(PlayerVariables::new).build();

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player player)
			event.addCapability(new ResourceLocation("mo_enchantments", "player_variables"), new ICapabilityProvider() {
				@Override
				@SuppressWarnings("unchecked")
				public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
					return capability == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> (T) player.getData(PLAYER_VARIABLES)) : LazyOptional.empty();
				}
			});
	}

	public static class PlayerVariables {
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
		 * Only the server holds these values: no client-side code of this mod reads them, so there
		 * is nothing to send.
		 */
		public void syncPlayerVariables(Entity entity) {
		}
	}
}
