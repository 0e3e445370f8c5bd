/*
 * Mixin merged into the Apostle boss class that changes its arrows, caps and reacts to incoming
 * damage, speeds its meteors, and adds timed attacks and summons. Arrow hooks rewrite arguments of
 * the m_6686_ call inside m_6504_ and adjust the arrow returned by getArrow, while the damage
 * hooks run at the head of m_6515_ and m_6469_. Six handlers hook m_8119_, one at HEAD and five at
 * TAIL, and each gates its work on f_19797_ modulo its own period, on isSecondPhase and on the
 * current m_5448_ target, spawning entities only on a ServerLevel. The teleport hook may add a
 * FakeApostle clone. The only mutable state is the pair of teleport-attack counters, which
 * onTickTeleportAttack alone uses.
 */
package net.mcreator.apostalbezdespavna.mixins;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.Polarice3.Goety.common.entities.hostile.WitherNecromancer;
import com.Polarice3.Goety.common.entities.neutral.AbstractWitherNecromancer;
import com.Polarice3.Goety.common.entities.projectiles.DeathArrow;
import com.Polarice3.Goety.common.entities.projectiles.HellBlast;
import com.Polarice3.Goety.common.entities.projectiles.HellCloud;
import com.Polarice3.Goety.common.entities.projectiles.NetherMeteor;
import com.Polarice3.Goety.common.entities.projectiles.VoidShock;

import net.mcreator.apostalbezdespavna.mobs.CircleDamned;
import net.mcreator.apostalbezdespavna.mobs.FakeApostle;
import net.mcreator.apostalbezdespavna.mobs.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Apostle.class)
public abstract class ApostleMixin {

