// Stand-in for Minecraft's EntityRenderers: the providers by entity type, and one render of an entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends LivingEntity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Makes the entity's renderer and renders it once: what was done to the pose, then what was drawn. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<String> render(LivingEntity entity) {
        LivingEntityRenderer renderer = PROVIDERS.get(entity.type).create(new EntityRendererProvider.Context());
        PoseStack poseStack = new PoseStack();
        MultiBufferSource buffers = new MultiBufferSource();
        renderer.render(entity, poseStack, buffers);
        List<String> out = new ArrayList<>(poseStack.done);
        out.addAll(buffers.drawn);
        return out;
    }
}
