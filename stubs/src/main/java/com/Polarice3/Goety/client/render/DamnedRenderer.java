// Stand-in for Goety's DamnedRenderer.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.common.entities.hostile.servants.Damned;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class DamnedRenderer extends LivingEntityRenderer<Damned, EntityModel<Damned>> {
    public DamnedRenderer(EntityRendererProvider.Context context) {
        super(context, new EntityModel<>(context.m_174023_(ModModelLayer.DAMNED)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Damned entity) {
        return Goety.location("textures/entity/servants/damned.png");
    }
}
