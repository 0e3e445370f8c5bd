// Stand-in for Minecraft's LivingEntity: attributes, health, hurt, death and effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    public boolean dead;
    public int deathTime;
    public LivingEntity lastHurtByMob;
    private LivingEntity lastHurtMob;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) throw new IllegalStateException("no attributes for " + type.id);
        attributes = type.attributes;
        health = m_21233_();
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public LivingEntity m_21214_() {
        return lastHurtMob;
    }

    public float m_6515_(DamageSource source, float damage) {
        return damage;
    }

    /** hurt */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any hit is refused while f_19802_ is above 0; Minecraft takes full hits once it is 10 or
        // less, and above 10 only a stronger hit's excess.
        if (invulnerable || f_19802_ > 0 || health <= 0) return false;
        m_21153_(health - m_6515_(source, amount));
        f_19802_ = 20;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            attacker.lastHurtMob = this;
        }
        if (health <= 0) m_6667_(source);
        return true;
    }

    /** die */
    public void m_6667_(DamageSource source) {
        dead = true;
    }

    /** tickDeath: removed after 20 ticks */
    public void m_6153_() {
        if (++deathTime >= 20) m_142687_(RemovalReason.KILLED);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (health <= 0) m_6153_();
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Appends even a duplicate; Minecraft merges into an effect already present.
        return effects.add(effect);
    }

    public void m_5997_(double x, double y, double z) {
        m_20256_(m_20184_().add(x, y, z));
    }

    public ItemStack m_21205_() {
        // Always empty here; Minecraft returns what the main-hand slot holds.
        return ItemStack.EMPTY;
    }

    public void m_6672_(InteractionHand hand) {
    }
}
