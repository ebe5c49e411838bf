/*
 * Reacts to one incoming projectile according to the Blaze Guard and Reflection levels on entity's
 * m_21205_ and m_21206_ stacks, where m_21206_ is consulted only when m_21205_ has a zero level.
 * Blaze Guard queues a Fire command on the projectile for a later tick. Reflection may snapshot a
 * trident's Owner slots into OwnOg scores and re-summon throwables or power-scored projectiles as
 * copies aimed along entity's look. It then rewrites Owner and damage by command, stores
 * initialshootpower on entity and queues a velocity change. Each command runs at permission 4 and
 * only while m_5776_ is false and m_20194_ is non-null.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reflection and Blaze Guard effects for one incoming projectile, applied through server commands
 * and entity NBT rather than direct field access.
 */
public class ReflectionReworkedProcedure {
	/**
	 * entity supplies the enchanted stacks, the look direction and the reflection1-4 scores;
	 * immediatesourceentity is the projectile that is changed or copied; sourceentity is read only
	 * for the ender pearl Owner.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity,
			Entity sourceentity) {
		// All three are dereferenced further down (sourceentity only in the ender pearl branch),
		// so any null skips every effect.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Blaze Guard sets the incoming projectile on fire one tick later
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Queued work runs after the whole method, including the Reflection steps below that
			// may summon a copy or change this projectile.
			EnchantmentsPlusMod.queueServerWork(1, () -> {
				// The level and server checks are repeated inside the lambda because it runs a
				// tick later than the check outside. @s is immediatesourceentity at permission
				// level 4.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"data modify entity @s Fire set value 32000s");
			});
		} else {
		// Reached only when the m_21205_ stack has no Blaze Guard, so at most one Fire command is
		// queued per call.
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(),
				(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_)) != 0) {
			// Queued with a count of 1, so EnchantmentsPlusMod.tick runs it at the first END phase
			// after this call. That can be later in the same server tick if this call happens
			// before that phase. The lambda captures the projectile reference and only reads its
			// state when it runs.
			EnchantmentsPlusMod.queueServerWork(1, () -> {
				// The Fire command targets the projectile as @s, so the value 32000s, a short in
				// NBT, goes onto the projectile's Fire tag and not onto entity's.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"data modify entity @s Fire set value 32000s");
			});
		}
		}
		// A nonzero Reflection level on the m_21205_ stack takes priority. The m_21206_ stack is
		// checked only in the else branch, so one call reflects through at most one stack.
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REFLECTION.get(),
				(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Tridents: allow them to deal damage again and remember their original owner
			if (immediatesourceentity instanceof ThrownTrident
					&& (MoEnchantments2Configuration.TRIDENT_REFLECTION.get()).booleanValue()) {
				// These OwnOg captures must run before the Owner rewrite further down, so that
				// OwnOg1-4 hold the trident's previous four Owner slots. The scores are stored on
				// the trident itself, since @s is the trident here.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"data modify entity @s DealtDamage set value 0b");
				// Owner is read one int slot at a time, and each slot command has its own guard,
				// so one can run while another is skipped. For example, an Owner of [11, 22, 33,
				// 44] leaves the trident with OwnOg1 to OwnOg4 scores of 11, 22, 33 and 44.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"execute store result score @s OwnOg1 run data get entity @s Owner[0]");
				// Copies Owner[1] into OwnOg2. This method never reads any OwnOg score back, so
				// the captures only record the trident's previous values.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"execute store result score @s OwnOg2 run data get entity @s Owner[1]");
				// Copies Owner[2] into OwnOg3. It still runs ahead of the Owner rewrite further
				// down, which is what keeps the old value.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"execute store result score @s OwnOg3 run data get entity @s Owner[2]");
				// Copies Owner[3] into OwnOg4, which completes the snapshot of all four int slots
				// before any slot is overwritten.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"execute store result score @s OwnOg4 run data get entity @s Owner[3]");
			}
			// Throwables are replaced by a freshly summoned copy flying back along the holder's view
			if (immediatesourceentity instanceof ThrowableProjectile) {
				// For ender pearls, Owner comes from sourceentity's reflection scores instead of
				// entity's, so the copy keeps the shooter's identity rather than the reflecting
				// entity's.
				if (!(immediatesourceentity instanceof ThrownEnderpearl)) {
					// The copy is summoned relative to the command source built from entity, one
					// block up and half a block forward of entity. Motion x and z are look * P *
					// (SPEED_BASE + Reflection * SPEED_PER_LEVEL) * (1 + SHOVE_AMOUNT / 5 *
					// Shove), where P is initialshootpower. Example: P 1.5, SPEED_BASE 1.0,
					// Reflection 2, SPEED_PER_LEVEL 0.5 gives 3.0. With SHOVE_AMOUNT 10 and Shove
					// 1 that becomes 3.0 + 3.0 * 2 * 1 = 9.0, so a look x of 0.6 gives 5.4. With
					// Shove 0 only the 3.0 term remains.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
										entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_()
												: null,
										4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"summon "
										+ ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_())
												.toString()
										+ " ^ ^1 ^0.5 {Motion:["
										+ (entity.m_20154_().f_82479_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt2
																? _livEnt2.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt3
																		? _livEnt3.m_21205_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt4
																? _livEnt4.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))
										+ "," + (immediatesourceentity.m_20184_().m_7098_() + 0.1) + ","
										+ (entity.m_20154_().f_82481_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt5
																? _livEnt5.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt6
																		? _livEnt6.m_21205_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt7
																? _livEnt7.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))
										+ "],Owner:[" + new Object() {
											// Reads _ent's score in the named objective and
											// returns 0 when the objective does not exist, so an
											// absent objective puts 0 into the built command
											// instead of failing. Every inline getScore helper in
											// this method follows the same rule.
											public int getScore(String score, Entity _ent) {
												// The helpers read the scoreboard reached through
												// _ent's level and look up the score held by
												// _ent.m_6302_. The reflection scores must sit on
												// that holder for the copy to get a nonzero Owner.
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												// The objective is found by the name passed in. For
												// this helper that is reflection1, which becomes the
												// first Owner slot of the summoned copy.
												Objective _so = _sc.m_83477_(score);
												// A null objective skips the score read entirely and
												// falls through to the 0 below.
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												// When all four objectives are missing, the copy is
												// summoned with Owner:[0,0,0,0].
												return 0;
											}
										}.getScore("reflection1", entity) + "," + new Object() {
											// reflection2 of entity becomes the copy's second
											// Owner slot. The four values are joined with commas
											// in order, reflection1 first.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection2", entity) + "," + new Object() {
											// reflection3 of entity becomes the third Owner slot.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection3", entity) + "," + new Object() {
											// reflection4 closes the Owner list, and the string
											// then ends with ]} and no power tag. Only the power
											// branch below appends one.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection4", entity) + "]}");
					// The summon string, including type and motion, was built before this removal,
					// so only the new copy remains in flight.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				} else {
					// Ender pearl copy. Its type, position and Motion come from the same
					// expressions as the other throwables, built from entity's look and entity's
					// initialshootpower. Only the Owner scores below are read from sourceentity
					// instead.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
										entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_()
												: null,
										4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"summon "
										+ ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_())
												.toString()
										+ " ^ ^1 ^0.5 {Motion:["
										+ (entity.m_20154_().f_82479_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt2
																? _livEnt2.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt3
																		? _livEnt3.m_21205_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt4
																? _livEnt4.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))
										+ "," + (immediatesourceentity.m_20184_().m_7098_() + 0.1) + ","
										+ (entity.m_20154_().f_82481_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt5
																? _livEnt5.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt6
																		? _livEnt6.m_21205_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt7
																? _livEnt7.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))
										+ "],Owner:[" + new Object() {
											// Here _ent is sourceentity, so both the scoreboard
											// and the score holder come from the shooter's side. A
											// sourceentity whose level has no reflection1
											// objective yields 0 for this slot.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection1", sourceentity) + "," + new Object() {
											// reflection2 of sourceentity fills Owner slot 1 of
											// the pearl copy.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection2", sourceentity) + "," + new Object() {
											// reflection3 of sourceentity fills Owner slot 2.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection3", sourceentity) + "," + new Object() {
											// reflection4 of sourceentity fills Owner slot 3.
											// Apart from the null check at the top, this branch is
											// the only place the method reads sourceentity.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection4", sourceentity) + "]}");
					// Unlike the command steps, this removal checks only m_5776_, so it also runs
					// where m_20194_ returns null.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
			}
			// Projectiles carrying a "power" score are re-summoned with a power vector as well
			if (new Object() {
				// Any nonzero power score triggers the re-summon, and a negative score counts too.
				public int getScore(String score, Entity _ent) {
					// The power score is read with the projectile as holder, not entity, so this
					// condition depends on the projectile's own scoreboard entry. For example, a
					// power score of -2 passes the != 0 test.
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					// A missing power objective reads 0 and skips this re-summon.
					return 0;
				}
			}.getScore("power", immediatesourceentity) != 0) {
				// In this copy, Motion y also scales the look y instead of using the projectile's
				// y plus 0.1. power is look * 0.05 on each axis; for example, a look of (0, -0.6,
				// 0.8) gives power of about [0, -0.03, 0.04].
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
									entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null,
									4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							"summon " + ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_())
									.toString()
									+ " ^ ^1 ^0.5 {Motion:["
									+ (entity.m_20154_().f_82479_ * (entity.getPersistentData()
											.m_128459_("initialshootpower")
											* (MoEnchantments2Configuration.SPEED_BASE.get()
													+ (entity instanceof LivingEntity _livEnt2
															? _livEnt2.m_21205_()
															: ItemStack.f_41583_).getEnchantmentLevel(
																	MoEnchantmentsModEnchantments.REFLECTION.get())
															* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
											+ entity.getPersistentData().m_128459_("initialshootpower")
													* (MoEnchantments2Configuration.SPEED_BASE.get()
															+ (entity instanceof LivingEntity _livEnt3
																	? _livEnt3.m_21205_()
																	: ItemStack.f_41583_).getEnchantmentLevel(
																			MoEnchantmentsModEnchantments.REFLECTION.get())
																	* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
													* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
													* (entity instanceof LivingEntity _livEnt4
															? _livEnt4.m_21205_()
															: ItemStack.f_41583_).getEnchantmentLevel(
																	MoEnchantmentsModEnchantments.SHOVE.get())))
									+ ","
									+ (entity.m_20154_().f_82480_ * (entity.getPersistentData()
											.m_128459_("initialshootpower")
											* (MoEnchantments2Configuration.SPEED_BASE.get()
													+ (entity instanceof LivingEntity _livEnt5
															? _livEnt5.m_21205_()
															: ItemStack.f_41583_).getEnchantmentLevel(
																	MoEnchantmentsModEnchantments.REFLECTION.get())
															* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
											+ entity.getPersistentData().m_128459_("initialshootpower")
													* (MoEnchantments2Configuration.SPEED_BASE.get()
															+ (entity instanceof LivingEntity _livEnt6
																	? _livEnt6.m_21205_()
																	: ItemStack.f_41583_).getEnchantmentLevel(
																			MoEnchantmentsModEnchantments.REFLECTION.get())
																	* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
													* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
													* (entity instanceof LivingEntity _livEnt7
															? _livEnt7.m_21205_()
															: ItemStack.f_41583_).getEnchantmentLevel(
																	MoEnchantmentsModEnchantments.SHOVE.get())))
									+ ","
									+ (entity.m_20154_().f_82481_ * (entity.getPersistentData()
											.m_128459_("initialshootpower")
											* (MoEnchantments2Configuration.SPEED_BASE.get()
													+ (entity instanceof LivingEntity _livEnt8
															? _livEnt8.m_21205_()
															: ItemStack.f_41583_).getEnchantmentLevel(
																	MoEnchantmentsModEnchantments.REFLECTION.get())
															* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
											+ entity.getPersistentData().m_128459_("initialshootpower")
													* (MoEnchantments2Configuration.SPEED_BASE.get()
															+ (entity instanceof LivingEntity _livEnt9
																	? _livEnt9.m_21205_()
																	: ItemStack.f_41583_).getEnchantmentLevel(
																			MoEnchantmentsModEnchantments.REFLECTION.get())
																	* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
													* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
													* (entity instanceof LivingEntity _livEnt10
															? _livEnt10.m_21205_()
															: ItemStack.f_41583_).getEnchantmentLevel(
																	MoEnchantmentsModEnchantments.SHOVE.get())))
									+ "],Owner:[" + new Object() {
										// Owner slot 0 of the power copy comes from entity's
										// reflection1 score, the same source the throwable copy
										// uses.
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("reflection1", entity) + "," + new Object() {
										// reflection2 of entity fills slot 1.
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("reflection2", entity) + "," + new Object() {
										// reflection3 of entity fills slot 2.
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("reflection3", entity) + "," + new Object() {
										// reflection4 of entity fills slot 3. The power list
										// appended after it multiplies each look component by 0.05
										// with no Reflection or Shove factor, so a look of (0.6,
										// 0, 0.8) gives about [0.03, 0, 0.04].
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("reflection4", entity) + "],power:["
									+ entity.m_20154_().f_82479_ * 0.05 + "," + entity.m_20154_().f_82480_ * 0.05
									+ "," + entity.m_20154_().f_82481_ * 0.05 + "]}");
				// The original is removed after its type and motion have been read into the summon
				// above.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// Other projectiles change owner, get scaled damage and are sent back next tick
			if (!(immediatesourceentity instanceof ThrownTrident)
					|| (MoEnchantments2Configuration.TRIDENT_REFLECTION.get()).booleanValue()) {
				// Non-Projectile sources store 0 here, which makes the x and z of the velocity
				// queued below 0. Any summon above in this call has already read initialshootpower
				// before this write, so it used the value left by an earlier call.
				entity.getPersistentData().m_128347_("initialshootpower",
						immediatesourceentity instanceof Projectile _projEnt ? _projEnt.m_20184_().m_82553_()
								: 0);
				// Owner is rewritten one int slot per command, from entity's reflection1-4 scores
				// into Owner[0]-Owner[3]. A missing objective writes 0 into its slot, and the four
				// commands are independent, so one can run while another is skipped.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"data modify entity @s Owner[0] set value " + new Object() {
								// The int score is appended as plain text, so Owner[0] receives an
								// int. For example, a reflection1 score of 12345 gives "data
								// modify entity @s Owner[0] set value 12345". The command runs
								// with the projectile as @s while the score is read from entity.
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("reflection1", entity));
				// Each Owner command builds its own source and has its own guard, and they run in
				// slot order 0 to 3 within this call.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"data modify entity @s Owner[1] set value " + new Object() {
								// reflection2 of entity supplies Owner[1].
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("reflection2", entity));
				// Owner[2] is written after Owner[1]. With TRIDENT_REFLECTION on, a trident's old
				// Owner[2] was already copied into OwnOg3 earlier in this call.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"data modify entity @s Owner[2] set value " + new Object() {
								// reflection3 of entity supplies Owner[2].
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("reflection3", entity));
				// Owner[3] is the last slot written before the damage command.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"data modify entity @s Owner[3] set value " + new Object() {
								// reflection4 of entity supplies Owner[3].
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("reflection4", entity));
				// The new damage is the projectile's damage score times (DAMAGE_BASE + Reflection
				// level * DAMAGE_PER_LEVEL), and the d suffix makes it a double in NBT. Example:
				// score 4, DAMAGE_BASE 1.0, level 2, DAMAGE_PER_LEVEL 0.25 gives 4 * 1.5 = 6.0d.
				// If the damage objective does not exist, the score reads 0 and so does the
				// result.
				if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
					immediatesourceentity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
									immediatesourceentity.m_20155_(),
									immediatesourceentity.m_9236_() instanceof ServerLevel
											? (ServerLevel) immediatesourceentity.m_9236_()
											: null,
									4, immediatesourceentity.m_7755_().getString(),
									immediatesourceentity.m_5446_(),
									immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
							"data modify entity @s damage set value "
									+ (new Object() {
										// An int score times the double factor gives a double,
										// which Java prints with a decimal point before the d is
										// appended. For example, score 5 with DAMAGE_BASE 1.0,
										// Reflection 3 and DAMAGE_PER_LEVEL 0.5 gives 5 * 2.5 =
										// 12.5, so the command ends in 12.5d.
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("damage", immediatesourceentity)
											* (MoEnchantments2Configuration.DAMAGE_BASE.get()
													+ (entity instanceof LivingEntity _livEnt2
															? _livEnt2.m_21205_()
															: ItemStack.f_41583_).getEnchantmentLevel(
																	MoEnchantmentsModEnchantments.REFLECTION.get())
															* MoEnchantments2Configuration.DAMAGE_PER_LEVEL.get()))
									+ "d");
				// Velocity is applied one tick later, after Owner and damage have been rewritten.
				// The lambda reads entity's look, initialshootpower and the projectile's m_20184_
				// y at that later tick, not at the time of this call. It uses the same x and z
				// formula as the summoned copy, and y is that later y value plus 0.1.
				EnchantmentsPlusMod.queueServerWork(
						1,
						() -> immediatesourceentity
								.m_20256_(new Vec3(
										entity.m_20154_().f_82479_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt12
																? _livEnt12.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt13
																		? _livEnt13.m_21205_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt14
																? _livEnt14.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())),
										(immediatesourceentity.m_20184_().m_7098_() + 0.1),
										entity.m_20154_().f_82481_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt15
																? _livEnt15.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt16
																		? _livEnt16.m_21205_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt17
																? _livEnt17.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))));
			}
		} else {
			// Checked only when the m_21205_ stack has no Reflection, and it mirrors the steps
			// above using the m_21206_ stack's Reflection level.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REFLECTION.get(),
					(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_)) != 0) {
				// Same trident capture as in the m_21205_ branch; it must also come before the
				// Owner rewrite below.
				if (immediatesourceentity instanceof ThrownTrident
						&& (MoEnchantments2Configuration.TRIDENT_REFLECTION.get()).booleanValue()) {
					// Mirror of the m_21205_ branch: the trident's DealtDamage is reset to 0b
					// before its Owner slots are captured, and each step has its own guard.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"data modify entity @s DealtDamage set value 0b");
					// Copies Owner[0] into OwnOg1, ahead of the Owner rewrite later in this
					// branch.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"execute store result score @s OwnOg1 run data get entity @s Owner[0]");
					// Copies Owner[1] into OwnOg2.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"execute store result score @s OwnOg2 run data get entity @s Owner[1]");
					// Copies Owner[2] into OwnOg3.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"execute store result score @s OwnOg3 run data get entity @s Owner[2]");
					// Copies Owner[3] into OwnOg4, the last capture before this branch's summons
					// and Owner rewrite.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"execute store result score @s OwnOg4 run data get entity @s Owner[3]");
				}
				// ThrownTrident is excluded explicitly, and the copy takes entity's reflection1-4
				// scores as Owner.
				if (immediatesourceentity instanceof ThrowableProjectile
						&& !(immediatesourceentity instanceof ThrownTrident)) {
					// Unlike the m_21205_ branch, there is no ender pearl case here, so a pearl's
					// copy also takes entity's scores as Owner. The Reflection level in the speed
					// factor comes from the m_21206_ stack. For example, P 2.0, SPEED_BASE 1.0,
					// Reflection 1 and SPEED_PER_LEVEL 0.5 with a Shove level of 0 give 3.0, so a
					// look x of -0.5 gives a Motion x of -1.5, while Motion y is the projectile's
					// y plus 0.1.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
										entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_()
												: null,
										4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"summon "
										+ ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_())
												.toString()
										+ " ^ ^1 ^0.5 {Motion:["
										+ (entity.m_20154_().f_82479_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt3
																? _livEnt3.m_21206_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt4
																		? _livEnt4.m_21206_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt5
																? _livEnt5.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))
										+ "," + (immediatesourceentity.m_20184_().m_7098_() + 0.1) + ","
										+ (entity.m_20154_().f_82481_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt6
																? _livEnt6.m_21206_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt7
																		? _livEnt7.m_21206_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt8
																? _livEnt8.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))
										+ "],Owner:[" + new Object() {
											// reflection1 of entity fills Owner slot 0, as in the
											// m_21205_ branch.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection1", entity) + "," + new Object() {
											// reflection2 fills slot 1.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection2", entity) + "," + new Object() {
											// reflection3 fills slot 2.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection3", entity) + "," + new Object() {
											// reflection4 fills slot 3, followed by the closing ]}
											// with no power tag.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection4", entity) + "]}");
					// The original is dropped only after its type and y motion have been read into
					// the summon string.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// Same power re-summon as in the m_21205_ branch, with the Reflection level taken
				// from the m_21206_ stack.
				if (new Object() {
					// The power score is again read with the projectile as holder, and any nonzero
					// value, negative included, triggers the re-summon.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("power", immediatesourceentity) != 0) {
					// All three Motion components scale the look vector by the same factor. For
					// example, a factor of 3.0 and a look of (0.6, -0.2, 0.77) give a Motion of
					// about [1.8, -0.6, 2.31], with the factor's Reflection level taken from the
					// m_21206_ stack.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
										entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_()
												: null,
										4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"summon "
										+ ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_())
												.toString()
										+ " ^ ^1 ^0.5 {Motion:["
										+ (entity.m_20154_().f_82479_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt3
																? _livEnt3.m_21206_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt4
																		? _livEnt4.m_21206_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt5
																? _livEnt5.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))
										+ ","
										+ (entity.m_20154_().f_82480_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt6
																? _livEnt6.m_21206_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt7
																		? _livEnt7.m_21206_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt8
																? _livEnt8.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))
										+ ","
										+ (entity.m_20154_().f_82481_ * (entity.getPersistentData()
												.m_128459_("initialshootpower")
												* (MoEnchantments2Configuration.SPEED_BASE.get()
														+ (entity instanceof LivingEntity _livEnt9
																? _livEnt9.m_21206_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
												+ entity.getPersistentData().m_128459_("initialshootpower")
														* (MoEnchantments2Configuration.SPEED_BASE.get()
																+ (entity instanceof LivingEntity _livEnt10
																		? _livEnt10.m_21206_()
																		: ItemStack.f_41583_).getEnchantmentLevel(
																				MoEnchantmentsModEnchantments.REFLECTION.get())
																		* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
														* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
														* (entity instanceof LivingEntity _livEnt11
																? _livEnt11.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.SHOVE.get())))
										+ "],Owner:[" + new Object() {
											// reflection1 of entity fills Owner slot 0 of the
											// power copy.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection1", entity) + "," + new Object() {
											// reflection2 fills slot 1.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection2", entity) + "," + new Object() {
											// reflection3 fills slot 2.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection3", entity) + "," + new Object() {
											// reflection4 fills slot 3. The power list after it
											// uses look * 0.05 only, so it comes out the same in
											// both branches.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("reflection4", entity) + "],power:["
										+ entity.m_20154_().f_82479_ * 0.05 + "," + entity.m_20154_().f_82480_ * 0.05
										+ "," + entity.m_20154_().f_82481_ * 0.05 + "]}");
					// Same removal as above: the summon string has already captured the
					// projectile's type and motion.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// Tridents reach this block only when TRIDENT_REFLECTION is on. Every other source
				// always reaches it.
				if (!(immediatesourceentity instanceof ThrownTrident)
						|| (MoEnchantments2Configuration.TRIDENT_REFLECTION.get()).booleanValue()) {
					// The queued velocity lambda below reads this key at its own tick. A second
					// call for the same entity before then overwrites the value that lambda uses.
					entity.getPersistentData().m_128347_("initialshootpower",
							immediatesourceentity instanceof Projectile _projEnt ? _projEnt.m_20184_().m_82553_()
									: 0);
					// The Owner slots are rewritten from entity's reflection scores exactly as in
					// the m_21205_ branch, so Reflection on either stack produces the same Owner.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"data modify entity @s Owner[0] set value " + new Object() {
									// reflection1 of entity goes into Owner[0].
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("reflection1", entity));
					// Owner[1] comes next. Its guard is independent of the one above.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"data modify entity @s Owner[1] set value " + new Object() {
									// reflection2 of entity goes into Owner[1].
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("reflection2", entity));
					// Owner[2] is written next. For a trident with TRIDENT_REFLECTION on, its old
					// value already sits in OwnOg3.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"data modify entity @s Owner[2] set value " + new Object() {
									// reflection3 of entity goes into Owner[2].
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("reflection3", entity));
					// Owner[3] is the last slot written before the damage command.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"data modify entity @s Owner[3] set value " + new Object() {
									// reflection4 of entity goes into Owner[3].
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("reflection4", entity));
					// Damage scaling uses the Reflection level of the m_21206_ stack. Example:
					// score 4, DAMAGE_BASE 1.0, level 1, DAMAGE_PER_LEVEL 0.5 gives 6.0d.
					if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
						immediatesourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
										immediatesourceentity.m_20155_(),
										immediatesourceentity.m_9236_() instanceof ServerLevel
												? (ServerLevel) immediatesourceentity.m_9236_()
												: null,
										4, immediatesourceentity.m_7755_().getString(),
										immediatesourceentity.m_5446_(),
										immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
								"data modify entity @s damage set value "
										+ (new Object() {
											// The damage score is again read with the projectile
											// as holder. Between the two branches, only the
											// Reflection level in the factor differs, taken here
											// from m_21206_.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("damage", immediatesourceentity)
												* (MoEnchantments2Configuration.DAMAGE_BASE.get()
														+ (entity instanceof LivingEntity _livEnt3
																? _livEnt3.m_21206_()
																: ItemStack.f_41583_).getEnchantmentLevel(
																		MoEnchantmentsModEnchantments.REFLECTION.get())
																* MoEnchantments2Configuration.DAMAGE_PER_LEVEL.get()))
										+ "d");
					// As above, velocity is set one tick later and reads initialshootpower, the
					// look direction and the projectile's y at that tick.
					EnchantmentsPlusMod.queueServerWork(
							1,
							() -> immediatesourceentity
									.m_20256_(new Vec3(
											entity.m_20154_().f_82479_ * (entity.getPersistentData()
													.m_128459_("initialshootpower")
													* (MoEnchantments2Configuration.SPEED_BASE.get()
															+ (entity instanceof LivingEntity _livEnt12
																	? _livEnt12.m_21206_()
																	: ItemStack.f_41583_).getEnchantmentLevel(
																			MoEnchantmentsModEnchantments.REFLECTION.get())
																	* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
													+ entity.getPersistentData().m_128459_("initialshootpower")
															* (MoEnchantments2Configuration.SPEED_BASE.get()
																	+ (entity instanceof LivingEntity _livEnt13
																			? _livEnt13.m_21206_()
																			: ItemStack.f_41583_).getEnchantmentLevel(
																					MoEnchantmentsModEnchantments.REFLECTION.get())
																			* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
															* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
															* (entity instanceof LivingEntity _livEnt14
																	? _livEnt14.m_21205_()
																	: ItemStack.f_41583_).getEnchantmentLevel(
																			MoEnchantmentsModEnchantments.SHOVE.get())),
											(immediatesourceentity.m_20184_().m_7098_() + 0.1),
											entity.m_20154_().f_82481_ * (entity.getPersistentData()
													.m_128459_("initialshootpower")
													* (MoEnchantments2Configuration.SPEED_BASE.get()
															+ (entity instanceof LivingEntity _livEnt15
																	? _livEnt15.m_21206_()
																	: ItemStack.f_41583_).getEnchantmentLevel(
																			MoEnchantmentsModEnchantments.REFLECTION.get())
																	* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
													+ entity.getPersistentData().m_128459_("initialshootpower")
															* (MoEnchantments2Configuration.SPEED_BASE.get()
																	+ (entity instanceof LivingEntity _livEnt16
																			? _livEnt16.m_21206_()
																			: ItemStack.f_41583_).getEnchantmentLevel(
																					MoEnchantmentsModEnchantments.REFLECTION.get())
																			* MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
															* (MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
															* (entity instanceof LivingEntity _livEnt17
																	? _livEnt17.m_21205_()
																	: ItemStack.f_41583_).getEnchantmentLevel(
																			MoEnchantmentsModEnchantments.SHOVE.get())))));
				}
			}
		}
	}
}
