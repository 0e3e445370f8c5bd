/*
 * Checks that a living Apostle cannot be killed, removed or sent to another dimension, and that
 * these work again once its health is 0, as they do for other entities. It also checks that the
 * Apostle's hits ignore the immunity counter f_19802_, and it checks the obsidian monolith's
 * per-hit damage cap.
 */
package net.mcreator.apostalbezdespavna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.hostile.servants.ObsidianMonolith;
import com.Polarice3.Goety.common.entities.projectiles.DeathArrow;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ApostleSurvivalTest extends WorldTest {
    /**
     * A second ServerLevel serves as the dimension that entities are sent to.
     */
    final ServerLevel nether = new ServerLevel();

    @BeforeEach
    void setUp() {
        summon();
    }

    @Test
    void livingApostleIsNotKilledOrMovedAway() {
        // While the Apostle has health, neither m_6074_ nor changeDimension may affect it, and it
        // must stay in place even at y=-200.
        apostle.m_6074_();
        assertSame(apostle, apostle.changeDimension(nether));
        assertTrue(level.entities.contains(apostle) && nether.entities.isEmpty());
        apostle.m_6034_(10, -200, 0);
        level.tick();
        assertTrue(level.entities.contains(apostle));
        assertFalse(apostle.m_213877_());
    }

    @Test
    void apostleAtNoHealthAndOtherEntitiesGoAhead() {
        player.changeDimension(nether);
        assertTrue(nether.entities.contains(player));
        player.m_6074_();
        assertTrue(player.m_213877_());

        apostle.m_21153_(0);
        apostle.changeDimension(nether);
        assertTrue(nether.entities.contains(apostle));
        apostle.m_6074_();
        assertTrue(apostle.m_213877_());
    }

    @Test
    void otherCodeCannotRemoveALivingApostle() {
        // Three different removal calls, each with DISCARDED where a reason is taken, must all
        // leave it present.
        apostle.m_146870_();
        apostle.m_142687_(Entity.RemovalReason.DISCARDED);
        apostle.m_142467_(Entity.RemovalReason.DISCARDED);
        assertFalse(apostle.m_213877_());
    }

    @Test
    void livingApostleDoesNotDie() {
        apostle.m_6667_(sources.m_269425_());
        // Twenty m_6153_ calls after m_6667_ are enough for the player-free case at 0 health to
        // end dead and removed. At full health they must change nothing.
        for (int i = 0; i < 20; i++) apostle.m_6153_();
        assertFalse(apostle.dead || apostle.m_213877_());

        apostle.m_21153_(0);
        apostle.m_6667_(sources.m_269425_());
        for (int i = 0; i < 20; i++) apostle.m_6153_();
        assertTrue(apostle.dead && apostle.m_213877_());
        player.m_6667_(sources.m_269425_());
        assertTrue(player.dead);
    }

    @Test
    void apostleHitsIgnoreHurtImmunity() {
        Player other = level.summon(ModEntityType.PLAYER.get(), 0, 0, 0);
        // Three hits of 2 all land back to back: a melee source, a DeathArrow the Apostle shot,
        // and an arrow source with the Apostle itself. That gives 20 - 6 = 14, with f_19802_ still
        // 0.
        other.m_6469_(sources.mobAttack(apostle), 2);
        other.m_6469_(sources.arrow(new DeathArrow(level, apostle), null), 2);
        other.m_6469_(sources.arrow(apostle, null), 2);
        assertEquals(14, other.m_21223_());
        assertEquals(0, other.f_19802_);

        // The player's hits follow the usual rule. The first takes 2 and sets f_19802_ to 20, so
        // the second is ignored, leaving 12.
        other.m_6469_(sources.mobAttack(player), 2);
        other.m_6469_(sources.mobAttack(player), 2);
        assertEquals(12, other.m_21223_());
        assertEquals(20, other.f_19802_);
    }

    @Test
    void monolithTakesAtMostHalfItsHealthFromOneHit() {
        ObsidianMonolith monolith = level.summon(ModEntityType.OBSIDIAN_MONOLITH.get(), 0, 0, 0);
        // An 80 hit on the 100-health monolith takes only 50. The next hit of 20 is under half of
        // 50, so it applies fully: 50 - 20 = 30.
        monolith.m_6469_(sources.m_269425_(), 80);
        assertEquals(50, monolith.m_21223_());
        monolith.f_19802_ = 0;
        monolith.m_6469_(sources.m_269425_(), 20);
        assertEquals(30, monolith.m_21223_());
    }

    @Test
    void spawnedMonolithSpawnsHeretics() {
        assertTrue(level.summon(ModEntityType.OBSIDIAN_MONOLITH.get(), 0, 0, 0).shouldSpawnHeretics);
    }
}
