/*
 * Registers one ranged attribute and attaches it to entity types. The construct event binds the
 * deferred register to the mod event bus, which runs the supplier during registration. The
 * attribute modification event that follows then adds the registered attribute to the listed
 * entity types, with one add call per line.
 */
package net.mcreator.enchantmentsplus.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnchantmentsPlusModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "enchantments_plus");

    /**
     * The attribute starts at 1, and RangedAttribute clamps values to the range 0 to 1024, so a
     * modifier that pushes it to 2000 yields 1024.
     */
    public static final RegistryObject<Attribute> JUMPHEIGHT = ATTRIBUTES.register(
            "jumpheight",
            () -> new RangedAttribute("attribute.enchantments_plus.jumpheight", 1, 0, 1024).m_22084_(true)
    );

    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        event.enqueueWork(() -> {
            ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
        });
    }

    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        // JUMPHEIGHT.get() resolves here because registries are filled before this event fires.
        event.add(EntityType.f_20501_, JUMPHEIGHT.get());
        event.add(EntityType.f_20532_, JUMPHEIGHT.get());
        event.add(EntityType.f_20532_, JUMPHEIGHT.get());
    }
}
