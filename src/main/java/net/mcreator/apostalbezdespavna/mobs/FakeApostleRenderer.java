/*
 * Client-side renderer that draws FakeApostle with a FakeApostleModel baked from Goety's APOSTLE
 * model layer, a shadow size of 0.5, a fixed apostle texture and an item-in-hand layer. The scale
 * and rotation hooks take a plain LivingEntity and forward it, cast to Cultist, to
 * CultistRenderer's typed versions.
 */
package net.mcreator.apostalbezdespavna.mobs;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.client.render.CultistRenderer;
import com.Polarice3.Goety.client.render.ModModelLayer;
import com.Polarice3.Goety.client.render.model.CultistModel;
import com.Polarice3.Goety.common.entities.hostile.cultists.Cultist;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FakeApostleRenderer extends CultistRenderer<FakeApostle> {
    protected static final ResourceLocation TEXTURE = Goety.location("textures/entity/cultist/apostle.png");

    public FakeApostleRenderer(EntityRendererProvider.Context renderManagerIn) {
        super(renderManagerIn, new FakeApostleModel<>(renderManagerIn.m_174023_(ModModelLayer.APOSTLE)), 0.5f);
        // The held item is drawn for any arm pose except CROSSED; since FakeApostle.getArmPose
        // returns BOW_AND_ARROW, it is drawn for this entity.
        this.m_115326_(new ItemInHandLayer<FakeApostle, CultistModel<FakeApostle>>(this, renderManagerIn.m_234598_()){
            @Override
            public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, FakeApostle pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
                if (pLivingEntity.getArmPose() != Cultist.CultistArmPose.CROSSED) {
                    super.m_6494_(pMatrixStack, pBuffer, pPackedLight, pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTicks, pAgeInTicks, pNetHeadYaw, pHeadPitch);
                }
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(FakeApostle entity) {
        return TEXTURE;
    }

    @Override
    protected boolean m_5936_(FakeApostle entity) {
        // Returns false for every entity, without checking it.
        return false;
    }

    /**
     * Both forwarding hooks cast to Cultist, so only Cultist instances such as FakeApostle may
     * reach them; any other LivingEntity would throw ClassCastException.
     */
    protected void m_7546_(LivingEntity entity, PoseStack matrixStackIn, float partialTickTime) {
        super.scale((Cultist) entity, matrixStackIn, partialTickTime);
    }

    protected void m_7523_(LivingEntity entity, PoseStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        super.setupRotations((Cultist) entity, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
    }
}
