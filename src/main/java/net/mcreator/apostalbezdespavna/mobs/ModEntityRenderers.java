/*
 * Tells the client how to draw the mod's two entity types: the fake apostle with its own renderer
 * and the circle damned with Goety's damned renderer. The CLIENT value keeps this subscriber off
 * dedicated servers.
 */
package net.mcreator.apostalbezdespavna.mobs;

import com.Polarice3.Goety.client.render.DamnedRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only: the renderers of the mod's entities.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEntityRenderers {
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ModEntities.FAKEAPOSTLE.get(), FakeApostleRenderer::new);
		event.registerEntityRenderer(ModEntities.CIRCLEDAMNED.get(), DamnedRenderer::new);
	}
}
