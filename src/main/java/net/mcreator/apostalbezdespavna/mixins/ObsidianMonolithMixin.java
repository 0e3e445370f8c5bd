/*
 * Sets shouldSpawnHeretics to true on every ObsidianMonolith once its m_6518_ returns, whatever
 * value that call produced.
 */
package net.mcreator.apostalbezdespavna.mixins;

import com.Polarice3.Goety.common.entities.hostile.servants.ObsidianMonolith;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ObsidianMonolith.class)
public class ObsidianMonolithMixin {

     /**
      * With remap set to false, Mixin uses m_6518_ as written and does not look the target up
      * through a mapping.
      */
     @Inject(
            method = "m_6518_",
            at = @At("RETURN"),
             remap = false
    )
    private void onSpawn(
            ServerLevelAccessor pLevel,
            DifficultyInstance pDifficulty,
            MobSpawnType pReason,
            @Nullable SpawnGroupData pSpawnData,
            @Nullable CompoundTag pDataTag,
            CallbackInfoReturnable<SpawnGroupData> cir
    ) {
        // The cast through Object lets this mixin class reach the live instance; the pattern match
        // below gives access to the ObsidianMonolith field.
        LivingEntity entity = (LivingEntity)(Object)this; // Хитрость для получения текущего экземпляра
        if (entity instanceof ObsidianMonolith monolith) {
            monolith.shouldSpawnHeretics = true; // Установка флага
        }
    }
}
