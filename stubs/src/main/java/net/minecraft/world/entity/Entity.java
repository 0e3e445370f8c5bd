// Stand-in for Minecraft's Entity: position, motion, ticks, saving, removal and the void below the world.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public enum RemovalReason { KILLED, DISCARDED }

    public final EntityType<?> type;
    protected Level level;
    private double x, y, z;
    private Vec3 motion = Vec3.ZERO;
    private final UUID uuid = UUID.randomUUID();
    /**
     * Seeded from the UUID here, while Minecraft's entity random is created without a seed.
     */
    public RandomSource random = RandomSource.create(uuid.getLeastSignificantBits());
    public int f_19797_;
    public int f_19802_;
    protected boolean invulnerable;
    public RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public Vec3 m_20184_() { return motion; }
    public RandomSource m_217043_() { return random; }
    public UUID m_20148_() { return uuid; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public boolean m_213877_() { return removalReason != null; }
    public boolean m_6084_() { return !m_213877_(); }
    /**
     * Always false here; Minecraft's answer comes from the scoreboard teams.
     */
    public boolean m_7307_(Entity other) { return false; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    private float height() {
        return type == null ? 0.5F : type.height;
    }

    public double m_20227_(double scale) {
        return y + height() * scale;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20334_(double x, double y, double z) {
        motion = new Vec3(x, y, z);
    }

    public AABB m_20191_() {
        double half = (type == null ? 0.5F : type.width) / 2;
        return new AABB(x - half, y, z - half, x + half, y + height(), z + half);
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float m_20270_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Always HOSTILE and never muted here; Minecraft uses the entity's own sound source and
        // plays nothing for a silent entity.
        level.m_6263_(null, x, y, z, sound, SoundSource.HOSTILE, volume, pitch);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_8119_() {
        f_19797_++;
        if (f_19802_ > 0) f_19802_--;
        // Minecraft discards a non-living entity that falls this far, but here a plain Entity's
        // hurt ignores the damage, so the entity stays.
        if (y < level.m_141937_() - 64) m_6469_(m_269291_().fellOutOfWorld(), 4.0F);
    }

    /** discard */
    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    /** remove */
    public void m_142687_(RemovalReason reason) {
        m_142467_(reason);
    }

    /** setRemoved */
    public void m_142467_(RemovalReason reason) {
        removalReason = reason;
    }

    /** kill */
    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    public Entity changeDimension(ServerLevel destination) {
        level.entities.remove(this);
        // The same object moves here; Minecraft creates a copy in the destination and removes this
        // one.
        destination.m_7967_(this);
        return this;
    }

    /** saveWithoutId */
    public CompoundTag m_20240_(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    /** load */
    public void m_20258_(CompoundTag tag) {
        m_7378_(tag);
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }

    public void onRemovedFromWorld() {
    }
}
