package net.mcreator.enchantmentsplus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.StandInLoader;

/** Loads the mod once, gives each test a fresh server and undoes the config a test changed. */
public abstract class ModTest {
	protected MinecraftServer server;
	protected ServerLevel level;
	private final List<Runnable> restore = new ArrayList<>();

	@BeforeEach
	void boot() {
		server = StandInLoader.load(EnchantmentsPlusMod.class);
		level = server.overworld();
	}

	@AfterEach
	void cleanUp() throws ReflectiveOperationException {
		restore.forEach(Runnable::run);
		var queue = EnchantmentsPlusMod.class.getDeclaredField("workQueue");
		queue.setAccessible(true);
		((Collection<?>) queue.get(null)).clear();
	}

	protected <T> void set(ForgeConfigSpec.ConfigValue<T> value, T setting) {
		T old = value.get();
		restore.add(() -> value.set(old));
		value.set(setting);
	}

	protected ServerPlayer player(double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Steve"));
		player.m_6034_(x, y, z);
		level.m_7967_(player);
		return player;
	}

	protected Mob zombie(double x, double y, double z) {
		Mob zombie = new Mob(EntityType.f_20501_, level);
		zombie.m_6034_(x, y, z);
		level.m_7967_(zombie);
		return zombie;
	}

	/** The throw: a trident carrying the thrown stack joins the level, owned by the thrower. */
	protected ThrownTrident thrown(LivingEntity thrower, ItemStack trident) {
		ThrownTrident thrown = new ThrownTrident(level, thrower, trident);
		level.m_7967_(thrown);
		return thrown;
	}

	/** A stack of one item with the given enchantments: enchantment (or its RegistryObject), level, ... */
	@SuppressWarnings("unchecked")
	protected static ItemStack stack(ItemLike item, Object... enchantments) {
		ItemStack stack = new ItemStack(item);
		for (int i = 0; i < enchantments.length; i += 2) {
			Object enchantment = enchantments[i];
			stack.m_41663_(enchantment instanceof Supplier<?> supplier ? (Enchantment) supplier.get() : (Enchantment) enchantment, (Integer) enchantments[i + 1]);
		}
		return stack;
	}

	/** Sets the entity's score in the named objective, making the objective if it is missing. */
	protected void score(Entity entity, String name, int value) {
		Objective objective = level.m_6188_().m_83477_(name);
		if (objective == null)
			objective = level.m_6188_().m_83436_(name, ObjectiveCriteria.f_83588_, Component.m_237113_(name), ObjectiveCriteria.RenderType.INTEGER);
		level.m_6188_().m_83471_(entity.m_6302_(), objective).m_83402_(value);
	}

	protected int score(Entity entity, String name) {
		return level.m_6188_().m_83471_(entity.m_6302_(), level.m_6188_().m_83477_(name)).m_83400_();
	}

	protected DamageSource source(ResourceKey<DamageType> type, Entity direct, Entity causing) {
		return new DamageSource(level.holderOrThrow(type), direct, causing);
	}

	/** Each hurt the entity took, as its damage type's id and the amount. */
	protected static List<String> hurts(LivingEntity entity) {
		return entity.hurts.stream().map(hurt -> hurt.source().m_269150_().key().m_135782_() + " " + hurt.amount()).toList();
	}

	/** The commands given so far with this entity as their source, in order. */
	protected List<String> commandsOf(Entity entity) {
		return server.commandsRan.stream().filter(ran -> ran.entity() == entity).map(Commands.Ran::command).toList();
	}

	protected static boolean post(Object event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}
}
