// Stand-in for Goety's Cultist: a mob with an arm pose.
package com.Polarice3.Goety.common.entities.hostile.cultists;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Cultist extends Mob {
    public enum CultistArmPose { CROSSED, BOW_AND_ARROW }

    public Cultist(EntityType<? extends Cultist> type, Level level) {
        super(type, level);
    }

    public CultistArmPose getArmPose() {
        return CultistArmPose.CROSSED;
    }
}
