package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * When a shot, thrown or cast projectile joins a level (not when it is loaded again from disk),
 * stores on it and on its owner the values that the hit and catch handlers read. Each level is
 * that of the stack that fired: for a thrown trident its own stack (saved as Trident), else the
 * owner's main hand, else its off hand.
 */
@Mod.EventBusSubscriber
public class ShotValuesProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		if (event.loadedFromDisk())
			return;
		execute(event, event.getEntity());
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (!(entity instanceof Projectile _projEnt) || _projEnt.m_19749_() == null || entity.m_9236_().m_5776_())
			return;
		Entity owner = _projEnt.m_19749_();
		ItemStack thrown = entity instanceof ThrownTrident ? ItemStack.m_41712_(entity.m_20240_(new CompoundTag()).m_128469_("Trident")) : null;
		int wave = level(owner, thrown, MoEnchantmentsModEnchantments.WAVE.get());
		int frostbite = level(owner, thrown, MoEnchantmentsModEnchantments.FROSTBITE.get());
		int acceleration = level(owner, thrown, MoEnchantmentsModEnchantments.ACCELERATION.get());
		int antiwater = level(owner, thrown, MoEnchantmentsModEnchantments.ANTI_WATER_BANE.get());
		int turbulence = level(owner, thrown, MoEnchantmentsModEnchantments.TURBULENCE.get());
		int homing = level(owner, thrown, MoEnchantmentsModEnchantments.HOMING.get());
		int luckyshot = level(owner, thrown, MoEnchantmentsModEnchantments.LUCKY_SHOT.get());
		// The owner's values are those of its latest shot, so a shot without them clears them.
		owner.getPersistentData().m_128347_("wave", wave);
		owner.getPersistentData().m_128347_("frozen", frostbite);
		owner.getPersistentData().m_128347_("acceleration", acceleration);
		owner.getPersistentData().m_128347_("antiwater", antiwater);
		owner.getPersistentData().m_128347_("turbulent", turbulence);
		owner.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Acceleration = acceleration;
			capability.syncPlayerVariables(owner);
		});
		// A missing score reads as 0, so the projectile gets only the scores above 0.
		if (wave > 0) {
			score(entity, "wave", wave);
			entity.getPersistentData().m_128347_("wave", wave);
		}
		if (antiwater > 0)
			score(entity, "antiwater", antiwater);
		if (turbulence > 0)
			score(entity, "turbulent", turbulence);
		if (luckyshot > 0)
			score(entity, "luckyshot", luckyshot);
		// The owner's UUID[0] marks the arrow and its owner alike, so the arrow does not home in on it.
		int uuid = (int) (owner.m_20148_().getMostSignificantBits() >> 32);
		if (homing > 0) {
			score(entity, "homing", homing);
			score(entity, "hominguuid", uuid);
			score(owner, "hominguuid", uuid);
		}
		if (entity instanceof AbstractArrow _arrow) {
			score(entity, "damage", (int) _arrow.m_36789_());
			if (_arrow.m_150123_() > 0)
				score(entity, "kb", _arrow.m_150123_());
			if (_arrow.m_36796_() > 0)
				score(entity, "piercing", _arrow.m_36796_());
			if (_arrow.m_36795_())
				score(entity, "crossbow", 1);
		}
		// Bait finds the player's bobber by these two equal scores.
		if (entity instanceof FishingHook && level(owner, null, MoEnchantmentsModEnchantments.BAIT.get()) > 0) {
			score(owner, "baituuid", uuid);
			score(entity, "baitowner", uuid);
		}
	}

	private static int level(Entity owner, @Nullable ItemStack thrown, Enchantment enchantment) {
		if (thrown != null)
			return thrown.getEnchantmentLevel(enchantment);
		ItemStack main = owner instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		ItemStack off = owner instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_;
		return main.getEnchantmentLevel(enchantment) != 0 ? main.getEnchantmentLevel(enchantment) : off.getEnchantmentLevel(enchantment);
	}

	/** Creates the objective on first use, then sets the entity's score. */
	private static void score(Entity _ent, String name, int value) {
		Scoreboard _sc = _ent.m_9236_().m_6188_();
		Objective _so = _sc.m_83477_(name);
		if (_so == null)
			_so = _sc.m_83436_(name, ObjectiveCriteria.f_83588_, Component.m_237113_(name), ObjectiveCriteria.RenderType.INTEGER);
		_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(value);
	}
}
