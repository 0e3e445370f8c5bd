// Stand-in for Goety's SpellCastingCultist.
package com.Polarice3.Goety.common.entities.hostile.cultists;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SpellCastingCultist extends Cultist {
    public SpellCastingCultist(EntityType<? extends SpellCastingCultist> type, Level level) {
        super(type, level);
    }
}
