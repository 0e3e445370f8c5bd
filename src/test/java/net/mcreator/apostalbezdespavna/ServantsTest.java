/*
 * Checks the mod's two helper mobs beside a fresh Player and Apostle. For the fake apostle it
 * covers targeting, shooting, owner links and the saved owner. For the circle damned it covers the
 * orbit and its hits. The fake apostle is summoned at (0, 0, 10), ten blocks from the player along
 * z.
 */
package net.mcreator.apostalbezdespavna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.entities.projectiles.DeathArrow;
import java.util.List;
import net.mcreator.apostalbezdespavna.mobs.CircleDamned;
import net.mcreator.apostalbezdespavna.mobs.FakeApostle;
import net.mcreator.apostalbezdespavna.mobs.ModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServantsTest extends WorldTest {
    FakeApostle fake;

    @BeforeEach
    void setUp() {
        summon();
        fake = level.summon(ModEntities.FAKEAPOSTLE.get(), 0, 0, 10);
    }

    @Test
    void fakeApostleFindsAPlayerAndShootsAtIt() {
        for (int i = 0; i < 20; i++) fake.m_8119_();
        assertSame(player, fake.m_5448_());
        DeathArrow arrow = all(DeathArrow.class).get(0);
        assertEquals(1, all(DeathArrow.class).size());
        assertSame(fake, arrow.m_19749_());
        assertEquals(2, arrow.m_20184_().length(), 0.05);
        // Shooting from z=10 toward the player at z=0, the arrow must travel at about 2 per tick,
        // almost wholly along -z.
        assertTrue(arrow.m_20184_().f_82481_ < -1.9);
        assertEquals(List.of(8.0, 1), List.of(arrow.m_36789_(), arrow.knockback));
        assertEquals(List.of(SoundEvents.f_11687_), level.sounds);

        // A null target must spawn nothing and must not throw.
        fake.m_6504_(null, 1.0F);
        assertEquals(1, all(DeathArrow.class).size());
    }

    @Test
    void fakeApostleServesItsOwner() {
        fake.setTrueOwner(player);
        // setOwnerId, called after setTrueOwner(player), wins: the owner resolves to the Apostle
        // by its UUID.
        fake.setOwnerId(apostle.m_20148_());
        assertSame(apostle, fake.getTrueOwner());
        assertSame(apostle, fake.getLeader());
        CircleDamned damned = level.summon(ModEntities.CIRCLEDAMNED.get(), 0, 0, 0);
        damned.setTrueOwner(apostle);
        // Allies are the owner and what the owner owns, not the player. Hits from the owner are
        // refused.
        assertTrue(fake.m_7307_(apostle) && fake.m_7307_(damned));
        assertFalse(fake.m_7307_(player));
        assertFalse(fake.m_6469_(sources.mobAttack(apostle), 5));
        assertTrue(fake.m_6469_(sources.mobAttack(player), 5));
        FakeApostle loaded = new FakeApostle(ModEntities.FAKEAPOSTLE.get(), level);
        // Writing the fake to a fresh tag and reading it into a new fake keeps the owner link.
        loaded.m_20258_(fake.m_20240_(new CompoundTag()));
        assertSame(apostle, loaded.getTrueOwner());

        fake.setOwnerId(null);
        assertNull(fake.getTrueOwner());
    }

    @Test
    void fakeApostleTakesItsOwnersVictim() {
        fake.setTrueOwner(apostle);
        // The player is 1000 blocks away, yet one tick after the owner hits it, the fake apostle
        // takes it as its target.
        player.m_6034_(0, 0, 1000);
        player.m_6469_(sources.mobAttack(apostle), 1);
        fake.m_8119_();
        assertSame(player, fake.m_5448_());
    }

    @Test
    void circleDamnedOrbitsTheApostleAndHitsItsTarget() {
        apostle.m_21153_(100);
        tickApostleTo(371);
        CircleDamned first = all(CircleDamned.class).get(0);
        assertTrue(first.persistenceRequired);
        assertFalse(first.m_6469_(sources.mobAttack(player), 5));
        // Damned 0 sits at angle 0, so moving the Apostle to (20, 0, 0) brings the damned to
        // (23.5, 1.5, 0), overlapping the player at (23.5, 1, 0). Its hit of 20 empties the
        // player's 20 health.
        apostle.m_6034_(20, 0, 0);
        player.m_6034_(23.5, 1, 0);
        first.m_8119_();
        assertEquals("(23.50, 1.50, 0.00)", first.m_20182_().toString());
        assertEquals(0, player.m_21223_());

        // Once the owner's health is 0, the damned stays put even though the Apostle has moved to
        // the origin.
        apostle.m_21153_(0);
        apostle.m_6034_(0, 0, 0);
        first.m_8119_();
        assertEquals("(23.50, 1.50, 0.00)", first.m_20182_().toString());
    }
}
