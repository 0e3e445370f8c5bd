// Stand-in for Goety's mod class: registers the entity types the mod uses and the host summons.
package com.Polarice3.Goety;

import com.Polarice3.Goety.common.entities.ModEntityType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("goety")
public class Goety {
    public Goety() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntityType.ENTITY_TYPES.register(bus);
        bus.register(ModEntityType.class);
    }

    public static ResourceLocation location(String path) {
        return new ResourceLocation("goety", path);
    }
}
