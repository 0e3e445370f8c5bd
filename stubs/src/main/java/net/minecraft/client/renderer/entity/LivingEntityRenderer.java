// Stand-in for Minecraft's LivingEntityRenderer: rotations, scale, model, layers and name tag.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> {
    protected final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Always true here, whereas in Minecraft the entity's name and its visibility decide whether
     * the tag shows.
     */
    protected boolean m_5936_(T entity) {
        return true;
    }

    protected void m_7546_(LivingEntity entity, PoseStack poseStack, float partialTick) {
    }

    /**
     * Only the yaw turn is applied here; Minecraft also tips a dying entity over.
     */
    protected void m_7523_(LivingEntity entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        poseStack.rotate(180.0F - rotationYaw);
    }

    public void render(T entity, PoseStack poseStack, MultiBufferSource buffers) {
        m_7523_(entity, poseStack, entity.f_19797_, 0.0F, 1.0F);
        m_7546_(entity, poseStack, 1.0F);
        buffers.drawn.add(model + " with " + m_5478_(entity));
        for (RenderLayer<T, M> layer : layers) layer.m_6494_(poseStack, buffers, 15728880, entity, 0, 0, 1.0F, entity.f_19797_, 0, 0);
        if (m_5936_(entity)) buffers.drawn.add("name tag");
    }
}
