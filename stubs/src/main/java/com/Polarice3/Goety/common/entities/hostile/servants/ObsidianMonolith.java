// Stand-in for Goety's ObsidianMonolith: an Owned mob that may spawn heretics.
package com.Polarice3.Goety.common.entities.hostile.servants;

import com.Polarice3.Goety.common.entities.neutral.Owned;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ObsidianMonolith extends Owned {
    public boolean shouldSpawnHeretics;

    public ObsidianMonolith(EntityType<? extends ObsidianMonolith> type, Level level) {
        super(type, level);
    }

    /** Declared here, as Goety does, so that the mod's mixin can hook it. */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        return super.m_6518_(level, difficulty, reason, data, tag);
    }
}
