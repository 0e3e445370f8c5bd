// Stand-in for Minecraft's DamageSources: the sources an entity can be hurt by.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_269425_() {
        return new DamageSource("generic", null, null);
    }

    public DamageSource fellOutOfWorld() {
        return new DamageSource("outOfWorld", null, null);
    }

    public DamageSource mobAttack(Entity attacker) {
        return new DamageSource("mob", attacker, attacker);
    }

    public DamageSource arrow(Entity arrow, Entity owner) {
        return new DamageSource("arrow", arrow, owner);
    }
}
