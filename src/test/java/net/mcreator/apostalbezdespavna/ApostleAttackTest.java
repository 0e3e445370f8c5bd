/*
 * Checks the Apostle's attacks in a fresh world for each test, with a Player at the origin and the
 * Apostle at 10,0,0 aiming at it. Each test either calls one attack directly or uses tickApostleTo
 * to land on the exact tick an attack is due, then gathers what spawned with all(). sure() pins
 * m_188501_ at 0 but does not override m_188500_. Health 100 of the 320 maximum puts the boss at
 * or under half, where isSecondPhase holds.
 */
package net.mcreator.apostalbezdespavna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.entities.hostile.WitherNecromancer;
import com.Polarice3.Goety.common.entities.projectiles.DeathArrow;
import com.Polarice3.Goety.common.entities.projectiles.HellBlast;
import com.Polarice3.Goety.common.entities.projectiles.HellCloud;
import com.Polarice3.Goety.common.entities.projectiles.VoidShock;
import java.util.List;
import net.mcreator.apostalbezdespavna.mobs.CircleDamned;
import net.mcreator.apostalbezdespavna.mobs.FakeApostle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ApostleAttackTest extends WorldTest {
    @BeforeEach
    void setUp() {
        // JUnit makes a new instance for each test method, so the level and these entities start
        // fresh and all() sees only this test's spawns.
        summon();
    }

    DeathArrow shoot() {
        apostle.m_6504_(player, 1.0F);
        return all(DeathArrow.class).get(0);
    }

    @Test
    void rangedAttackShootsFasterWithNoSpread() {
        // The aim from x=10 to the origin has no z part, so z must be exactly 0 if there is no
        // spread. The speed must be 2.4, which is the 1.6 that Apostle.m_6504_ passes times 1.5.
        Vec3 motion = shoot().m_20184_();
        assertEquals(1.6 * 1.5, motion.length(), 1e-5);
        assertEquals(0.0, motion.f_82481_);
    }

    @Test
    void arrowHitsHarderAndPierces() {
        DeathArrow arrow = shoot();
        assertEquals(2.2, arrow.m_36789_(), 1e-9);
        assertEquals(3, arrow.pierceLevel);
    }

    @Test
    void damageIsCappedAtHalfTheHealthPlusOne() {
        // At 200 health, a hit of 150 leaves 99. That is 101 taken, which is 200 / 2 + 1.
        apostle.m_21153_(200);
        apostle.m_6469_(sources.m_269425_(), 150);
        assertEquals(99, apostle.m_21223_());
        // f_19802_ is zeroed so the next hit is not blocked by immunity. 10 is under the new cap
        // of 99 / 2 + 1, so it lands whole and leaves 89.
        apostle.f_19802_ = 0;
        apostle.m_6469_(sources.m_269425_(), 10);
        assertEquals(89, apostle.m_21223_());
    }

    @Test
    void livingAttackerIsWeakenedSlowedAndPushedAway() {
        // At x=8 the player is two blocks on the Apostle's -x side, so being pushed away means an
        // x speed of -1.5, with a 0.1 lift.
        player.m_6034_(8, 0, 0);
        apostle.m_6469_(sources.mobAttack(player), 1);
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19613_, 100, 1), new MobEffectInstance(MobEffects.f_19597_, 100, 1)), player.effects);
        assertEquals(-1.5, player.m_20184_().f_82479_, 1e-9);
        assertEquals(0.1, player.m_20184_().f_82480_, 1e-9);

        // Immunity is cleared again so this hit really lands. With no player behind it, the effect
        // list must stay at two entries.
        apostle.f_19802_ = 0;
        apostle.m_6469_(sources.m_269425_(), 1);
        assertEquals(2, player.effects.size());
    }

    @Test
    void netherMeteorFliesFaster() {
        assertEquals(1.5, apostle.getNetherMeteor().m_20184_().length(), 1e-9);
    }

    @Test
    void voidShocksFallOnTheTarget() {
        sure();
        tickApostleTo(50);
        VoidShock shock = all(VoidShock.class).get(0);
        assertEquals(1, all(VoidShock.class).size());
        assertEquals("(0.00, 15.00, 0.00)", shock.m_20182_().toString());
        assertEquals(List.of(20F, 3F, 10), List.of(shock.baseDamage, shock.extraRadius, shock.signalTicks));
        assertEquals(-0.5, shock.m_20184_().f_82480_);

        // Tick 20 adds a weaker shock at a random spot within 5 blocks of the target, so only
        // bounds are checked.
        tickApostleTo(20);
        VoidShock near = all(VoidShock.class).get(1);
        assertTrue(Math.abs(near.m_20185_()) <= 5 && Math.abs(near.m_20189_()) <= 5);
        assertEquals(List.of(15F, 2F, 8), List.of(near.baseDamage, near.extraRadius, near.signalTicks));

        // Filtering on damage 25 keeps the three second-phase shocks apart from the two earlier
        // shocks still in the level.
        apostle.m_21153_(100);
        tickApostleTo(80);
        List<VoidShock> phase2 = all(VoidShock.class).stream().filter(s -> s.baseDamage == 25).toList();
        assertEquals(3, phase2.size());
        assertTrue(phase2.stream().allMatch(s -> s.extraRadius == 4 && s.signalTicks == 15 && Math.abs(s.m_20185_()) <= 10 && s.m_20184_().f_82480_ == -0.6));
    }

    @Test
    void noVoidShocksOnAClientOrWithoutATarget() {
        // The first run puts the boss in a plain Level, not a ServerLevel. The second run is back
        // on the server level but without a target.
        Level client = new Level();
        client.m_7967_(apostle);
        sure();
        tickApostleTo(50);
        level.m_7967_(apostle);
        apostle.m_6710_(null);
        tickApostleTo(50);
        assertEquals(List.of(), all(VoidShock.class));
        assertEquals(List.of(), client.entities.stream().filter(e -> e instanceof VoidShock).toList());
    }

    @Test
    void hellBlastsAreAimedAtTheTarget() {
        // Three blasts start at (10, 1, 0), one block above the Apostle, each moving 1 per tick
        // along -x toward the player.
        tickApostleTo(41);
        List<HellBlast> blasts = all(HellBlast.class);
        assertEquals(3, blasts.size());
        for (HellBlast blast : blasts) {
            assertEquals("(10.00, 1.00, 0.00)", blast.m_20182_().toString());
            assertEquals("(-1.00, 0.00, 0.00)", blast.m_20184_().toString());
        }
    }

    @Test
    void teleportSometimesLeavesAClone() {
        // teleport() takes its offsets from m_188500_, which sure() does not override. So the
        // clone is compared with wherever the Apostle ended up, not with a fixed point.
        sure();
        apostle.teleport();
        FakeApostle fake = all(FakeApostle.class).get(0);
        assertEquals(apostle.m_20182_().toString(), fake.m_20182_().toString());
        assertSame(apostle, fake.getTrueOwner());
        assertSame(player, fake.m_5448_());
        assertEquals(20, level.particles.size());
        assertEquals(1, level.sounds.size());
    }

    @Test
    void secondPhaseCallsAWitherNecromancer() {
        apostle.m_21153_(100);
        sure();
        // The necromancer stands at y=0, within 8 blocks of the Apostle on x and z. Its x
        // remainder of 0.5 puts it on a block centre.
        tickApostleTo(1200);
        WitherNecromancer necromancer = all(WitherNecromancer.class).get(0);
        assertSame(apostle, necromancer.getTrueOwner());
        assertSame(player, necromancer.m_5448_());
        assertEquals(0, necromancer.m_20186_());
        assertTrue(Math.abs(necromancer.m_20185_() - 10) <= 8 && Math.abs(necromancer.m_20189_()) <= 8);
        assertEquals(0.5, Math.abs(necromancer.m_20185_() % 1));

        tickApostleTo(2400);
        assertEquals(1, all(WitherNecromancer.class).size());
    }

    @Test
    void noNecromancerOnPeacefulOrWithoutATarget() {
        apostle.m_21153_(100);
        sure();
        level.setDifficulty(Difficulty.PEACEFUL);
        tickApostleTo(1200);
        level.setDifficulty(Difficulty.HARD);
        apostle.m_6710_(null);
        tickApostleTo(1200);
        assertEquals(List.of(), all(WitherNecromancer.class));
    }

    @Test
    void hellCloudsRingTheTarget() {
        apostle.m_21153_(100);
        sure();
        tickApostleTo(400);
        List<HellCloud> clouds = all(HellCloud.class);
        assertTrue(clouds.size() >= 3 && clouds.size() <= 10);
        for (HellCloud cloud : clouds) {
            double distance = Math.hypot(cloud.m_20185_(), cloud.m_20189_());
            assertTrue(distance > 9 && distance < 31, "distance " + distance);
            assertEquals(5, cloud.m_20186_());
            assertEquals(List.of(3F, 600), List.of(cloud.radius, cloud.lifeSpan));
            assertSame(apostle, cloud.m_19749_());
        }

        while (all(HellCloud.class).size() < 15) level.m_7967_(new HellCloud(level, apostle, player));
        // The filler loop brings the count to 15, and the run at tick 800 must add nothing more.
        tickApostleTo(800);
        assertEquals(15, all(HellCloud.class).size());
    }

    @Test
    void fireIsClearedToPowerABlast() {
        // 150 f_50083_ blocks lie along z=20 for x from -50 to 99, and 50 f_50084_ blocks lie at
        // y=-10, z=-20 for x from 0 to 49. Both rows must end up as air.
        for (int x = 0; x < 150; x++) level.setBlock(new BlockPos(x - 50, 0, 20), Blocks.f_50083_);
        for (int x = 0; x < 50; x++) level.setBlock(new BlockPos(x, -10, -20), Blocks.f_50084_);
        // This block, 11 above the Apostle, and the one 101 blocks along x lie outside the cleared
        // space and must remain.
        level.setBlock(new BlockPos(10, 11, 0), Blocks.f_50083_);
        level.setBlock(new BlockPos(111, 0, 0), Blocks.f_50083_);
        tickApostleTo(156);
        HellBlast blast = all(HellBlast.class).get(0);
        assertEquals("(10.00, 2.00, 0.00)", blast.m_20182_().toString());
        assertTrue(blast.m_20184_().f_82479_ < 0);
        assertEquals(List.of(17F, 3.75F, 5), List.of(blast.damage, blast.radius, blast.fiery));
        assertTrue(level.m_46859_(new BlockPos(0, 0, 20)) && level.m_46859_(new BlockPos(0, -10, -20)));
        assertTrue(level.m_8055_(new BlockPos(10, 11, 0)).m_60713_(Blocks.f_50083_));
        assertTrue(level.m_8055_(new BlockPos(111, 0, 0)).m_60713_(Blocks.f_50083_));
        assertEquals(1, level.particles.stream().filter(p -> p == ParticleTypes.f_123745_).count());
    }

    @Test
    void teleportArrowSeriesCirclesTheTarget() {
        // With f_19797_ at 299, the 16 ticks are numbers 300 to 315. Eight arrows in 16 ticks
        // means one every second tick.
        apostle.f_19797_ = 299;
        for (int i = 0; i < 16; i++) apostle.m_8119_();
        // Filtering on damage 15 drops ordinary shots, such as the one Apostle.m_8119_ fires on
        // tick 300, a multiple of 30.
        List<DeathArrow> arrows = all(DeathArrow.class).stream().filter(a -> a.m_36789_() == 15).toList();
        assertEquals(8, arrows.size());
        for (DeathArrow arrow : arrows) {
            assertEquals(8, Math.hypot(arrow.m_20185_(), arrow.m_20189_()), 1e-6);
            assertEquals(3, arrow.m_20184_().length(), 1e-6);
            assertEquals(List.of(2, (byte) 2), List.of(arrow.knockback, arrow.pierceLevel));
        }
        assertEquals("(5.00, 0.00, 5.00)", apostle.m_20182_().toString());
    }

    @Test
    void teleportArrowSeriesWaitsForATarget() {
        // Ticks 300 to 309 pass with no target. Two ticks after the target returns there is one
        // series arrow, so the series waits rather than being skipped.
        apostle.m_6710_(null);
        apostle.f_19797_ = 299;
        for (int i = 0; i < 10; i++) apostle.m_8119_();
        apostle.m_6710_(player);
        apostle.m_8119_();
        apostle.m_8119_();
        assertEquals(1, all(DeathArrow.class).stream().filter(a -> a.m_36789_() == 15).count());
    }

    @Test
    void secondPhaseRingsTheApostleWithCircleDamned() {
        apostle.m_21153_(100);
        tickApostleTo(371);
        List<CircleDamned> ring = all(CircleDamned.class);
        assertEquals(6, ring.size());
        for (int i = 0; i < 6; i++) {
            assertSame(apostle, ring.get(i).getTrueOwner());
            ring.get(i).m_8119_();
            // Damned i sits at i * 60 degrees, 3.5 blocks out from the Apostle and 1.5 up. For i =
            // 1 that is x = 10 + 0.5 * 3.5 = 11.75 and z ≈ 3.03.
            double angle = Math.toRadians(i * 60);
            assertEquals(10 + Math.cos(angle) * 3.5, ring.get(i).m_20185_(), 1e-5);
            assertEquals(1.5, ring.get(i).m_20186_());
            assertEquals(Math.sin(angle) * 3.5, ring.get(i).m_20189_(), 1e-5);
        }
        // Tick 742, twice 371, must not add a second ring while the first ring is present.
        tickApostleTo(742);
        assertEquals(6, all(CircleDamned.class).size());
    }
}
