package net.mcreator.apostalbezdespavna.mobs;

import com.Polarice3.Goety.common.entities.hostile.servants.Damned;
import com.Polarice3.Goety.common.entities.neutral.Owned;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// Класс CircleDamned расширен из базового класса Damned
public class CircleDamned extends Damned {
    // Переменные для управления движением
    private float angle;  // Текущий угол обращения
    private double radius; // Радиус кругового движения
    public LivingEntity owner; // Владелец защитного круга
    private int damageCooldown = 0; // Таймер перезарядки урона

    // Конструктор класса
    public CircleDamned(EntityType<? extends Owned> type, Level worldIn) {
        super((EntityType)type, worldIn);
        this.m_21557_(true); // Отключает ИИ
        this.m_20331_(true); // Делает неуязвимым
        this.m_21530_(); // Запрещает деспавн
    }

    // Создает атрибуты сущности
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0) // Макс. здоровье
                .m_22268_(Attributes.f_22281_, 20.0) // Урон атаки
                .m_22268_(Attributes.f_22279_, 0.0);  // Скорость (отключена)
    }

    // Устанавливает параметры кругового движения и владельца
    public void setCircleParams(LivingEntity owner, float angle, double radius) {
        this.owner = owner;
        this.angle = angle;
        this.radius = radius;
    }

    // Обновление состояния каждого тика
    @Override
    public void m_8119_() {
        // super runs first, then m_6034_ below overwrites the position. The placement set here is
        // what holds for the tick.
        super.m_8119_();

        // Проверка валидности владельца
        if (owner == null || !owner.m_6084_()) {
            // With no owner, or an owner that fails m_6084_, the entity stays put, the cooldown
            // does not count down and no attack is made.
            return;
        }

        // Вычисление позиции на круге
        Vec3 center = owner.m_20182_();
        // Example: angle 0 and radius 3 put it at the owner's x + 3, same z, 1.5 above the owner.
        double x = center.f_82479_ + Math.cos(angle) * radius;
        double z = center.f_82481_ + Math.sin(angle) * radius;
        double y = center.f_82480_ + 1.5; // Высота над владельцем

        // Перемещение сущности
        this.m_6034_(x, y, z);
        // At 0.05 per tick, a full turn takes about 126 ticks (2π / 0.05 ≈ 125.7).
        angle += 0.05F; // Увеличение угла скорости вращения
        // Wrapping after 2π keeps angle small, so float precision does not drift over long runs.
        if (angle > Math.PI * 2) {
            angle -= (float) (Math.PI * 2); // Сброс угла после полного оборота
        }

        // Обработка перезарядки урона
        if (this.damageCooldown > 0) {
            this.damageCooldown--;
        }

        // Поиск цели для атаки
        LivingEntity target = null;
        // The owner's own target comes first. getTrueOwner's target is used only if that is null.
        if (owner instanceof Mob ownerMob) {
            target = ownerMob.m_5448_(); // Текущая цель владельца
        }

        if (target == null && this.getTrueOwner() instanceof Mob trueOwnerMob) {
            target = trueOwnerMob.m_5448_(); // Цель через Owned интерфейс
        }

        // Атака цели при приближении
        if (target != null && target.m_6084_()) {
            // Nothing here limits the rate: the hit is attempted every tick the target is within
            // 1.5.
            double distanceToTarget = m_20270_(target);
            if (distanceToTarget < 1.5) { // Радиус атаки
                target.m_6469_(target.m_269291_().m_269425_(), 20.0F); // Нанесение урона
            }
        }
    }

    // Запрет получения урона
    public boolean m_6469_(DamageSource source, float amount) {
        // Refuses every hit, on top of the invulnerable flag set in the constructor.
        return false;
    }

    /**
     * Returns true for every source.
     */
    public boolean m_6673_(DamageSource source) {
        return true;
    }
}
