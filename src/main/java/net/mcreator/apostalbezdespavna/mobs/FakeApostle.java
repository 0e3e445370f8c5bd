/*
 * A ranged cultist that shoots DeathArrow projectiles on behalf of an owner. The owner is kept
 * twice: as a UUID, saved and loaded under the "Owner" tag, and as a cached LivingEntity that
 * getTrueOwner rebuilds from the UUID on the server. The resolved owner decides who counts as
 * allied, whose damage is ignored, and which target is picked while none is set. The hostile flag
 * is only stored and read back here.
 */
package net.mcreator.apostalbezdespavna.mobs;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.common.entities.hostile.cultists.Cultist;
import com.Polarice3.Goety.common.entities.hostile.cultists.SpellCastingCultist;
import com.Polarice3.Goety.common.entities.projectiles.DeathArrow;
import com.Polarice3.Goety.common.entities.util.ShootIndicatorOwner;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class FakeApostle extends SpellCastingCultist implements RangedAttackMob, ShootIndicatorOwner, IOwned {
    /**
     * ownerUUID is the lasting reference; cachedOwner is a shortcut that setOwnerId clears and
     * getTrueOwner refills.
     */
    private UUID ownerUUID;
    private LivingEntity cachedOwner;
    private boolean hostile;

    public FakeApostle(EntityType<? extends SpellCastingCultist> type, Level level) {
        super(type, level);
        // Called with the same 100 that createAttributes gives f_22276_.
        this.m_21153_(100.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22281_, 8.0)
                .m_22268_(Attributes.f_22277_, 400.0); // Дальность отслеживания
    }

    protected void m_8099_() {
        // Фиксированные приоритеты
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // RangedAttackGoal calls m_6504_ below at most once every 20 ticks, while the target is
        // within 15 blocks, moving at speed factor 1.0.
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0, 20, 15.0F));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));

        // These target goals come first for retaliating against attackers, then for the nearest
        // Player.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public void m_7895_(int id, boolean flying) {
    }

    public CultistArmPose getArmPose() {
        return CultistArmPose.BOW_AND_ARROW;
    }
    /**
     * A null target does nothing. Otherwise the arrow's direction is the raw offset from this mob
     * to the target, taken from both entities' coordinates with m_20227_(0.5) used for the
     * heights, and m_6686_ also gets 2.0F and 1.0F. The arrow is added to the level before m_5810_
     * is called.
     */
    public void m_6504_(LivingEntity target, float distanceOffset) {
        if (target != null) {
            m_6672_(InteractionHand.MAIN_HAND);
            DeathArrow arrow = new DeathArrow(m_9236_(), this);
            double dx = target.m_20185_() - m_20185_();
            double dy = target.m_20227_(0.5) - m_20227_(0.5);
            double dz = target.m_20189_() - m_20189_();
            arrow.m_6686_(dx, dy, dz, 2.0F, 1.0F);
            arrow.m_36781_(8.0);
            arrow.m_36735_(1);
            m_5496_(SoundEvents.f_11687_, 1.0F, 1.0F);
            m_9236_().m_7967_(arrow);
            this.m_5810_();
        }
    }

    public boolean m_6117_() {
        return this.m_5912_();
    }

    public ItemStack m_21211_() {
        return this.m_21205_();
    }

    /**
     * A null owner leaves both fields unchanged, unlike setOwnerId(null), which clears them.
     */
    public void setTrueOwner(@Nullable LivingEntity owner) {
        if (owner != null) {
            this.ownerUUID = owner.m_20148_();
            this.cachedOwner = owner;
        }
    }

    @Override
    @Nullable
    public LivingEntity getTrueOwner() {
        // A live cache wins. Otherwise, on a ServerLevel, the UUID is looked up and the result is
        // cached; after loading from NBT the cache is null, so the first call does this lookup. A
        // miss, or a non-living entity, returns null without caching, so the next call tries
        // again. On the client only the cache can answer.
        if (this.cachedOwner != null && !this.cachedOwner.m_213877_()) {
            return this.cachedOwner;
        }
        if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.m_8791_(this.ownerUUID);
            if (entity instanceof LivingEntity living) {
                this.cachedOwner = living;
                return living;
            }
        }
        return null;
    }

    public UUID getOwnerId() {
        return this.ownerUUID;
    }

    public void setOwnerId(@Nullable UUID uuid) {
        this.ownerUUID = uuid;
        // Clearing the cache makes the next getTrueOwner resolve the new UUID instead of returning
        // the previous owner.
        this.cachedOwner = null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The tag is written only while an owner UUID exists, and m_7378_ reads it only when
        // present, so an ownerless mob stays ownerless after reload.
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            this.setOwnerId(tag.m_128342_("Owner"));
        }
    }

    public void setHostile(boolean hostile) {
        this.hostile = hostile;
    }

    public boolean isHostile() {
        return this.hostile;
    }

    @Override
    public boolean m_7307_(Entity entity) {
        // With owner A, both A itself and any IOwned whose getTrueOwner equals A count as allied;
        // all other cases, and every case without an owner, go to super.
        LivingEntity owner = this.getTrueOwner();
        if (owner != null && entity == owner) {
            return true;
        }
        if (owner != null && entity instanceof IOwned ownedEntity) {
            if (owner.equals(ownedEntity.getTrueOwner())) {
                return true;
            }
        }
        return super.m_7307_(entity);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Only damage whose m_7639_ is the owner itself (compared by identity) is refused,
        // returning false without calling super.
        LivingEntity owner = this.getTrueOwner();
        // Запрет урона от владельца
        if (owner != null && source.m_7639_() == owner) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    public SoundEvent m_7930_() {
        return SoundEvents.f_12049_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs only on the server: while m_5448_ is null, the owner's m_21214_ is passed to
        // m_6710_ if it is present and m_6084_ holds.
        if (m_9236_() instanceof ServerLevel) {
            if (m_5448_() == null) {
                LivingEntity owner = this.getTrueOwner();
                if (owner != null && owner.m_21214_() != null && owner.m_21214_().m_6084_()) {
                    m_6710_(owner.m_21214_());
                }
            }
        }
    }

    public boolean m_7490_() {
        return false;
    }

    public void setLeader(@Nullable Entity entity) {
    }

    /**
     * Reports the true owner, whatever was passed to setLeader.
     */
    public Entity getLeader() {
        return this.getTrueOwner();
    }

    public Vec3 getShootIndicatorStart(float partialTick) {
        return this.m_20182_();
    }

    public Vec3 getShootIndicatorEnd(float partialTick) {
        // With no m_5448_, start and end are the same point, this mob's position.
        return this.m_5448_() != null ? this.m_5448_().m_20182_() : this.m_20182_();
    }

    public float getShootIndicatorProgress(float partialTick) {
        return 0;
    }

    public boolean shouldUpdateShootIndicator() {
        return false;
    }

    @Nullable
    protected SoundEvent getCastingSoundEvent() {
        return SoundEvents.f_12049_;
    }
}