    // МОДИФИКАЦИИ БАЗОВЫХ АТАК
    @ModifyArg(method = "m_6504_", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/projectile/AbstractArrow;m_6686_(DDDFF)V"), index = 3, remap = false)
    private float modifyArrowSpeed(float speed) {
        // Index 3 selects the first float argument of the m_6686_(DDDFF) call inside m_6504_;
        // whatever m_6504_ passes is scaled by 1.5, so 1.6 becomes 2.4.
        return speed * 1.5F;
    }

    @ModifyArg(method = "m_6504_", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/projectile/AbstractArrow;m_6686_(DDDFF)V"), index = 4, remap = false)
    private float modifyArrowAccuracy(float accuracy) {
        // Index 4 is the second float of that same call; the incoming value is discarded and 0 is
        // passed instead.
        return 0.0F;
    }

    /**
     * Hooks the return of getArrow and hands back the same arrow object after adjusting it;
     * cancellable is required for setReturnValue at a RETURN point.
     */
    @Inject(method = "getArrow", at = @At("RETURN"), cancellable = true, remap = false)
    private void onGetArrow(ItemStack pArrowStack, float pDistanceFactor, CallbackInfoReturnable<AbstractArrow> cir) {
        // The cast assumes getArrow yields a DeathArrow; any other AbstractArrow subclass makes it
        // throw ClassCastException.
        DeathArrow arrow = (DeathArrow) cir.getReturnValue();
        // m_36781_ receives 1.1 times the value m_36789_ reports, so 2.0 becomes 2.2; m_36767_
        // then gets 3.
        arrow.m_36781_(arrow.m_36789_() * 1.1);
        arrow.m_36767_((byte)3);
        cir.setReturnValue(arrow);
    }

    /**
     * Runs before the body of m_6515_; when it sets a return value the rest of m_6515_ is skipped
     * and that value is the result, otherwise the original body runs with the damage unchanged.
     */
    @Inject(method = "m_6515_", at = @At("HEAD"), cancellable = true, remap = false)
    private void onDamageCap(DamageSource source, float damage, CallbackInfoReturnable<Float> cir) {
        Apostle apostle = (Apostle)(Object)this;
        // The ceiling follows m_21223_: if it reads 40 the cap is 40 * 0.5 + 1 = 21, so a 30-point
        // hit returns 21 while a 20-point hit passes through untouched; at 0 the cap is still 1.
        float maxDamage = apostle.m_21223_() * 0.5F + 1.0F;
        if (damage > maxDamage) {
            cir.setReturnValue(maxDamage);
        }
    }

    // МОДИФИКАЦИИ ОСНОВНЫХ АТАК И ЗАЩИТЫ
    @Inject(method = "m_6469_", at = @At("HEAD"), remap = false)
    private void onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Runs at the head of m_6469_ without cancelling, so the effects and push below happen on
        // every call whose source has a LivingEntity from m_7639_, before m_6469_ decides whether
        // the damage lands.
        Apostle apostle = (Apostle)(Object)this;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            // Both effects last 100 ticks with amplifier 1, which is level II; a non-living or
            // null result from m_7639_ skips the whole block because instanceof is false.
            attacker.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1));
            attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
            double dx = attacker.m_20185_() - apostle.m_20185_();
            double dz = attacker.m_20189_() - apostle.m_20189_();
            // distanceSq is the squared horizontal distance, so the push shrinks with distance: 2
            // blocks away gives 2/4*3 = 1.5, 0.5 away gives 6. The 0.001 floor only prevents division
            // by zero when the attacker stands at the same X and Z.
            double distanceSq = Math.max(dx*dx + dz*dz, 0.001D);
            // The vertical part is a flat 0.1; dx and dz point from the apostle to the attacker,
            // so the push is directed away from the apostle.
            attacker.m_5997_(dx / distanceSq * 3.0, 0.1, dz / distanceSq * 3.0);
        }
    }

    @Inject(method = "getNetherMeteor", at = @At("RETURN"), cancellable = true, remap = false)
    private void onNetherMeteor(CallbackInfoReturnable<NetherMeteor> cir) {
        // Passes the meteor's m_20184_ vector through m_82490_ with 1.5 and stores the result with
        // m_20256_; a null return from getNetherMeteor would throw here.
        NetherMeteor meteor = cir.getReturnValue();
        meteor.m_20256_(meteor.m_20184_().m_82490_(1.5));
        cir.setReturnValue(meteor);
    }

    // Тик: m_8119_
    @Inject(method = "m_8119_", at = @At("TAIL"), remap = false)
    private void onTick(CallbackInfo ci) {
        Apostle apostle = (Apostle)(Object)this;
        // Every spawn in this handler needs a ServerLevel, so client-side calls return at once.
        if (!(apostle.m_9236_() instanceof ServerLevel serverLevel)) return;

        // m_5448_ is read once into target; all three volleys below aim at this entity and do
        // nothing while it is null.
        if (apostle.m_5448_() != null) {
            net.minecraft.world.entity.LivingEntity target = apostle.m_5448_();

            // Void Shock раз в 2.5 секунды (50 тиков), если 30% шанс
            if (apostle.f_19797_ % 50 == 0) {
                // The periods 50, 20 and 80 overlap: when f_19797_ is 400 all three blocks pass
                // their modulo test in the same call, so up to 1 + 1 + 3 = 5 VoidShocks can spawn
                // at once.
                if (apostle.m_217043_().m_188501_() <= 0.3F) {
                    net.minecraft.world.phys.Vec3 targetPos = target.m_20182_();
                    // This single strike starts 15 blocks straight above the target's position at
                    // this moment; spawnPos does not follow later target movement.
                    net.minecraft.world.phys.Vec3 spawnPos = new net.minecraft.world.phys.Vec3(targetPos.f_82479_, targetPos.f_82480_ + 15, targetPos.f_82481_);

                    VoidShock voidShock = new VoidShock(apostle, target, serverLevel);
                    voidShock.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                    voidShock.setBaseDamage(20.0F);
                    voidShock.setExtraRadius(3.0F);
                    // signalTo gets the target's position and 10, then m_20334_ receives (0, -0.5,
                    // 0); the two volleys below use 8 with -0.4 and 15 with -0.6.
                    voidShock.signalTo(targetPos, 10);
                    voidShock.m_20334_(0, -0.5, 0);

                    serverLevel.m_7967_(voidShock);
                }
            }

            // Нимбы с небес
            if (apostle.f_19797_ % 20 == 0) { // Каждую секунду
                if (apostle.m_217043_().m_188501_() <= 0.2F) {
                    net.minecraft.world.phys.Vec3 targetPos = target.m_20182_();
                    // Each horizontal offset is an m_188500_ draw times 10 minus 5, so a draw of
                    // 0.25 lands 2.5 blocks on the negative side and 0.9 lands 4 blocks on the
                    // positive side.
                    net.minecraft.world.phys.Vec3 spawnPos = new net.minecraft.world.phys.Vec3(
                            targetPos.f_82479_ + (apostle.m_217043_().m_188500_() * 10) - 5,
                            targetPos.f_82480_ + 15,
                            targetPos.f_82481_ + (apostle.m_217043_().m_188500_() * 10) - 5
                    );

                    VoidShock voidShock = new VoidShock(apostle, target, serverLevel);
                    voidShock.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                    voidShock.setBaseDamage(15.0F);
                    voidShock.setExtraRadius(2.0F);
                    voidShock.signalTo(targetPos, 8);
                    voidShock.m_20334_(0, -0.4, 0);

                    serverLevel.m_7967_(voidShock);
                }
            }

            // Дополнительные нимбы для Второй Фазы
            if (apostle.isSecondPhase() && apostle.f_19797_ % 80 == 0) { // Каждые 4 секунды
                // The three shocks of this volley have no chance roll; each gets its own offsets,
                // drawn as value times 20 minus 10, so a draw of 0.75 gives +5 blocks and 0.1
                // gives -8.
                for (int i = 0; i < 3; i++) {
                    double offsetX = (apostle.m_217043_().m_188500_() * 20) - 10;
                    double offsetZ = (apostle.m_217043_().m_188500_() * 20) - 10;

                    net.minecraft.world.phys.Vec3 targetPos = target.m_20182_();
                    net.minecraft.world.phys.Vec3 spawnPos = new net.minecraft.world.phys.Vec3(
                            targetPos.f_82479_ + offsetX,
                            targetPos.f_82480_ + 15,
                            targetPos.f_82481_ + offsetZ
                    );

                    VoidShock voidShock = new VoidShock(apostle, target, serverLevel);
                    voidShock.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                    voidShock.setBaseDamage(25.0F);
                    voidShock.setExtraRadius(4.0F);
                    voidShock.signalTo(targetPos, 15);
                    voidShock.m_20334_(0, -0.6, 0);

                    serverLevel.m_7967_(voidShock);
                }
            }
        }
    }

    @Inject(method = "m_8119_", at = @At("HEAD"), remap = false)
    private void onTickStart(CallbackInfo ci) {
        Apostle apostle = (Apostle)(Object)this;

        // Основные файрболлы
        if (apostle.f_19797_ % 40 == 0) {
            // Runs at HEAD, before m_8119_ itself, and checks the target before the level; only
            // multiples of 40 in f_19797_ reach here.
            if (apostle.m_5448_() != null) {
                Level level = apostle.m_9236_();
                if (level instanceof ServerLevel serverLevel) {
                    // Each of the three HellBlasts is built from the same offset between the two
                    // entities' m_20185_, m_20186_ and m_20189_ values and started one block above
                    // the apostle.
                    for(int i = 0; i < 3; ++i) {
                        double dx = apostle.m_5448_().m_20185_() - apostle.m_20185_();
                        double dy = apostle.m_5448_().m_20186_() - apostle.m_20186_();
                        double dz = apostle.m_5448_().m_20189_() - apostle.m_20189_();

                        HellBlast fireball = new HellBlast(apostle, dx, dy, dz, level);
                        fireball.m_6034_(apostle.m_20185_(), apostle.m_20186_() + 1, apostle.m_20189_());
                        serverLevel.m_7967_(fireball);
                    }
                }
            }
        }
    }

    @Inject(method = "teleport", at = @At("TAIL"), remap = false)
    private void onTeleport(CallbackInfo ci) {
        Apostle apostle = (Apostle)(Object)this;
        if (apostle.m_9236_() instanceof ServerLevel serverLevel) {
            // 10% шанс клонирования
            if (apostle.m_217043_().m_188501_() <= 0.1F) {
                // Спавним FakeApostle с настроенным хозяином
                FakeApostle fake = new FakeApostle(ModEntities.FAKEAPOSTLE.get(), serverLevel);
                // The clone starts at the apostle's position as read after teleport, gets the
                // apostle as true owner and the apostle's current m_5448_ target, which may be
                // null, before m_7967_ adds it.
                fake.m_6034_(apostle.m_20185_(), apostle.m_20186_(), apostle.m_20189_());
                // Установка владельца
                fake.setTrueOwner(apostle);
                // Сразу даём цель для атаки
                fake.m_6710_(apostle.m_5448_());
                serverLevel.m_7967_(fake);

                // Эффекты телепортации
                for (int i = 0; i < 20; ++i) {
                    // Twenty separate calls, each with count 1 and a 0.5 spread around one block
                    // above the clone; the sound after the loop plays once at the clone's
                    // coordinates.
                    serverLevel.m_8767_(ParticleTypes.f_123760_, 
                        fake.m_20185_(), fake.m_20186_() + 1.0D, fake.m_20189_(), 
                        1, 0.5D, 0.5D, 0.5D, 0.1D);
                }
                serverLevel.m_6263_(null, fake.m_20185_(), fake.m_20186_(), fake.m_20189_(), 
                    SoundEvents.f_12052_, SoundSource.HOSTILE, 1.0F, 1.0F);
            }
        }
    }
    @Inject(method = "m_8119_", at = @At("TAIL"), remap = false)
    private void onTickWN(CallbackInfo ci) {
        Apostle apostle = (Apostle)(Object)this;
        // Both second-phase summons share this server guard; outside the second phase neither the
        // 1200-tick necromancer check nor the 400-tick cloud check runs.
        if (!(apostle.m_9236_() instanceof ServerLevel serverLevel)) return;

        // Вторая фаза - спавним WitherNecromancer
        if (apostle.isSecondPhase()) {

            // Спавн Инквизитора (раз в 1 минуту, 50% шанс)
            if (apostle.f_19797_ % 1200 == 0) { // 20 * 60 = 1200 тиков (1 минута)
                if (apostle.m_217043_().m_188501_() <= 0.5F) { // 50% шанс

                    // Проверяем, не слишком ли много Инквизиторов рядом
                    int existingNecromancers = serverLevel.m_45976_(AbstractWitherNecromancer.class,
                            apostle.m_20191_().m_82400_(48.0D)).size();

                    // The cap is below one, so any AbstractWitherNecromancer found by m_45976_ in
                    // the search box built from m_20191_ with 48 blocks this spawn; peaceful
                    // difficulty or a missing target also blocks it, after the chance roll has
                    // already been drawn.
                    if (existingNecromancers < 1 && apostle.m_5448_() != null && serverLevel.m_46791_() != Difficulty.PEACEFUL) {
                        // Спавним WitherNecromancer рядом с Аполстлом
                        WitherNecromancer necromancer =
                                new WitherNecromancer(
                                        ModEntityType.WITHER_NECROMANCER.get(),
                                        serverLevel);

                        if (necromancer != null) {
                            // Случайная позиция рядом с Аполстлом
                            double x = apostle.m_20185_() + (apostle.m_217043_().m_188500_() - 0.5) * 15;
                            double z = apostle.m_20189_() + (apostle.m_217043_().m_188500_() - 0.5) * 15;

                            // Ищем подходящую высоту
                            BlockPos spawnPos = new BlockPos((int)x, (int)apostle.m_20186_(), (int)z);
                            // Steps the position with m_7495_ while it stays above m_141937_ and
                            // m_46859_ holds for it; the necromancer then goes one above the
                            // stopping position, centred by +0.5 on X and Z.
                            while (spawnPos.m_123342_() > serverLevel.m_141937_() && serverLevel.m_46859_(spawnPos)) {
                                spawnPos = spawnPos.m_7495_();
                            }

                            necromancer.m_6034_(
                                    spawnPos.m_123341_() + 0.5,
                                    spawnPos.m_123342_() + 1,
                                    spawnPos.m_123343_() + 0.5
                            );

                            // Настраиваем Инквизитора
                            necromancer.m_6710_(apostle.m_5448_()); // Цель
                            // Target and true owner are set before m_7967_ adds the necromancer to
                            // the level, so it enters already bound to the apostle.
                            necromancer.setTrueOwner(apostle);      // Хозяин = Аполстл

                            // Спавним
                            serverLevel.m_7967_(necromancer);

                            // Эффекты спавна
                            for (int i = 0; i < 50; ++i) {
                                serverLevel.m_8767_(ParticleTypes.f_123746_,
                                        necromancer.m_20185_(),
                                        necromancer.m_20186_() + 1.0D,
                                        necromancer.m_20189_(),
                                        1, 1.0D, 1.0D, 1.0D, 0.1D);
                            }

                            // Звук
                            serverLevel.m_6263_(null,
                                    necromancer.m_20185_(),
                                    necromancer.m_20186_(),
                                    necromancer.m_20189_(),
                                    SoundEvents.f_12563_,
                                    SoundSource.HOSTILE,
                                    3.0F, 0.5F);
                        }
                    }
                }
            }

// Адские облака (раз в 20 секунд, 60% шанс)

            if (apostle.f_19797_ % 400 == 0) { // 20 секунд

                if (apostle.m_217043_().m_188501_() <= 0.6F) { // 60% шанс



                    // Проверяем, не слишком ли много облаков рядом
                    int existingClouds = serverLevel.m_45976_(HellCloud.class,
                            apostle.m_20191_().m_82400_(64.0D)).size();

                    // The cloud limit is checked once per batch, so with 14 clouds already in the
                    // 64 search box a batch of up to 10 still spawns in full, reaching 24.
                    if (existingClouds < 15 && apostle.m_5448_() != null) {

                        int cloudsToSpawn = 3 + apostle.m_217043_().m_188503_(8); // 3-10 облаков

                        for (int i = 0; i < cloudsToSpawn; i++) {

                            // Случайная позиция вокруг цели
                            double angle = apostle.m_217043_().m_188500_() * Math.PI * 2;

                            double radius = 10 + apostle.m_217043_().m_188500_() * 20; // 10-30 блоков

                            // Worked case: an angle draw of 0.25 gives π/2 (cos 0, sin 1) and a
                            // radius draw of 0.5 gives 20, so the cloud sits 20 blocks along +Z
                            // from the target.
                            double x = apostle.m_5448_().m_20185_() + Math.cos(angle) * radius;

                            double z = apostle.m_5448_().m_20189_() + Math.sin(angle) * radius;



                            // Места для облаков

                            BlockPos pos = new BlockPos((int)x, (int)apostle.m_5448_().m_20186_() + 4, (int)z);



                            // Создаем облачко

                            HellCloud hellCloud = new HellCloud(serverLevel, apostle, apostle.m_5448_());

                            // The cloud's height is the target's truncated m_20186_ plus 4 from
                            // pos plus 1 here, 5 in total; X and Z are the integer corners, not
                            // centred with +0.5.
                            hellCloud.m_6034_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
                            hellCloud.setRadius(3.0f);

                            hellCloud.setLifeSpan(600); // 30 секунд

                            hellCloud.setOwner(apostle);



                            // Each cloud gets its own 30-particle burst right after being added;
                            // the sound after the loop plays once per batch at the target.
                            serverLevel.m_7967_(hellCloud);



                            // Эффекты спавна

                            serverLevel.m_8767_(ParticleTypes.f_123796_,

                                    hellCloud.m_20185_(), hellCloud.m_20186_(), hellCloud.m_20189_(),

                                    30, 2.0D, 1.0D, 2.0D, 0.05D);

                        }



                        // Звуки

                        serverLevel.m_6263_(null,

                                apostle.m_5448_().m_20185_(),

                                apostle.m_5448_().m_20186_(),

                                apostle.m_5448_().m_20189_(),

                                SoundEvents.f_11936_,

                                SoundSource.HOSTILE,

                                2.0F, 0.6F);

                    }

                }
            }
        }
    }
    // Мощный файрбол с логикой уничтожения огня
    @Inject(method = "m_8119_", at = @At("TAIL"), remap = false)
    private void onTickBall(CallbackInfo ci) {
        Apostle apostle = (Apostle)(Object)this;

        // Only multiples of 156 in f_19797_ reach here; the fire sweep and the fireball both sit
        // inside the target check, so with no target nothing is cleared.
        if (apostle.f_19797_ % 156 == 0 ) {
            if (apostle.m_9236_() instanceof ServerLevel serverLevel) {

                // Счетчик зачищенных блоков огня для усиления взрыва
                int fireCleared = 0;

                // Зачищаем огонь вокруг аполстла (100 блоков)
                LivingEntity target = apostle.m_5448_();
                if (target != null) {
                    // The sweep is centred on the apostle's m_20183_ block: x and z run -100..100
                    // and y -10..10, giving 201 * 201 * 21 = 848,421 positions per run, each with
                    // a loaded check and up to two block reads.
                    BlockPos center = apostle.m_20183_();
                    int radius = 100; // радиус 100 блоков

                    // Проходим по всем блокам в радиусе (по высоте только ±radius/10)
                    for (int x = -radius; x <= radius; x++) {
                        for (int z = -radius; z <= radius; z++) {
                            for (int y = -radius/10; y <= radius/10; y++) {
                                // The m_123331_ result is tested against radius * radius = 10000
                                // rather than 100.
                                BlockPos pos = center.m_7918_(x, y, z);

                                // Проверяем расстояние до центра
                                if (pos.m_123331_(center) <= radius * radius) {
                                    // Проверяем, загружен ли чанк
                                    if (serverLevel.m_46749_(pos)) {
                                        // Проверяем блок на огонь или душевный огонь
                                        if (serverLevel.m_8055_(pos).m_60713_(Blocks.f_50083_)) { // обычный огонь
                                            serverLevel.m_7471_(pos, false);
                                            fireCleared++;
                                        }
                                        // The state is read again after any removal by the check
                                        // above, so a position removed there is not counted twice;
                                        // both removals pass false to m_7471_.
                                        if (serverLevel.m_8055_(pos).m_60713_(Blocks.f_50084_)) { // душевный огонь
                                            serverLevel.m_7471_(pos, false);
                                            fireCleared++;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Рассчитываем множитель силы взрыва (больше огня = мощнее взрыв)
                    // Базовая мощность 3.0, каждые 100 блоков огня добавляют 1.0 к мощности
                    float explosionPower = 3.0F + (fireCleared / 100.0F);
                    // Ограничиваем максимальную мощность для баланса
                    explosionPower = Math.min(explosionPower, 10.0F); // макс 10

                    // Создаем мощный файрбол
                    double dx = target.m_20185_() - apostle.m_20185_();
                    // The vertical aim uses m_20227_(0.5) on both entities, while the blast itself
                    // starts two blocks above the apostle's m_20186_.
                    double dy = target.m_20227_(0.5D) - apostle.m_20227_(0.5D);
                    double dz = target.m_20189_() - apostle.m_20189_();

                    HellBlast fireball = new HellBlast(apostle, dx, dy, dz, serverLevel);
                    fireball.m_6034_(apostle.m_20185_(), apostle.m_20186_() + 2, apostle.m_20189_());

                    // Настраиваем мощность в зависимости от зачищенного огня
                    fireball.setDamage(12.0F + explosionPower); // Увеличиваем урон
                    // Worked case: clearing 250 fire blocks gives power 3 + 2.5 = 5.5, so damage
                    // 17.5, radius 2.5 + 1.375 = 3.875 and fiery 5 after the int cast; 700 or more
                    // cleared hits the cap of 10, giving 22, 5.0 and 10.
                    fireball.setRadius(2.5F + (explosionPower / 4.0F)); // Увеличиваем радиус
                    fireball.setFiery((int)explosionPower);

                    serverLevel.m_7967_(fireball);

                    // Эффекты вокруг файрбола
                    for (int i = 0; i < 30; ++i) {
                        // Thirty single-particle calls, then one 50-count call below, all at the
                        // blast's start position.
                        serverLevel.m_8767_(ParticleTypes.f_123813_,
                                fireball.m_20185_(),
                                fireball.m_20186_(),
                                fireball.m_20189_(),
                                1, 1.0D, 1.0D, 1.0D, 0.1D);
                    }

                    // Дополнительные эффекты
                    serverLevel.m_8767_(ParticleTypes.f_123745_,
                            fireball.m_20185_(),
                            fireball.m_20186_(),
                            fireball.m_20189_(),
                            50, 2.0D, 2.0D, 2.0D, 0.2D);

                    // Звуки
                    serverLevel.m_6263_(null,
                            apostle.m_20185_(),
                            apostle.m_20186_(),
                            apostle.m_20189_(),
                            net.minecraft.sounds.SoundEvents.f_11913_,
                            net.minecraft.sounds.SoundSource.HOSTILE,
                            5.0F, 0.5F);

                    serverLevel.m_6263_(null,
                            fireball.m_20185_(),
                            fireball.m_20186_(),
                            fireball.m_20189_(),
                            net.minecraft.sounds.SoundEvents.f_11874_,
                            net.minecraft.sounds.SoundSource.HOSTILE,
                            3.0F, 0.8F);
                }
            }
        }
    }

    // Телепортация со стрельбой
    @Inject(method = "m_8119_", at = @At("TAIL"), remap = false)
    private void onTickTeleportAttack(CallbackInfo ci) {
        Apostle apostle = (Apostle)(Object)this;
        // Every multiple of 300 in f_19797_ restarts the sequence with 16 on the timer and step 0,
        // even on a client-side instance or when no target exists; a run still in progress is
        // overwritten.
        if (apostle.f_19797_ % 300 == 0) { teleportAttackTimer = 16; teleportStep = 0; }
        // The timer only counts down on the server with a target; without a target it holds its
        // value until one appears or the next reset.
        if (teleportAttackTimer > 0 && apostle.m_9236_() instanceof ServerLevel serverLevel && apostle.m_5448_() != null) {
            // Trace from a reset: this same call takes 16 to 15 (odd, no jump); later calls reach
            // 14, 12, ..., 0, eight even values, so steps 0-7 fire 1, 3, ..., 15 calls after the
            // reset and the step-8 block finishes on the 15th.
            teleportAttackTimer--;
            // Шаг 1: Телепорт на новую позицию каждые 2 тика
            if (teleportAttackTimer % 2 == 0 && teleportStep < 8) {
                net.minecraft.world.entity.LivingEntity target = apostle.m_5448_();
                net.minecraft.world.phys.Vec3 targetPos = target.m_20182_();
                // Генерация позиции по кругу вокруг игрока
                double angle = teleportStep * 45 * Math.PI / 180.0;
                double radius = 8.0;
                double x = targetPos.f_82479_ + Math.cos(angle) * radius;
                double z = targetPos.f_82481_ + Math.sin(angle) * radius;
                // Math.floor makes negative coordinates round down here, and the height search is
                // the same m_7495_ loop as the necromancer spawn, starting at the target's
                // truncated height.
                BlockPos pos = new BlockPos((int)Math.floor(x), (int)targetPos.f_82480_, (int)Math.floor(z));
                while (pos.m_123342_() > serverLevel.m_141937_() && serverLevel.m_46859_(pos)) pos = pos.m_7495_();
                // X and Z are the unrounded circle coordinates; only Y comes from the found block,
                // one above it.
                apostle.m_6021_(x, pos.m_123342_() + 1, z);
                serverLevel.m_6263_(null, x, pos.m_123342_() + 1, z, SoundEvents.f_11852_, SoundSource.HOSTILE, 2.0F, 1.0F);
                // Шаг 2: Выстрел стрелой DeathArrow каждый второй тик
                DeathArrow arrow = new DeathArrow(serverLevel, apostle);
                // The arrow is created after m_6021_, and its direction uses the apostle's
                // coordinates as they read then, aimed at m_20227_(0.5) of each entity.
                double dx = target.m_20185_() - apostle.m_20185_();
                double dy = target.m_20227_(0.5D) - apostle.m_20227_(0.5D);
                double dz = target.m_20189_() - apostle.m_20189_();
                // m_6686_ gets 3.0 and 0 for its two floats; neither these values nor the fixed
                // 15.0, 2 and 2 below pass through onGetArrow, since that hook only touches arrows
                // returned by getArrow.
                arrow.m_6686_(dx, dy, dz, 3.0F, 0.0F);
                arrow.m_36781_(15.0);
                arrow.m_36735_(2);
                arrow.m_36767_((byte)2);
                serverLevel.m_7967_(arrow);
                teleportStep++;
            }
            // Шаг 3: После серии выстрелов - телепорт рядом с игроком
            if (teleportStep >= 8) {
                net.minecraft.world.entity.LivingEntity target = apostle.m_5448_();
                if (target != null) {
                    // After the eighth shot the apostle moves to +5 on X and +5 on Z from the
                    // target at the target's own m_20186_, with no ground search; both counters
                    // then reset, ending the run early.
                    apostle.m_6021_(target.m_20185_() + 5.0, target.m_20186_(), target.m_20189_() + 5.0);
                    serverLevel.m_6263_(null, apostle.m_20185_(), apostle.m_20186_(), apostle.m_20189_(),
                            net.minecraft.sounds.SoundEvents.f_12558_, net.minecraft.sounds.SoundSource.HOSTILE, 3.0F, 0.8F);
                }
                teleportAttackTimer = 0;
                teleportStep = 0;
            }
        }
    }


    /**
     * Per-Apostle counters added to the class by the mixin; only onTickTeleportAttack uses them,
     * the timer counting calls left in a run and teleportStep counting shots fired, 0 to 8.
     */
    private int teleportAttackTimer = 0;

    private int teleportStep = 0;
    // Спавн 6 CircleDamned во второй фазе, только если нет рядом
    @Inject(method = "m_8119_", at = @At("TAIL"), remap = false)
    private void onTickSpawnCircleDamned(CallbackInfo ci) {
        Apostle apostle = (Apostle)(Object)this;
        if (!apostle.isSecondPhase() || apostle.f_19797_ % 371 != 0) return;
        if (!(apostle.m_9236_() instanceof ServerLevel serverLevel)) return;
        // Проверяем, есть ли уже CircleDamned рядом (в радиусе 32 блока)
        int count = serverLevel.m_45976_(CircleDamned.class, apostle.m_20191_().m_82400_(32.0D)).size();
        // A single CircleDamned in the 32 search box blocks the whole ring; otherwise all six
        // spawn in one call.
        if (count == 0) {
            for (int i = 0; i < 6; i++) {
                // Angles run 0, 60, ..., 300 degrees converted to radians; i = 2 gives 120 * π /
                // 180 ≈ 2.094.
                float angle = i * 60 * (float)Math.PI / 180.0f;
                CircleDamned damned = new CircleDamned(
                        ModEntities.CIRCLEDAMNED.get(),
                        serverLevel
                );
                damned.setTrueOwner(apostle);
                // The owner is recorded twice, through setTrueOwner and by writing the owner field
                // directly; setCircleParams then receives the apostle, the angle and 3.5.
                damned.owner = apostle;
                damned.setCircleParams(apostle, angle, 3.5);
                // Every member starts at the same point 1.5 above the apostle's coordinates; only
                // the angle passed above tells them apart.
                damned.m_6034_(apostle.m_20185_(), apostle.m_20186_() + 1.5, apostle.m_20189_());
                serverLevel.m_7967_(damned);
            }
        }
    }
}
