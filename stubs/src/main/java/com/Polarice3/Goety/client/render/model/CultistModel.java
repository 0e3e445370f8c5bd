// Stand-in for Goety's CultistModel.
package com.Polarice3.Goety.client.render.model;

import com.Polarice3.Goety.common.entities.hostile.cultists.Cultist;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

/**
 * Keeps only the baked root, with no limb parts or pose animation, unlike Goety's model.
 */
public class CultistModel<T extends Cultist> extends EntityModel<T> {
    public CultistModel(ModelPart root) {
        super(root);
    }
}
