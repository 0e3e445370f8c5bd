/*
 * Mod entry point: when Forge builds this class it subscribes the instance to
 * MinecraftForge.EVENT_BUS and hands ModEntities.REGISTRY the mod's own event bus so the mod's
 * entity types get registered.
 */
package net.mcreator.apostalbezdespavna;

import net.mcreator.apostalbezdespavna.mobs.ModEntities;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("apostalbezdespavna")
public class apostalbezdespavna {
    public static final String MODID = "apostalbezdespavna";

    public apostalbezdespavna() {
        MinecraftForge.EVENT_BUS.register(this);
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.REGISTRY.register(modEventBus);
    }
}
