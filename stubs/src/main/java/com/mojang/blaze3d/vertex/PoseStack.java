// Stand-in for Blaze3D's PoseStack: records the transforms a renderer applies.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
    public final List<String> done = new ArrayList<>();

    public void scale(float x, float y, float z) {
        done.add("scale " + x + " " + y + " " + z);
    }

    public void rotate(float degrees) {
        done.add("rotate " + degrees);
    }
}
