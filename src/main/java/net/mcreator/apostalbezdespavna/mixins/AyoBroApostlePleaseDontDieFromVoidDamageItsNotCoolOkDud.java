package net.mcreator.apostalbezdespavna.mixins;

import com.Polarice3.Goety.common.entities.boss.Apostle;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixed into every Entity, so each handler checks for Apostle itself; other entities pass through
 * unchanged.
 */
@Mixin(Entity.class)
public abstract class AyoBroApostlePleaseDontDieFromVoidDamageItsNotCoolOkDud {

    /**
     * Skips the frames of Thread.getStackTrace and of this entity's own classes (the guard, the
     * guarded method and its overrides), and returns true only if the caller after them has a class
     * name that starts with "net.minecraft.". An empty array returns false.
     */
    private boolean isCalledFromMinecraft(StackTraceElement[] stackTrace) {
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            boolean own = className.equals(Thread.class.getName());
            for (Class<?> type = this.getClass(); type != null && !own; type = type.getSuperclass()) {
                own = type.getName().equals(className);
            }
            if (!own) {
                return className.startsWith("net.minecraft.") || className.startsWith("net.minecraft.server.");
            }
        }
        return false;
    }

    /**
     * Two handlers inject at the head of discard. If either one cancels, the call stops.
     */
    @Inject(method = "discard", at = @At("HEAD"), cancellable = true)
    private void antidiscard(CallbackInfo ci) {
        Entity self = (Entity) (Object) this;
        if (self instanceof Apostle) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            if (!isCalledFromMinecraft(stackTrace)) {
                ci.cancel(); // Запрещаем discard
            }
            // Если вызывается из ядра Minecraft — разрешаем
        }
    }

    /**
     * An Apostle's discard with Apostle's m_6469_ anywhere below it on the stack is cancelled.
     */
    @Inject(method = "discard", at = @At("HEAD"), cancellable = true)
    private void antiHurtDiscard(CallbackInfo ci) {
        if (!((Object) this instanceof Apostle)) {
            return;
        }
        // Проверяем стек вызовов
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            // Если вызывается из hurt апостола — отменяем удаление
            if (element.getClassName().equals(Apostle.class.getName()) &&
                    element.getMethodName().equals("m_6469_")) { // Имя метода hurt в обфусцированном коде
                ci.cancel();
                break;
            }
        }
    }

    @Inject(method = "remove", at = @At("HEAD"), cancellable = true)
    private void antiremove(Entity.RemovalReason reason, CallbackInfo ci) {
        Entity self = (Entity) (Object) this;
        // Unlike discard, this only applies while m_21223_() is above zero. At zero or below,
        // removal goes ahead whoever the caller is.
        if (self instanceof Apostle apostle && apostle.m_21223_() > 0) {
            // Проверяем, исходит ли вызов от ядра Minecraft
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            if (!isCalledFromMinecraft(stackTrace)) {
                ci.cancel();
            }
            // Если вызывается из ядра Minecraft — разрешаем (даже если [Killed])
        }
    }

    /**
     * kill is cancelled whoever the caller is, as long as m_21223_() stays above zero.
     */
    @Inject(method = "kill", at = @At("HEAD"), cancellable = true)
    private void antiKill(CallbackInfo ci) {
        Entity self = (Entity) (Object) this;
        if (self instanceof Apostle apostle && apostle.m_21223_() > 0) {
            ci.cancel();
        }
    }

    /**
     * The wildcard matches every overload whose name starts with changeDimension. The guard
     * applies only while m_21223_() is above zero.
     */
    @Inject(method = "changeDimension*", at = @At("HEAD"), cancellable = true)
    private void antiDimensionChange(CallbackInfoReturnable<Entity> cir) {
        Entity self = (Entity) (Object) this;
        if (self instanceof Apostle apostle && apostle.m_21223_() > 0) {
            cir.setReturnValue(self); // Возвращаем текущий экземпляр сущности
        }
    }

    /**
     * remap = false, so the target name is matched exactly as written.
     */
    @Inject(method = "onRemovedFromWorld",
            at = @At("HEAD"),
            cancellable = true,
            remap = false)
    private void antiWorldRemoval(CallbackInfo ci) {
        Entity self = (Entity) (Object) this;

        if (self instanceof Apostle apostle && apostle.m_21223_() > 0) {
            // Проверяем, что вызов исходит от ядра Minecraft
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            boolean isInternalCall = isCalledFromMinecraft(stackTrace);

            // Блокируем только неинтернальные вызовы
            if (!isInternalCall) {
                ci.cancel();
            }
        }
    }

    /**
     * Same rule as remove: blocked only for a living Apostle with no net.minecraft. frame on the
     * stack.
     */
    @Inject(method = "setRemoved", at = @At("HEAD"), cancellable = true)
    private void antisetremoved(Entity.RemovalReason reason, CallbackInfo ci) {
        Entity self = (Entity) (Object) this;

        // Проверка принадлежности к классу Apostle и состояния здоровья
        if (self instanceof Apostle apostle && apostle.m_21223_() > 0) {
            // Анализ стека вызовов
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            boolean isInternalCall = isCalledFromMinecraft(stackTrace);

            // Блокировка удаления при вызове из неинтернального кода
            if (!isInternalCall) {
                ci.cancel();
            }
            //Если вызывается из кора минеркафта — разрешаем (даже если [Killed])
        }
    }
}
