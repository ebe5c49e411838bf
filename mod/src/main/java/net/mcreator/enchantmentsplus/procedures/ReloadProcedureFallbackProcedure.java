/*
 * Gives a fired weapon back to a player when the projectile carries no copy of it, using the
 * weapon copy stored in the attacker's PLAYER_VARIABLES reload attachment. execute first checks
 * the projectile's "reload" scoreboard score and the attacker's persistent "shot" flag. It then
 * asks the server for the projectile's item data through executeCommandGetResult and parses the
 * item id out of that text. For tipped arrows and firework rockets, a built clear command must
 * report removing one from the attacker before the hand is swapped. For any other projectile, the
 * attacker only needs one in the inventory: the hand is swapped and one is then removed through
 * the inventory API.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Locale;

import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;

public class ReloadProcedureFallbackProcedure {
	/**
	 * The direct damage entity comes first and the attacker second, and the method returns at once
	 * if either is null. Nothing happens unless the attacker's stored reload stack is a real item,
	 * the attacker is a player and the two entities differ.
	 */
	public static void execute(Entity immediatesourceentity, Entity sourceentity) {
		if (immediatesourceentity == null || sourceentity == null)
			return;
		double slot = 0;
		ItemStack projectile = ItemStack.EMPTY;
		String clearcommand = "";
		String command = "";
		// An empty stored stack reports the air item, so this comparison is how an unset reload
		// slot is detected.
		if (!(Blocks.AIR.asItem() == ((MoEnchantmentsModVariables.PlayerVariables) sourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.getItem())) {
			if ((sourceentity instanceof ServerPlayer || sourceentity instanceof Player) && immediatesourceentity != sourceentity) {
				// Main-hand case: the held item must be the same item type as the stored stack,
				// with components not compared. The projectile's reload score must be exactly 1,
				// and a missing objective reads as 0 and fails. The attacker's "shot" flag must
				// also be true.
				if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ((MoEnchantmentsModVariables.PlayerVariables) sourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.getItem())
						&& 1 == getEntityScore("reload", immediatesourceentity) && sourceentity.getPersistentData().getBoolean("shot")) {
					// The command runs as the projectile, so @s is the projectile; the result is
					// its feedback text, or an empty string off-server.
					command = executeCommandGetResult(immediatesourceentity, "data get entity @s item");
					// Takes the text between the first id: " and the next quote. For output
					// containing id: "minecraft:arrow", the start is the index of id: " plus its 5
					// characters and the result is minecraft:arrow, lowercased before parsing.
					projectile = new ItemStack(
							BuiltInRegistries.ITEM.get(ResourceLocation.parse((command.substring((int) (command.indexOf("id: \"", (int) 0) + 5), (int) command.indexOf("\"", command.indexOf("id: \"", (int) 0) + 5)).toLowerCase(Locale.ENGLISH)))));
					if ((projectile).getItem() == Items.TIPPED_ARROW) {
						// The potion filter runs from the first {potion in the output up to, but
						// not including, the first comma after the {potion that follows reload:.
						// The command removes at most 1 item.
						clearcommand = "clear @s minecraft:tipped_arrow[potion_contents=" + command.substring((int) (command.indexOf("{potion", (int) 0)), command.indexOf(",", command.indexOf("{potion", command.indexOf("reload:", (int) 0)))) + "] 1";
						// Success is read from the feedback: only text starting with Removed swaps
						// the hand, so a failed clear or an empty off-server result leaves the
						// weapon as it is.
						if (executeCommandGetResult(sourceentity, clearcommand).startsWith("Removed")) {
							if (sourceentity instanceof LivingEntity _entity) {
								// A copy with count 1 goes into the hand, so the stored stack is
								// left untouched and exactly one weapon is given whatever count it
								// holds.
								ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) sourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else if ((projectile).getItem() == Items.FIREWORK_ROCKET) {
						// Firework data runs from getFireworksStart to the first } after
						// flight_duration following reload:. substring excludes that brace, so one
						// } is appended before the closing ].
						clearcommand = "clear @s minecraft:firework_rocket[minecraft:fireworks=" + command.substring(ReloadProcedureProcedure.getFireworksStart(command), command.indexOf("}", command.indexOf("flight_duration", command.indexOf("reload:", (int) 0)))) + "}] 1";
						if (executeCommandGetResult(sourceentity, clearcommand).startsWith("Removed")) {
							if (sourceentity instanceof LivingEntity _entity) {
								ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) sourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else if (hasEntityInInventory(sourceentity, (projectile))) {
						// The hand is swapped before the projectile is removed; the inventory
						// check above means at least one matching item is there to take.
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) sourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = (projectile);
							// Removes up to 1 item of the same type, also searching the 2x2
							// crafting grid passed in.
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
						}
					}
				} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == ((MoEnchantmentsModVariables.PlayerVariables) sourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.getItem())
						&& 1 == getEntityScore("reload", immediatesourceentity) && sourceentity.getPersistentData().getBoolean("shot")) {
					command = executeCommandGetResult(immediatesourceentity, "data get entity @s item");
					projectile = new ItemStack(
							BuiltInRegistries.ITEM.get(ResourceLocation.parse((command.substring((int) (command.indexOf("id: \"", (int) 0) + 5), (int) command.indexOf("\"", command.indexOf("id: \"", (int) 0) + 5)).toLowerCase(Locale.ENGLISH)))));
					// An id not in the item registry resolves to air, and that case skips every
					// branch below.
					if (!(Blocks.AIR.asItem() == (projectile).getItem())) {
						if ((projectile).getItem() == Items.TIPPED_ARROW) {
							clearcommand = "clear @s minecraft:tipped_arrow[potion_contents=" + command.substring((int) (command.indexOf("{potion", (int) 0)), command.indexOf(",", command.indexOf("{potion", command.indexOf("reload:", (int) 0)))) + "] 1";
							if (executeCommandGetResult(sourceentity, clearcommand).startsWith("Removed")) {
								if (sourceentity instanceof LivingEntity _entity) {
									ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) sourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else if ((projectile).getItem() == Items.FIREWORK_ROCKET) {
							clearcommand = "clear @s minecraft:firework_rocket[minecraft:fireworks=" + command.substring(ReloadProcedureProcedure.getFireworksStart(command), command.indexOf("}", command.indexOf("flight_duration", command.indexOf("reload:", (int) 0)))) + "}] 1";
							if (executeCommandGetResult(sourceentity, clearcommand).startsWith("Removed")) {
								if (sourceentity instanceof LivingEntity _entity) {
									ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) sourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else if (hasEntityInInventory(sourceentity, (projectile))) {
							if (sourceentity instanceof LivingEntity _entity) {
								ItemStack _setstack = ((MoEnchantmentsModVariables.PlayerVariables) sourceentity.getData(MoEnchantmentsModVariables.PLAYER_VARIABLES)).reload.copy();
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
				}
			}
		}
	}
/**
 * The score is read under the entity's scoreboard name; getOrCreatePlayerScore adds an entry for a
 * holder with none, which reads as 0.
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
	 * Non-players give false; for players, ItemStack.isSameItem compares only the item type, so a
	 * stack with different components still counts.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
