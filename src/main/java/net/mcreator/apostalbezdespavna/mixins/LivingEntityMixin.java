/*
 * Hooks LivingEntity's die, hurt and tickDeath to change how an Apostle and an ObsidianMonolith
 * behave. For an Apostle whose m_21223_() is above zero, die and tickDeath are cancelled at their
 * start. Before hurt runs, the amount an ObsidianMonolith receives is capped at half its
 * m_21233_(). After hurt returns, the victim's f_19802_ is zeroed when the damage came from an
 * Apostle, directly or through a Projectile it owns.
 */
package net.mcreator.apostalbezdespavna.mixins;

import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.Polarice3.Goety.common.entities.hostile.servants.ObsidianMonolith;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {

    /**
     * Cancelling at HEAD skips the whole body of die; once m_21223_() is zero or below, the call
     * runs as usual.
     */
    @Inject(method = "die", at = @At("HEAD"), cancellable = true)
    private void antidie(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (self instanceof Apostle apostle) {
            // Проверяем здоровье перед любым разрушением
            if (apostle.m_21223_() > 0) {
                ci.cancel(); // Блокируем выполнение метода
            }
        }
    }
    /**
     * Runs at every return of hurt, whatever it returned, so the reset also happens when hurt
     * returned false.
     */
    @Inject(method = "hurt", at = @At("RETURN"))
    private void onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity entity = (LivingEntity) (Object) this;

        // Сброс иммунитета при уроне от апостола
        if (source.m_7639_() instanceof Apostle) {
            entity.f_19802_ = 0;
        }
        if (source.m_7640_() instanceof Apostle) { // Дополнительная проверка
            entity.f_19802_ = 0;
        }
        if (source.m_7640_() instanceof Projectile projectile) {
            if (projectile.m_19749_() instanceof Apostle) { // Проверяем владельца снаряда
                entity.f_19802_ = 0;
            }
        }
    }

    // Ограничение урона, получаемого монолитом
    @ModifyVariable(
            method = "hurt",
            at = @At("HEAD"),
            argsOnly = true
    )
    private float capMonolithDamage(
            float amount,
            DamageSource source
    ) {
        // Example: an m_21233_() of 200 gives a cap of 100, so a hit of 150 arrives as 100 and a
        // hit of 40 stays 40; the body of hurt only sees the capped value.
        LivingEntity entity = (LivingEntity)(Object)this;

        // Проверяем, что это наш монолит
        if (entity instanceof ObsidianMonolith monolith) {
            // Вычисляем лимит от максимального здоровья
            float maxDamage = entity.m_21233_() * 0.5f;

            // Возвращаем ограниченное значение
            return Math.min(amount, maxDamage);
        }

        // Возвращаем оригинальное значение для других сущностей
        return amount;
    }
    /**
     * Uses the same m_21223_() > 0 rule as antidie, so an Apostle in that state skips both
     * methods.
     */
    @Inject(method = "tickDeath", at = @At("HEAD"), cancellable = true)
    private void antitickDeath(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (self instanceof Apostle apostle) {
            // Проверяем здоровье перед любым разрушением
            if (apostle.m_21223_() > 0) {
                ci.cancel(); // Блокируем выполнение метода
            }
        }
    }
}
