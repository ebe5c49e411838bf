/*
 * Handles each living-entity attack: when the attacking player's off-hand stack, or failing that
 * one of the first nine item-handler slots, matches the stored reload stack, it removes one stored
 * projectile and writes a reload stack into that hand or slot. onEntityAttacked forwards the
 * damage source's two entities to execute, which first calls Reload4Procedure.execute. A stack
 * matches when its "reload" tag value equals the immediate source's "reload" score and its item
 * equals the reload stack kept in the player-variables capability. On the server the player's
 * ForgeCaps are dumped as text with a data command, the stored projectile id is parsed from that
 * text, and one projectile is removed with a clear command or a direct inventory removal. The
 * reload stack is written when the clear reports success, or when the inventory holds a projectile
 * of another kind.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Reload2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity immediatesourceentity, Entity sourceentity) {
		// Passes null for the event; the private execute never reads its event parameter, so both
		// entry points behave the same.
		execute(null, world, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity immediatesourceentity, Entity sourceentity) {
		// Both entities are required: the capability, the score lookup and the inventory all go
		// through them.
		if (immediatesourceentity == null || sourceentity == null)
			return;
		// Stays empty until a server-side dump is parsed; only the parsed value is compared or
		// removed.
		ItemStack projectile = ItemStack.f_41583_;
		String clearcommand = "";
		String command = "";
		double slot = 0;
		double time = 0;
		// Runs before the early return below, so it runs on every attack where both source
		// entities are present, matched stack or not.
		Reload4Procedure.execute(immediatesourceentity, sourceentity);
		// Returns when the reload stack held in the player-variables capability has the same item
		// as Blocks.f_50016_. A missing capability yields a fresh PlayerVariables, whose reload
		// field is read instead.
		if (Blocks.f_50016_.m_5456_() == (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
			return;
		}
		// ServerPlayer is itself a Player, so this test passes for any Player source, on either
		// side.
		if (sourceentity instanceof ServerPlayer || sourceentity instanceof Player) {
			time = world.m_8044_();
			// The off-hand stack matches only if both hold: its "reload" tag value equals the
			// immediate source's score, and its item equals the stored reload item. The score is
			// read from immediatesourceentity, not from the player.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("reload") == (new Object() {
				// Returns the entity's score on the named objective, or 0 when no objective of
				// that name exists.
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("reload", immediatesourceentity)))
					&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()))) {
				// Each command run and item change in this branch happens only on the server; on
				// the client a matching off-hand does nothing.
				if (!world.m_5776_()) {
					// Dump the capability data to find the projectile stored with the reload item
					command = new Object() {
						// Runs the command as _ent and returns all text sent back to the command
						// source, so the caller can parse the output or test its first word.
						public String getResult(Entity _ent, String _command) {
							StringBuilder _result = new StringBuilder();
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// Each message the command sends is appended to _result, so the
								// output of one command is joined into a single string with no
								// separators.
								CommandSource _dataConsumer = new CommandSource() {
									@Override
									public void m_213846_(Component message) {
										_result.append(message.getString());
									}

									@Override
									public boolean m_6999_() {
										return true;
									}

									@Override
									public boolean m_7028_() {
										return true;
									}

									@Override
									public boolean m_6102_() {
										return false;
									}
								};
								// The stack is built with permission level 4 and _ent as its
								// entity, so @s in the command selects the player whose data or
								// inventory is meant.
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
							}
							// Empty when called on the client side or when no server is available.
							return _result.toString();
						}
					}.getResult(sourceentity, "data get entity @s ForgeCaps");
					// Each indexOf starts where the previous one matched, so the first id after
					// ChargedProjectiles after "reload:" is taken. For example, reload: {...
					// ChargedProjectiles: [{id: "minecraft:arrow", ...}]} gives minecraft:arrow:
					// the +5 skips the five characters of id: ", and the end is the next quote.
					projectile = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((command.substring(command.indexOf("id: \"", command.indexOf("ChargedProjectiles", command.indexOf("reload:", (int) 0))) + 5,
							command.indexOf("\"", command.indexOf("id: \"", command.indexOf("ChargedProjectiles", command.indexOf("reload:", (int) 0))) + 5) - (0))).toLowerCase(Locale.ENGLISH))));
					// No removal or write happens when the parsed id yields the Blocks.f_50016_
					// item.
					if (Blocks.f_50016_.m_5456_() != projectile.m_41720_()) {
						if (projectile.m_41720_() == Items.f_42738_) {
							// The +9 skips the nine characters of `Potion: "`. A value of
							// minecraft:swiftness produces: clear @s
							// minecraft:tipped_arrow{Potion:"minecraft:swiftness"} 1. Both searches
							// begin after "reload:", so the Potion entry of the reload data is used.
							clearcommand = "clear @s minecraft:tipped_arrow{Potion:\"" + command.substring(command.indexOf("Potion", command.indexOf("reload:", (int) 0)) + 9, command.indexOf("\"", command.indexOf("Potion", command.indexOf("reload:", (int) 0)) + 9) - (0)) + "\"} 1";
							// Success is judged only from the text: the clear counts as done when
							// its output starts with "Removed".
							if (new Object() {
								public String getResult(Entity _ent, String _command) {
									StringBuilder _result = new StringBuilder();
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										CommandSource _dataConsumer = new CommandSource() {
											@Override
											public void m_213846_(Component message) {
												_result.append(message.getString());
											}

											@Override
											public boolean m_6999_() {
												return true;
											}

											@Override
											public boolean m_7028_() {
												return true;
											}

											@Override
											public boolean m_6102_() {
												return false;
											}
										};
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
									}
									return _result.toString();
								}
							}.getResult(sourceentity, clearcommand).startsWith("Removed")) {
								if (sourceentity instanceof LivingEntity _entity) {
									// The stored reload stack, through m_41777_ and with its count
									// set to 1, replaces whatever was in OFF_HAND.
									ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41777_();
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
							}
						} else if (projectile.m_41720_() == Items.f_42688_) {
							// The test looks only between "Fireworks" and the first "}" after it,
							// so an Explosions key past that brace does not count.
							if (command.substring((int) (command.indexOf("Fireworks", command.indexOf("reload:", (int) 0)) + 0), (int) (command.indexOf("}", command.indexOf("Fireworks", command.indexOf("reload:", (int) 0))) - 0)).contains("Explosions")) {
								// With explosions, the slice runs through the "]" that closes the
								// Explosions list, and the +1 keeps that bracket. "}} 1" closes the
								// compounds and clears one rocket.
								clearcommand = "clear @s minecraft:firework_rocket{"
										+ command.substring((int) (command.indexOf("Fireworks", command.indexOf("reload:", (int) 0)) + 0), (int) (Reload4Procedure.closingIndex(command, command.indexOf("[", command.indexOf("Explosions", command.indexOf("Fireworks", command.indexOf("reload:", (int) 0))))) + 1))
										+ "}} 1";
							} else {
								// Without explosions, Fireworks: {Flight: 1b} is sliced up to, but
								// not including, its "}", which gives clear @s
								// minecraft:firework_rocket{Fireworks: {Flight: 1b}} 1.
								clearcommand = "clear @s minecraft:firework_rocket{"
										+ command.substring((int) (command.indexOf("Fireworks", command.indexOf("reload:", (int) 0)) + 0), (int) (command.indexOf("}", command.indexOf("Fireworks", command.indexOf("reload:", (int) 0))) - (0))) + "}} 1";
							}
							if (new Object() {
								public String getResult(Entity _ent, String _command) {
									StringBuilder _result = new StringBuilder();
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										CommandSource _dataConsumer = new CommandSource() {
											@Override
											public void m_213846_(Component message) {
												_result.append(message.getString());
											}

											@Override
											public boolean m_6999_() {
												return true;
											}

											@Override
											public boolean m_7028_() {
												return true;
											}

											@Override
											public boolean m_6102_() {
												return false;
											}
										};
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
									}
									return _result.toString();
								}
							}.getResult(sourceentity, clearcommand).startsWith("Removed")) {
								if (sourceentity instanceof LivingEntity _entity) {
									ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41777_();
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
							}
						} else {
							// Projectiles other than tipped arrows and fireworks are not cleared
							// by command. The player's inventory must hold the parsed projectile,
							// and the off-hand is replaced before one projectile is removed.
							if ((sourceentity instanceof Player _plrHasItm ? _plrHasItm.m_150109_().m_36063_(projectile) : false)) {
								if (sourceentity instanceof LivingEntity _entity) {
									ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41777_();
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								if (sourceentity instanceof Player _player) {
									ItemStack _stktoremove = projectile;
									// The predicate compares items only, so any stack of the
									// projectile's item can lose one, whatever its tag; the count
									// passed is 1.
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
								}
							}
						}
					}
				}
			} else {
				// Scans the first nine slots of the entity's item handler. slot holds the
				// index and advances only when a slot does not match.
				slot = 0;
				for (int index0 = 0; index0 < (int) (9); index0++) {
					// Each slot is read from the ITEM_HANDLER capability; without that capability
					// every slot reads as the empty stack. The match test is the same as for the
					// off-hand.
					if ((((new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack((int) (slot), sourceentity)).m_41784_().m_128459_("reload") == (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("reload", immediatesourceentity)))
							&& (((new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) (slot), sourceentity)).m_41720_() == (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_())))) {
						// On the client a matching slot does nothing, and slot is not advanced
						// for it.
						if (!world.m_5776_()) {
							// Dump the capability data to find the projectile stored with the reload item
							command = new Object() {
								public String getResult(Entity _ent, String _command) {
									StringBuilder _result = new StringBuilder();
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										CommandSource _dataConsumer = new CommandSource() {
											@Override
											public void m_213846_(Component message) {
												_result.append(message.getString());
											}

											@Override
											public boolean m_6999_() {
												return true;
											}

											@Override
											public boolean m_7028_() {
												return true;
											}

											@Override
											public boolean m_6102_() {
												return false;
											}
										};
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
									}
									return _result.toString();
								}
							}.getResult(sourceentity, "data get entity @s ForgeCaps");
							// The same dump-and-parse as the off-hand branch; the id is read from
							// the ForgeCaps dump, not from the matched slot.
							projectile = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((command.substring(command.indexOf("id: \"", command.indexOf("ChargedProjectiles", command.indexOf("reload:", (int) 0))) + 5,
									command.indexOf("\"", command.indexOf("id: \"", command.indexOf("ChargedProjectiles", command.indexOf("reload:", (int) 0))) + 5) - (0))).toLowerCase(Locale.ENGLISH))));
							if (Blocks.f_50016_.m_5456_() != projectile.m_41720_()) {
								if (projectile.m_41720_() == Items.f_42738_) {
									// Built as in the off-hand branch: the Potion value after
									// "reload:" is wrapped into a tipped_arrow clear of count 1.
									clearcommand = "clear @s minecraft:tipped_arrow{Potion:\""
											+ command.substring(command.indexOf("Potion", command.indexOf("reload:", (int) 0)) + 9, command.indexOf("\"", command.indexOf("Potion", command.indexOf("reload:", (int) 0)) + 9) - (0)) + "\"} 1";
									if (new Object() {
										public String getResult(Entity _ent, String _command) {
											StringBuilder _result = new StringBuilder();
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
												CommandSource _dataConsumer = new CommandSource() {
													@Override
													public void m_213846_(Component message) {
														_result.append(message.getString());
													}

													@Override
													public boolean m_6999_() {
														return true;
													}

													@Override
													public boolean m_7028_() {
														return true;
													}

													@Override
													public boolean m_6102_() {
														return false;
													}
												};
												_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
											}
											return _result.toString();
										}
									}.getResult(sourceentity, clearcommand).startsWith("Removed")) {
										{
											// slot is a double that the loop changes, so its value
											// is copied into an effectively final int that the
											// lambda below can capture.
											int _slotid = (int) (slot);
											ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload
													.m_41777_();
											_setstack.m_41764_(1);
											// The slot is replaced only when the handler is
											// IItemHandlerModifiable; otherwise it keeps its old
											// stack even after the clear has removed a projectile.
											sourceentity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
													_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
											});
										}
									}
								} else if (projectile.m_41720_() == Items.f_42688_) {
									// Same Fireworks slicing as the off-hand branch, so the slot
									// path clears the same firework text.
									if (command.substring((int) (command.indexOf("Fireworks", command.indexOf("reload:", (int) 0)) + 0), (int) (command.indexOf("}", command.indexOf("Fireworks", command.indexOf("reload:", (int) 0))) - 0)).contains("Explosions")) {
										clearcommand = "clear @s minecraft:firework_rocket{"
												+ command.substring((int) (command.indexOf("Fireworks", command.indexOf("reload:", (int) 0)) + 0), (int) (Reload4Procedure.closingIndex(command, command.indexOf("[", command.indexOf("Explosions", command.indexOf("Fireworks", command.indexOf("reload:", (int) 0))))) + 1))
												+ "}} 1";
									} else {
										clearcommand = "clear @s minecraft:firework_rocket{"
												+ command.substring((int) (command.indexOf("Fireworks", command.indexOf("reload:", (int) 0)) + 0), (int) (command.indexOf("}", command.indexOf("Fireworks", command.indexOf("reload:", (int) 0))) - (0))) + "}} 1";
									}
									if (new Object() {
										public String getResult(Entity _ent, String _command) {
											StringBuilder _result = new StringBuilder();
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
												CommandSource _dataConsumer = new CommandSource() {
													@Override
													public void m_213846_(Component message) {
														_result.append(message.getString());
													}

													@Override
													public boolean m_6999_() {
														return true;
													}

													@Override
													public boolean m_7028_() {
														return true;
													}

													@Override
													public boolean m_6102_() {
														return false;
													}
												};
												_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
											}
											return _result.toString();
										}
									}.getResult(sourceentity, clearcommand).startsWith("Removed")) {
										{
											int _slotid = (int) (slot);
											ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload
													.m_41777_();
											_setstack.m_41764_(1);
											sourceentity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
													_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
											});
										}
									}
								} else {
									// As in the off-hand branch, the slot is written first and one
									// projectile of the same item is removed afterwards, both only
									// when the inventory holds the projectile.
									if ((sourceentity instanceof Player _plrHasItm ? _plrHasItm.m_150109_().m_36063_(projectile) : false)) {
										{
											int _slotid = (int) (slot);
											ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload
													.m_41777_();
											_setstack.m_41764_(1);
											sourceentity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
													_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
											});
										}
										if (sourceentity instanceof Player _player) {
											ItemStack _stktoremove = projectile;
											// Removes one stack of the projectile's item, compared
											// by item alone, just like the off-hand path.
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
										}
									}
								}
								// Ends the scan after the first matching slot whose parsed
								// projectile is not the Blocks.f_50016_ item, whether or not the
								// clear or removal succeeded.
								return;
							}
						}
					} else {
						// With the first nine slots, slot moves from 0 up to at most 9, one step
						// for each slot that does not match.
						slot = (double) ((slot) + 1);
					}
				}
			}
		}
	}
}
