// Stand-in for Minecraft's DamageSource: its kind, the entity that dealt it and the one that carried it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public final String type;
    private final Entity direct;
    private final Entity entity;

    public DamageSource(String type, Entity direct, Entity entity) {
        this.type = type;
        this.direct = direct;
        this.entity = entity;
    }

    public Entity m_7639_() {
        return entity;
    }

    public Entity m_7640_() {
        return direct;
    }
}
