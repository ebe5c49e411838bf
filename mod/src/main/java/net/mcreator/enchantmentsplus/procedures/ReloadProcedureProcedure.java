/*
 * Hooks incoming damage to give a reloadable weapon back to a player after a projectile it fired
 * hits a living entity. onEntityAttacked passes the damage's direct entity and attacker to
 * execute. If the direct entity's own PLAYER_VARIABLES reload stack is air, the work goes to
 * ReloadProcedureFallbackProcedure. Otherwise the weapon is looked for first in the offhand and
 * then across item-handler slots 0 to 8, matched by item type and by a custom-data reload value
 * equal to the direct entity's reload score. The projectile item is parsed from the entity's
 * attachment text, taken from the player, and replaced by one copy of the stored weapon where the
 * match was found.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

@EventBusSubscriber
public class ReloadProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// Every living entity about to take damage triggers this; the damage source supplies both
		// entities that execute needs.
		if (event.getEntity() != null) {
			execute(event, event.getSource().getDirectEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry for callers without an event; it delegates with a null event.
	 */
	public static void execute(Entity immediatesourceentity, Entity sourceentity) {
		execute(null, immediatesourceentity, sourceentity);
	}

	/**
	 * The null check covers damage that has no direct entity or no attacker.
	 */
	private static void execute(@Nullable Event event, Entity immediatesourceentity, Entity sourceentity) {
		if (immediatesourceentity == null || sourceentity == null)
			return;
		double slot = 0;
		double invslot = 0;
		Entity shooter = null;
		ItemStack ToReload = ItemStack.EMPTY;
		ItemStack arrowtype = ItemStack.EMPTY;
		ItemStack projectile = ItemStack.EMPTY;
		String command = "";
		String clearcommand = "";
		// The stored stack is read from the direct entity's attachment here, while the fallback
		// reads the attacker's. An unset attachment yields air and sends the hit to the fallback.
		if (Blocks.AIR.asItem() == ((MoEnchantmentsModVariables.PlayerVariables) immediatesourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.getItem()) {
			ReloadProcedureFallbackProcedure.execute(immediatesourceentity, sourceentity);
		} else {
			// Only player attackers go further; any other attacker leaves everything unchanged.
			if ((sourceentity instanceof ServerPlayer || sourceentity instanceof Player)) {
				// The offhand's custom-data reload number must equal the direct entity's reload
				// score, and its item type must match the stored stack. getDouble gives 0.0 for a
				// missing tag, so an unmarked item matches a score of 0 or a missing objective. A
				// tag of 3.0 needs a score of 3.
				if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("reload") == getEntityScore("reload", immediatesourceentity))
						&& ((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.getOffhandItem() : ItemStack.EMPTY).getItem() == ((MoEnchantmentsModVariables.PlayerVariables) immediatesourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.getItem())) {
					// Reads the direct entity's neoforge:attachments as text, since the stored
					// reload data is parsed from there.
					command = executeCommandGetResult(immediatesourceentity, "data get entity @s \"neoforge:attachments\"");
					// The id search starts at the first occurrence of reload, so any id earlier in
					// the text is skipped. If reload is absent, indexOf gets -1 as its start,
					// which Java treats as 0.
					projectile = new ItemStack(BuiltInRegistries.ITEM.get(
							ResourceLocation.parse((command.substring((int) (command.indexOf("id: \"", (int) command.indexOf("reload", (int) 0)) + 5), (int) command.indexOf("\"", command.indexOf("id: \"", (int) command.indexOf("reload", (int) 0)) + 5)).toLowerCase(Locale.ENGLISH)))));
					if (!(Blocks.AIR.asItem() == (projectile).getItem())) {
						if ((projectile).getItem() == Items.TIPPED_ARROW) {
							// The potion filter is taken as in the fallback: from the first
							// {potion to the comma after the {potion that follows reload:.
							clearcommand = "clear @s minecraft:tipped_arrow[potion_contents=" + command.substring((int) (command.indexOf("{potion", (int) 0)), command.indexOf(",", command.indexOf("{potion", command.indexOf("reload:", (int) 0)))) + "] 1";
							if (executeCommandGetResult(sourceentity, clearcommand).startsWith("Removed")) {
								if (sourceentity instanceof LivingEntity _entity) {
									ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) immediatesourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else if ((projectile).getItem() == Items.FIREWORK_ROCKET) {
							// getFireworksStart picks the opening brace: the explosions list when
							// present, otherwise the flight_duration after reload:.
							clearcommand = "clear @s minecraft:firework_rocket[minecraft:fireworks=" + command.substring(getFireworksStart(command), command.indexOf("}", command.indexOf("flight_duration", command.indexOf("reload:", (int) 0)))) + "}] 1";
							if (executeCommandGetResult(sourceentity, clearcommand).startsWith("Removed")) {
								if (sourceentity instanceof LivingEntity _entity) {
									ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) immediatesourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else if (hasEntityInInventory(sourceentity, (projectile))) {
							if (sourceentity instanceof LivingEntity _entity) {
								ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) immediatesourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = (projectile);
								_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
							}
						}
					}
				} else {
					// Scans slots 0 to 8 when the offhand test fails. index0 only bounds the loop
					// to 9 passes; slot is the index actually read and written.
					slot = 0;
					for (int index0 = 0; index0 < (int) 9; index0++) {
						// Each slot is read from a fresh capability lookup and tested the same way
						// as the offhand. A non-modifiable handler gives an empty stack. Its air
						// item never equals the stored item, because an air stored item was sent
						// to the fallback above.
						if (((((sourceentity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt2
								? _modHandlerEnt2.getStackInSlot((int) (slot)).copy()
								: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("reload") == getEntityScore("reload", immediatesourceentity))
								&& (((sourceentity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt4
										? _modHandlerEnt4.getStackInSlot((int) (slot)).copy()
										: ItemStack.EMPTY)).getItem() == ((MoEnchantmentsModVariables.PlayerVariables) immediatesourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.getItem())) {
							command = executeCommandGetResult(immediatesourceentity, "data get entity @s \"neoforge:attachments\"");
							projectile = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(
									(command.substring((int) (command.indexOf("id: \"", (int) command.indexOf("reload", (int) 0)) + 5), (int) command.indexOf("\"", command.indexOf("id: \"", (int) command.indexOf("reload", (int) 0)) + 5)).toLowerCase(Locale.ENGLISH)))));
							if (!(Blocks.AIR.asItem() == (projectile).getItem())) {
								if ((projectile).getItem() == Items.TIPPED_ARROW) {
									clearcommand = "clear @s minecraft:tipped_arrow[potion_contents=" + command.substring((int) (command.indexOf("{potion", (int) 0)), command.indexOf(",", command.indexOf("{potion", command.indexOf("reload:", (int) 0)))) + "] 1";
									if (executeCommandGetResult(sourceentity, clearcommand).startsWith("Removed")) {
										if (sourceentity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt9) {
											ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) immediatesourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
											_setstack.setCount(1);
											// Writes back into the matched slot. slot still
											// holds its index because it only advances on
											// a miss.
											_modHandlerEnt9.setStackInSlot((int) (slot), _setstack);
										}
									}
									// The scan stops after this attempt whether or not the clear
									// succeeded, so a later slot holding the same weapon is not
									// touched on this hit.
									break;
								} else if ((projectile).getItem() == Items.FIREWORK_ROCKET) {
									clearcommand = "clear @s minecraft:firework_rocket[minecraft:fireworks=" + command.substring(getFireworksStart(command), command.indexOf("}", command.indexOf("flight_duration", command.indexOf("reload:", (int) 0)))) + "}] 1";
									if (executeCommandGetResult(sourceentity, clearcommand).startsWith("Removed")) {
										if (sourceentity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt12) {
											ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) immediatesourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
											_setstack.setCount(1);
											_modHandlerEnt12.setStackInSlot((int) (slot), _setstack);
										}
									}
									break;
								} else if (hasEntityInInventory(sourceentity, (projectile))) {
									// Unlike the tipped-arrow and firework cases, the slot is
									// replaced first and one projectile is removed afterwards,
									// relying only on hasEntityInInventory.
									if (sourceentity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt13) {
										ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) immediatesourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
										_setstack.setCount(1);
										_modHandlerEnt13.setStackInSlot((int) (slot), _setstack);
									}
									if (sourceentity instanceof Player _player) {
										ItemStack _setstack = (projectile);
										_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
									}
									break;
								}
								// A non-air projectile that is neither tipped arrow nor firework
								// and is not in the inventory also ends the scan.
								break;
							}
						} else {
							// A miss advances slot for the next pass.
							slot = (double) ((double) slot + 1);
						}
					}
				}
			}
		}
	}
/**
 * The score is read under the entity's scoreboard name; a holder with no entry gets one created,
 * which reads as 0.
 */
private static int getEntityScore(String score, Entity entity) {
    // 1. Get the scoreboard of the entity's level
    Scoreboard scoreboard = entity.level().getScoreboard();
    // 2. Get the objective
    Objective scoreboardObjective = scoreboard.getObjective(score);
    // 3. If it exists, get the score
    if (scoreboardObjective != null) {
        return scoreboard.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), scoreboardObjective).get();
    }
    return 0;
}

	/**
	 * Start of the fireworks data: the first "{explosions:", or the "{flight_duration" after
	 * "reload:" when there are no explosions.
	 */
	static int getFireworksStart(String command) {
		int start = command.indexOf("{explosions:");
		// If reload: is missing, the search starts at index 0. If neither marker exists, the
		// result is -1, and the caller's substring then throws.
		return start >= 0 ? start : command.indexOf("{flight_duration", command.indexOf("reload:"));
	}
	/**
	 * Runs the command server-side at permission level 4 with the entity as executor and collects
	 * all feedback into one string. On the client or without a server, an empty string is
	 * returned.
	 */
	private static String executeCommandGetResult(Entity entity, String command) {
		StringBuilder result = new StringBuilder();
		if (!entity.level().isClientSide() && entity.getServer() != null) {
			CommandSource dataConsumer = new CommandSource() {
				@Override
				public void sendSystemMessage(Component message) {
					result.append(message.getString());
				}

				@Override
				public boolean acceptsSuccess() {
					return true;
				}

				@Override
				public boolean acceptsFailure() {
					return true;
				}

				@Override
				public boolean shouldInformAdmins() {
					return false;
				}
			};
			entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(dataConsumer, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, 4, entity.getName().getString(),
					entity.getDisplayName(), entity.level().getServer(), entity), command);
		}
		return result.toString();
	}

	/**
	 * Only players can match, and stacks are compared by item type alone, ignoring components.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
