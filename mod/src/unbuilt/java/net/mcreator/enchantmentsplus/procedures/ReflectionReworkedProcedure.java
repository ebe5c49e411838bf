/*
 * Reacts to a projectile against a holder entity whose m_21205_ or m_21206_ item carries Blaze
 * Guard or Reflection, doing almost all of its work through permission-level-4 server commands and
 * tasks queued one tick ahead. The single static execute method first queues fire on the
 * projectile for Blaze Guard. For Reflection it then backs up a trident's Owner ints into scores,
 * summons copies of throwables and of power-scored projectiles aimed along the holder's look
 * vector, and rewrites the original's Owner, damage and motion. Speed and damage scale with
 * MoEnchantments2Configuration and MoEnchant3Configuration values read at the moment each number
 * is built. Order within a call matters: copies use the "initialshootpower" left by an earlier
 * call, the value is overwritten afterwards, and the queued motion update reads the new one a tick
 * later.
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
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps no fields. Everything that carries over between calls lives in the holder's persistent
 * "initialshootpower" value, in the scoreboard objectives, and in the projectile's NBT.
 */
public class ReflectionReworkedProcedure {
    /**
     * entity is the holder whose items are checked, and immediatesourceentity is the projectile
     * being handled. sourceentity is only read in the ender-pearl branch. Blaze Guard and
     * Reflection are checked independently, so a holder with both gets the delayed fire and the
     * reflection from the same call. For each enchantment the m_21205_ item is tried first and the
     * m_21206_ item only when the first has none, so levels never add up across the two items.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
        // All three entities are required, even though sourceentity is only used for ender pearls.
        // If any one is missing, the call has no effect at all.
        if (entity == null || immediatesourceentity == null || sourceentity == null)
            return;
        // Blaze Guard sets the incoming projectile on fire one tick later
        if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) != 0) {
            // The fire is applied to the same projectile object that was hit, not to any copy
            // summoned below. 32000s is a short NBT value, so a replacement must stay at or below
            // 32767.
            EnchantmentsPlusMod.queueServerWork(1, () -> {
                {
                    // The projectile is read when the queued task runs, a tick after this call, so
                    // the side and server checks below see its state at that time and not at queue
                    // time. If they fail then, the fire is dropped and nothing retries it.
                    Entity _ent = immediatesourceentity;
                    // Every command in this class follows this pattern. Nothing runs on the client
                    // side or without a server. The command executes at permission level 4 as the
                    // entity in _ent, using its position and rotation, so @s and ^ coordinates
                    // refer to that entity.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Fire set value 32000s");
                }
            });
        } else if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)) != 0) {
            // Reached only when the m_21205_ item has no Blaze Guard, so the fire is queued at
            // most once per hit.
            EnchantmentsPlusMod.queueServerWork(1, () -> {
                {
                    // The lambda body matches the branch above. The Blaze Guard level is only
                    // tested against 0, so level 1 and any higher level set the same 32000s fire.
                    Entity _ent = immediatesourceentity;
                    // The command does not name the holder: @s is the projectile, and the position
                    // and rotation passed to the command source are the projectile's own.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Fire set value 32000s");
                }
            });
        }
        // Reflection sends the projectile back along the holder's look direction, owned by the holder
        if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REFLECTION.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)) != 0) {
            // Tridents only, and only with TRIDENT_REFLECTION enabled. The four ints of the
            // trident's current Owner array are copied into its own OwnOg1..OwnOg4 scores. These
            // commands must run before the Owner rewrite further down, or the scores would record
            // the holder instead of the previous owner.
            if (immediatesourceentity instanceof ThrownTrident && MoEnchantments2Configuration.TRIDENT_REFLECTION.get()) {
                {
                    // Each command sits in its own braces, so every block can declare a fresh _ent
                    // without clashing with the one before it. The same pattern repeats for every
                    // command below.
                    Entity _ent = immediatesourceentity;
                    // DealtDamage is reset to 0b, so the trident is no longer marked as having
                    // dealt damage when it is sent back.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s DealtDamage set value 0b");
                }
                {
                    // The store target is @s, the trident itself, so OwnOg1..OwnOg4 are kept under
                    // the trident's own score holder name, separately for each trident. Nothing is
                    // written to the holder's scores here.
                    Entity _ent = immediatesourceentity;
                    // This and the three blocks after it each issue a separate command, so the
                    // four Owner ints are copied in index order, 0 through 3, and only where a
                    // server-side level and a server exist.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "execute store result score @s OwnOg1 run data get entity @s Owner[0]");
                }
                {
                    // Index 1 of Owner goes to OwnOg2. Each Owner index maps to the OwnOg score
                    // numbered one higher, and the second Reflection branch uses the same mapping.
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "execute store result score @s OwnOg2 run data get entity @s Owner[1]");
                }
                {
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "execute store result score @s OwnOg3 run data get entity @s Owner[2]");
                }
                {
                    // After this last store, the trident's four OwnOg scores hold its previous
                    // Owner. The Owner rewrite further down changes only the NBT, so these scores
                    // keep the old values after this call ends.
                    Entity _ent = immediatesourceentity;
                    // When this guard fails, the store is skipped and OwnOg4 keeps whatever value
                    // it held before.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "execute store result score @s OwnOg4 run data get entity @s Owner[3]");
                }
            }
            // Throwables are replaced rather than redirected. A new entity of the same registered
            // type is summoned 1 block up and 0.5 forward of the holder, with ^ coordinates
            // following the holder's rotation. Its Motion and Owner are written straight into the
            // summon NBT.
            if (immediatesourceentity instanceof ThrowableProjectile) {
                // Ender pearls go to the else branch, which keeps the original pearl. Every other
                // ThrowableProjectile is summoned from the holder's scores and then discarded. A
                // projectile that is not a ThrowableProjectile skips both and is handled only by
                // the power check and the redirect below.
                if (!(immediatesourceentity instanceof ThrownEnderpearl)) {
                    {
                        // The speed factor read here is p × (SPEED_BASE + R × SPEED_PER_LEVEL) ×
                        // (1 + SHOVE_AMOUNT / 5 × S). In it, p is the holder's
                        // "initialshootpower", R the Reflection level of this branch's item, and S
                        // the Shove level, which is always read from the m_21205_ item. The
                        // (double) cast is applied before the division by 5, so a SHOVE_AMOUNT of
                        // 3 gives 0.6 rather than 0. Example: p 1.5, SPEED_BASE 1.0,
                        // SPEED_PER_LEVEL 0.25 and R 2 give 1.5 × 1.5 = 2.25. SHOVE_AMOUNT 5 with
                        // S 1 doubles that to 4.5, and a look component of 0.6 becomes 2.7. The
                        // middle motion component is the projectile's own current one plus 0.1, so
                        // -0.3 becomes -0.2. "initialshootpower" is only stored further down in
                        // this call. Here it still holds the value from the holder's previous
                        // reflection, or 0 when the key was never set, and then both look-based
                        // components are 0.
                        Entity _ent = entity;
                        // The type id comes from ForgeRegistries.ENTITY_TYPES in namespaced form,
                        // such as minecraft:snowball, so the copy has the projectile's registered
                        // type. Each motion number is placed into the command as Java's default
                        // double text. Only Motion and Owner go into the summon NBT, so no other
                        // data of the original is passed to the copy.
                        if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                    "summon " + ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_()).toString() + " ^ ^1 ^0.5 {Motion:[" + entity.m_20154_().f_82479_
                                            * (entity.getPersistentData().m_128459_("initialshootpower")
                                                    * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                            + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                    * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                    + entity.getPersistentData().m_128459_("initialshootpower")
                                                            * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                    + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                            * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                            * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                            * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                    .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                            + "," + (immediatesourceentity.m_20184_().m_7098_() + 0.1) + "," + entity.m_20154_().f_82481_
                                                    * (entity.getPersistentData().m_128459_("initialshootpower")
                                                            * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                    + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                            * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                            + entity.getPersistentData().m_128459_("initialshootpower")
                                                                    * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                            + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                                    * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                                    * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                                    * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                            .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                            + "],Owner:[" + (new Object() {
                                                // A missing objective returns 0, so "no objective"
                                                // and "score 0" are treated alike. The score is
                                                // looked up by the entity's m_6302_ value. Every
                                                // inline copy of this helper below behaves the same
                                                // way.
                                                public int getScore(String score, Entity _ent) {
                                                    // The scoreboard is fetched anew through the entity
                                                    // passed in, here the holder, on every call. Nothing
                                                    // is cached between the four lookups that build this
                                                    // summon string.
                                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                    // The objective is matched by the name passed in,
                                                    // here one of reflection1 to reflection4, and is
                                                    // null when no objective of that name exists.
                                                    Objective _so = _sc.m_83477_(score);
                                                    // The null test means m_83471_ is never called
                                                    // without a found objective.
                                                    if (_so != null)
                                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                    // Returning 0 instead of failing keeps the Owner
                                                    // list at four numbers, so the summon text stays
                                                    // well formed even on a scoreboard with none of the
                                                    // reflection objectives.
                                                    return 0;
                                                }
                                            }.getScore("reflection1", entity) + "," + new Object() {
                                                // Element 1 of the Owner list is the holder's
                                                // reflection2 score, or 0 if that objective is
                                                // absent.
                                                public int getScore(String score, Entity _ent) {
                                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                    Objective _so = _sc.m_83477_(score);
                                                    if (_so != null)
                                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                    // A missing reflection2 objective zeroes element 1
                                                    // only. The other elements still come from their own
                                                    // objectives, so the Owner can mix real scores and
                                                    // zeros.
                                                    return 0;
                                                }
                                            }.getScore("reflection2", entity) + "," + new Object() {
                                                // Element 2 of the Owner list, from the holder's
                                                // reflection3 score.
                                                public int getScore(String score, Entity _ent) {
                                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                    Objective _so = _sc.m_83477_(score);
                                                    if (_so != null)
                                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                    return 0;
                                                }
                                            }.getScore("reflection3", entity) + "," + new Object() {
                                                // Element 3, the last one, from reflection4. The
                                                // string then closes the list and the NBT compound
                                                // with "]}".
                                                public int getScore(String score, Entity _ent) {
                                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                    Objective _so = _sc.m_83477_(score);
                                                    if (_so != null)
                                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                    return 0;
                                                }
                                            }.getScore("reflection4", entity) + "]}"));
                    }
                    // The original is discarded only on the server side, matching the summon
                    // above, which also runs only there. The power check, the Owner rewrite and
                    // the queued motion below still act on this same object after it has been
                    // discarded.
                    if (!immediatesourceentity.f_19853_.m_5776_())
                        immediatesourceentity.m_146870_();
                } else {
                    {
                        // Ender pearls are copied with the same motion formula, but their Owner
                        // comes from sourceentity's reflection scores rather than the holder's.
                        // The original pearl is not discarded in this branch.
                        Entity _ent = entity;
                        // Because the original pearl is kept in this branch, it goes on to the
                        // power check and to the Owner, damage and motion rewrite below. The
                        // result is two pearls aimed from the holder: this copy, built with the
                        // earlier "initialshootpower", and the original, which is moved by the
                        // queued update with the newly stored value.
                        if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                    "summon " + ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_()).toString() + " ^ ^1 ^0.5 {Motion:[" + entity.m_20154_().f_82479_
                                            * (entity.getPersistentData().m_128459_("initialshootpower")
                                                    * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                            + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                    * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                    + entity.getPersistentData().m_128459_("initialshootpower")
                                                            * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                    + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                            * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                            * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                            * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                    .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                            + "," + (immediatesourceentity.m_20184_().m_7098_() + 0.1) + "," + entity.m_20154_().f_82481_
                                                    * (entity.getPersistentData().m_128459_("initialshootpower")
                                                            * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                    + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                            * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                            + entity.getPersistentData().m_128459_("initialshootpower")
                                                                    * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                            + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                                    * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                                    * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                                    * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                            .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                            + "],Owner:[" + (new Object() {
                                                // Element 0 of the pearl copy's Owner is
                                                // sourceentity's reflection1 score. The holder's
                                                // scores are not used for this copy, although the
                                                // original pearl's Owner is later rewritten from
                                                // them.
                                                public int getScore(String score, Entity _ent) {
                                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                    Objective _so = _sc.m_83477_(score);
                                                    if (_so != null)
                                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                    return 0;
                                                }
                                            }.getScore("reflection1", sourceentity) + "," + new Object() {
                                                // Element 1, from sourceentity's reflection2 score.
                                                public int getScore(String score, Entity _ent) {
                                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                    Objective _so = _sc.m_83477_(score);
                                                    if (_so != null)
                                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                    return 0;
                                                }
                                            }.getScore("reflection2", sourceentity) + "," + new Object() {
                                                // Element 2, from sourceentity's reflection3 score.
                                                public int getScore(String score, Entity _ent) {
                                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                    Objective _so = _sc.m_83477_(score);
                                                    if (_so != null)
                                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                    return 0;
                                                }
                                            }.getScore("reflection3", sourceentity) + "," + new Object() {
                                                // Element 3, from sourceentity's reflection4 score.
                                                // With none of the four objectives present, the
                                                // copy's Owner is [0,0,0,0].
                                                public int getScore(String score, Entity _ent) {
                                                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                    Objective _so = _sc.m_83477_(score);
                                                    if (_so != null)
                                                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                    return 0;
                                                }
                                            }.getScore("reflection4", sourceentity) + "]}"));
                    }
                }
            }
            // Any projectile with a non-zero "power" score takes this path, whatever its class. A
            // copy is summoned with all three motion components taken from the holder's look
            // vector times the speed factor. It also gets a power list of the look vector × 0.05,
            // e.g. a look of (0, 0, 1) gives power [0.0, 0.0, 0.05]. The original is then
            // discarded. A zero score, or no "power" objective at all, skips this block.
            if (new Object() {
                // The power score is read from the projectile, not the holder, so this block
                // depends only on a score already placed on that projectile. The check is
                // independent of the throwable block above, so a throwable with a non-zero power
                // score reaches both summons.
                public int getScore(String score, Entity _ent) {
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_(score);
                    if (_so != null)
                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                    return 0;
                }
            }.getScore("power", immediatesourceentity) != 0) {
                {
                    // No class check guards this summon. An arrow or a trident with a power score
                    // is copied here too, without any TRIDENT_REFLECTION test.
                    Entity _ent = entity;
                    // The command runs as the holder, so the ^ coordinates and the look-based
                    // motion both follow the holder's rotation at the moment of the hit.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "summon " + ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_()).toString() + " ^ ^1 ^0.5 {Motion:[" + entity.m_20154_().f_82479_
                                        * (entity.getPersistentData().m_128459_("initialshootpower")
                                                * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                + entity.getPersistentData().m_128459_("initialshootpower")
                                                        * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                        * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                        * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                        * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                        + "," + entity.m_20154_().f_82480_ * (entity.getPersistentData().m_128459_("initialshootpower")
                                                * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                + entity.getPersistentData().m_128459_("initialshootpower")
                                                        * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                        * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                        * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                        * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                        + "," + entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("initialshootpower")
                                                * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                + entity.getPersistentData().m_128459_("initialshootpower")
                                                        * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                        * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                        * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                        * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                        + "],Owner:[" + (new Object() {
                                            // Owner here is built from the holder's
                                            // reflection1..reflection4 scores for every projectile
                                            // type, ender pearls included, unlike the pearl copy
                                            // above.
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection1", entity) + "," + new Object() {
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection2", entity) + "," + new Object() {
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection3", entity) + "," + new Object() {
                                            // After the last Owner element, the string adds
                                            // power:[...]. It is built from the raw look vector ×
                                            // 0.05, with neither "initialshootpower" nor any
                                            // configuration value applied.
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection4", entity) + "],power:[" + entity.m_20154_().f_82479_ * 0.05 + "," + entity.m_20154_().f_82480_ * 0.05 + "," + entity.m_20154_().f_82481_
                                                * 0.05 + "]}"));
                }
                // Server-side discard, as in the throwable block. For a throwable that also took
                // that block's summon, this discards the same object a second time.
                if (!immediatesourceentity.f_19853_.m_5776_())
                    immediatesourceentity.m_146870_();
            }
            // Tridents are only redirected when TRIDENT_REFLECTION is enabled. Every other
            // projectile type passes this check, including one already discarded above.
            if (!(immediatesourceentity instanceof ThrownTrident) || MoEnchantments2Configuration.TRIDENT_REFLECTION.get()) {
                // The stored value is the length of the projectile's current motion, e.g. (0.6,
                // 0.0, 0.8) gives 1.0. Anything that is not a Projectile stores 0, which zeroes
                // the look-based components of the reflected motion. This write has to stay ahead
                // of the queued motion update below, which reads the key back a tick later.
                entity.getPersistentData().m_128347_("initialshootpower", immediatesourceentity instanceof Projectile _persistVar32 ? _persistVar32.m_20184_().m_82553_() : 0);
                {
                    // Each Owner command runs as the projectile, so @s is the projectile here. The
                    // scores come from the holder, which is passed as getScore's second argument.
                    Entity _ent = immediatesourceentity;
                    // Owner is rewritten element by element from the holder's
                    // reflection1..reflection4 scores. With none of those objectives present,
                    // every element becomes 0. For tridents, the previous values were saved in the
                    // OwnOg scores above.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Owner[0] set value " + (new Object() {
                                    // The int is appended as decimal text. For example, a
                                    // reflection1 score of -12345 makes the command end in "set
                                    // value -12345".
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("reflection1", entity)));
                }
                {
                    // Every element has its own command, so the four Owner ints are written one at
                    // a time, 0 to 3, by separate calls rather than as a single array.
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Owner[1] set value " + (new Object() {
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("reflection2", entity)));
                }
                {
                    // Owner[2] takes reflection3. The index is always one below the objective's
                    // number, matching the summon strings above.
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Owner[2] set value " + (new Object() {
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("reflection3", entity)));
                }
                {
                    // Owner[3] takes reflection4 and is the last write. Between these commands the
                    // Owner is part old and part new, but all four run within this same call.
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Owner[3] set value " + (new Object() {
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("reflection4", entity)));
                }
                {
                    // Damage does not use Shove or "initialshootpower". Only the projectile's
                    // damage score, DAMAGE_BASE, DAMAGE_PER_LEVEL and the m_21205_ Reflection
                    // level go into it.
                    Entity _ent = immediatesourceentity;
                    // The projectile's "damage" NBT is set from the projectile's own "damage"
                    // score, not the holder's, multiplied by (DAMAGE_BASE + R × DAMAGE_PER_LEVEL).
                    // The "d" suffix writes it as a double tag. Example: score 2, DAMAGE_BASE 1.0,
                    // DAMAGE_PER_LEVEL 0.5 and R 3 give 2 × 2.5 = 5.0, written as "5.0d". A
                    // missing "damage" objective or a score of 0 sets the damage to 0.0d.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s damage set value " + (new Object() {
                                    // The int score is widened to double by the multiplication, so
                                    // a negative score gives a negative damage. For example, -2
                                    // with a factor of 2.5 writes -5.0d.
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("damage", immediatesourceentity) * ((double) MoEnchantments2Configuration.DAMAGE_BASE.get()
                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                * (double) MoEnchantments2Configuration.DAMAGE_PER_LEVEL.get())
                                + "d"));
                }
                // The new motion is set on the projectile object itself, one tick later, rather
                // than through a command. The lambda recomputes everything when it runs:
                // "initialshootpower", both enchantment levels and the look vector are read at
                // that time. The middle component is the projectile's motion at that time plus
                // 0.1. The speed factor is the same one used for the summoned copies above.
                EnchantmentsPlusMod.queueServerWork(1, () -> {
                    // Worked example at run time: an "initialshootpower" of 1.0 stored above,
                    // SPEED_BASE 1.0, SPEED_PER_LEVEL 0.25, R 1 and S 0 give a factor of 1.25, so
                    // a look x of -0.8 becomes an x motion of -1.0. The y component does not come
                    // from the look vector, so vertical aim plays no part in this in-place
                    // redirect, unlike the power-score copy.
                    immediatesourceentity.m_20256_(new Vec3(entity.m_20154_().f_82479_
                            * (entity.getPersistentData().m_128459_("initialshootpower")
                                    * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                            + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                    * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                            + entity.getPersistentData().m_128459_("initialshootpower") * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                    + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                            * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                            * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                            * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())),
                            immediatesourceentity.m_20184_().m_7098_() + 0.1,
                            entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("initialshootpower")
                                    * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                            + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                    * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                    + entity.getPersistentData().m_128459_("initialshootpower")
                                            * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                    + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                            * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                            * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                            * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))));
                });
            }
        } else if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REFLECTION.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)) != 0) {
            // Same trident owner backup as the m_21205_ branch, for a Reflection level found on
            // the m_21206_ item.
            if (immediatesourceentity instanceof ThrownTrident && MoEnchantments2Configuration.TRIDENT_REFLECTION.get()) {
                {
                    // Tridents get the same DealtDamage reset and OwnOg backup as in the first
                    // branch. Since the two Reflection branches are exclusive, a trident's OwnOg
                    // scores are written by at most one of them per call.
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s DealtDamage set value 0b");
                }
                {
                    // Owner[0] goes into OwnOg1, stored on the trident itself as in the first
                    // branch.
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "execute store result score @s OwnOg1 run data get entity @s Owner[0]");
                }
                {
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "execute store result score @s OwnOg2 run data get entity @s Owner[1]");
                }
                {
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "execute store result score @s OwnOg3 run data get entity @s Owner[2]");
                }
                {
                    // Last of the four stores: OwnOg4 takes Owner[3].
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "execute store result score @s OwnOg4 run data get entity @s Owner[3]");
                }
            }
            // Here the Reflection level comes from the m_21206_ item, while the Shove level is
            // still read from the m_21205_ item. Ender pearls are not singled out in this branch.
            // They are summoned with the holder's scores and discarded like any other throwable.
            if (immediatesourceentity instanceof ThrowableProjectile && !(immediatesourceentity instanceof ThrownTrident)) {
                {
                    // The copy is placed relative to the holder, because _ent is the holder, with
                    // the ^ offsets following the holder's rotation as in the first branch.
                    Entity _ent = entity;
                    // The summoned copy gets the holder's reflection1..reflection4 scores as its
                    // Owner, with 0 for any missing objective.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "summon " + ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_()).toString() + " ^ ^1 ^0.5 {Motion:[" + entity.m_20154_().f_82479_
                                        * (entity.getPersistentData().m_128459_("initialshootpower")
                                                * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                + entity.getPersistentData().m_128459_("initialshootpower")
                                                        * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                        * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                        * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                        * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                        + "," + (immediatesourceentity.m_20184_().m_7098_() + 0.1) + "," + entity.m_20154_().f_82481_
                                                * (entity.getPersistentData().m_128459_("initialshootpower")
                                                        * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                        * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                        + entity.getPersistentData().m_128459_("initialshootpower")
                                                                * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                                * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                                * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                                * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                        .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                        + "],Owner:[" + (new Object() {
                                            // Element 0 of this copy's Owner is the holder's
                                            // reflection1 score.
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection1", entity) + "," + new Object() {
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection2", entity) + "," + new Object() {
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection3", entity) + "," + new Object() {
                                            // Element 3 comes from reflection4. The text after it
                                            // closes Owner and the compound, so this copy gets no
                                            // power list.
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection4", entity) + "]}"));
                }
                // Every throwable copied here is discarded, ender pearls included, unlike the
                // first branch, which keeps the original pearl.
                if (!immediatesourceentity.f_19853_.m_5776_())
                    immediatesourceentity.m_146870_();
            }
            // Same "power" score path as above, with the Reflection level taken from the m_21206_
            // item and the Shove level from the m_21205_ item.
            if (new Object() {
                // The power score is again read from the projectile. This branch runs only when
                // the m_21205_ item has no Reflection level, so the two power summons never both
                // run in one call.
                public int getScore(String score, Entity _ent) {
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_(score);
                    if (_so != null)
                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                    return 0;
                }
            }.getScore("power", immediatesourceentity) != 0) {
                {
                    // The command text matches the first branch's power summon, except that R is
                    // read from the m_21206_ item. S still comes from the m_21205_ item, and Owner
                    // still comes from the holder's scores.
                    Entity _ent = entity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "summon " + ForgeRegistries.ENTITY_TYPES.getKey(immediatesourceentity.m_6095_()).toString() + " ^ ^1 ^0.5 {Motion:[" + entity.m_20154_().f_82479_
                                        * (entity.getPersistentData().m_128459_("initialshootpower")
                                                * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                + entity.getPersistentData().m_128459_("initialshootpower")
                                                        * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                        * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                        * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                        * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                        + "," + entity.m_20154_().f_82480_ * (entity.getPersistentData().m_128459_("initialshootpower")
                                                * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                + entity.getPersistentData().m_128459_("initialshootpower")
                                                        * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                        * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                        * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                        * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                        + "," + entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("initialshootpower")
                                                * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                + entity.getPersistentData().m_128459_("initialshootpower")
                                                        * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                                + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                                        * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                                        * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                                        * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
                                                                .getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))
                                        + "],Owner:[" + (new Object() {
                                            // Owner element 0 is the holder's reflection1 score,
                                            // as in every holder-based copy.
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection1", entity) + "," + new Object() {
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection2", entity) + "," + new Object() {
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection3", entity) + "," + new Object() {
                                            public int getScore(String score, Entity _ent) {
                                                Scoreboard _sc = _ent.m_9236_().m_6188_();
                                                Objective _so = _sc.m_83477_(score);
                                                if (_so != null)
                                                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                                return 0;
                                            }
                                        }.getScore("reflection4", entity) + "],power:[" + entity.m_20154_().f_82479_ * 0.05 + "," + entity.m_20154_().f_82480_ * 0.05 + "," + entity.m_20154_().f_82481_
                                                * 0.05 + "]}"));
                }
                // Server-side discard of the original after the power copy, the same as in the
                // first branch.
                if (!immediatesourceentity.f_19853_.m_5776_())
                    immediatesourceentity.m_146870_();
            }
            // Same redirect as the m_21205_ branch. Only the Reflection level, used for both speed
            // and damage, comes from the m_21206_ item.
            if (!(immediatesourceentity instanceof ThrownTrident) || MoEnchantments2Configuration.TRIDENT_REFLECTION.get()) {
                // Stores the length of the projectile's current motion; for example, (0.0, -0.3,
                // 0.4) gives 0.5, and a non-Projectile stores 0. The queued update below reads
                // this value back, while this branch's summons above used the earlier one.
                entity.getPersistentData().m_128347_("initialshootpower", immediatesourceentity instanceof Projectile _persistVar28 ? _persistVar28.m_20184_().m_82553_() : 0);
                {
                    // The Owner rewrite runs as the projectile and uses the holder's scores, so
                    // the Owner values are the same whichever item carried Reflection.
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Owner[0] set value " + (new Object() {
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("reflection1", entity)));
                }
                {
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Owner[1] set value " + (new Object() {
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("reflection2", entity)));
                }
                {
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Owner[2] set value " + (new Object() {
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("reflection3", entity)));
                }
                {
                    Entity _ent = immediatesourceentity;
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s Owner[3] set value " + (new Object() {
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("reflection4", entity)));
                }
                {
                    // Same damage scaling as above, using DAMAGE_BASE plus the m_21206_ item's
                    // Reflection level × DAMAGE_PER_LEVEL.
                    Entity _ent = immediatesourceentity;
                    // Example: a damage score of 4, DAMAGE_BASE 1.0, DAMAGE_PER_LEVEL 0.5 and an
                    // m_21206_ Reflection level of 2 give 4 × 2.0 = 8.0, written as 8.0d.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "data modify entity @s damage set value " + (new Object() {
                                    public int getScore(String score, Entity _ent) {
                                        Scoreboard _sc = _ent.m_9236_().m_6188_();
                                        Objective _so = _sc.m_83477_(score);
                                        if (_so != null)
                                            return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                                        return 0;
                                    }
                                }.getScore("damage", immediatesourceentity) * ((double) MoEnchantments2Configuration.DAMAGE_BASE.get()
                                        + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                * (double) MoEnchantments2Configuration.DAMAGE_PER_LEVEL.get())
                                + "d"));
                }
                // Same one-tick-late motion update as above. The lambda reads the m_21206_
                // Reflection level and the m_21205_ Shove level when it runs.
                EnchantmentsPlusMod.queueServerWork(1, () -> {
                    // Worked example: an "initialshootpower" of 2.0, SPEED_BASE 1.0,
                    // SPEED_PER_LEVEL 0.5 and an m_21206_ Reflection level of 2 give 2.0 × 2.0 =
                    // 4.0. SHOVE_AMOUNT 5 with an m_21205_ Shove level of 2 adds 4.0 × 1 × 2 =
                    // 8.0, for a factor of 12.0, so a look z of 0.5 becomes a z motion of 6.0.
                    immediatesourceentity.m_20256_(new Vec3(entity.m_20154_().f_82479_
                            * (entity.getPersistentData().m_128459_("initialshootpower")
                                    * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                            + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                    * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                            + entity.getPersistentData().m_128459_("initialshootpower") * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                    + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                            * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                            * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                            * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())),
                            immediatesourceentity.m_20184_().m_7098_() + 0.1,
                            entity.m_20154_().f_82481_ * (entity.getPersistentData().m_128459_("initialshootpower")
                                    * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                            + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                    * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                    + entity.getPersistentData().m_128459_("initialshootpower")
                                            * ((double) MoEnchantments2Configuration.SPEED_BASE.get()
                                                    + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get())
                                                            * (double) MoEnchantments2Configuration.SPEED_PER_LEVEL.get())
                                            * ((double) MoEnchant3Configuration.SHOVE_AMOUNT.get() / 5)
                                            * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get()))));
                });
            }
        }
    }
}
