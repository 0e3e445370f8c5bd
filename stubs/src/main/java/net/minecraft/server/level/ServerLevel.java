// Stand-in for Minecraft's ServerLevel: a Level that finds entities by UUID, sends particles and summons.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<ParticleOptions> particles = new ArrayList<>();

    public Entity m_8791_(UUID uuid) {
        for (Entity entity : entities) {
            if (entity.m_20148_().equals(uuid)) return entity;
        }
        return null;
    }

    /**
     * Records only the type and returns count, whereas Minecraft's returns how many players were
     * sent the particles.
     */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        return count;
    }

    /** What /summon does: create from the type, place, finalize the spawn, add. */
    public <T extends Entity> T summon(EntityType<T> type, double x, double y, double z) {
        T entity = type.create(this);
        entity.m_6034_(x, y, z);
        if (entity instanceof Mob mob) mob.m_6518_(this, new DifficultyInstance(m_46791_()), MobSpawnType.COMMAND, null, null);
        m_7967_(entity);
        return entity;
    }
}
