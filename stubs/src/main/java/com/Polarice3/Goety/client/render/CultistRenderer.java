// Stand-in for Goety's CultistRenderer: its scale and rotations take a Cultist.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.client.render.model.CultistModel;
import com.Polarice3.Goety.common.entities.hostile.cultists.Cultist;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

public abstract class CultistRenderer<T extends Cultist> extends LivingEntityRenderer<T, CultistModel<T>> {
    protected CultistRenderer(EntityRendererProvider.Context context, CultistModel<T> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    protected void scale(Cultist entity, PoseStack poseStack, float partialTick) {
        poseStack.scale(0.9375F, 0.9375F, 0.9375F);
    }

    protected void setupRotations(Cultist entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTick);
    }
}
