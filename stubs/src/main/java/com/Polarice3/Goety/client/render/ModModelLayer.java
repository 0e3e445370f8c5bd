// Stand-in for Goety's ModModelLayer: the model layers its renderers bake.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.Goety;
import net.minecraft.client.model.geom.ModelLayerLocation;

public class ModModelLayer {
    public static final ModelLayerLocation APOSTLE = new ModelLayerLocation(Goety.location("apostle"), "main");
    public static final ModelLayerLocation DAMNED = new ModelLayerLocation(Goety.location("damned"), "main");
}
