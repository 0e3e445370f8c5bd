package net.mcreator.apostalbezdespavna.mobs;

import com.Polarice3.Goety.client.render.model.CultistModel;
import com.Polarice3.Goety.common.entities.hostile.cultists.Cultist;

import net.minecraft.client.model.geom.ModelPart;

/**
 * The FakeApostle's model: Goety's cultist model over the baked APOSTLE layer.
 */
public class FakeApostleModel<T extends Cultist> extends CultistModel<T> {
    public FakeApostleModel(ModelPart root) {
        super(root);
    }
}
