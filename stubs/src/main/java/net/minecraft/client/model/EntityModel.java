// Stand-in for Minecraft's EntityModel: a model over a baked part.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class EntityModel<T extends Entity> {
    public final ModelPart root;

    public EntityModel(ModelPart root) {
        this.root = root;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " of " + root.layer().model();
    }
}
