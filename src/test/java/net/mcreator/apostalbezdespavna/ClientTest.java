/*
 * Draws each mod entity through EntityRenderers.render, which returns the drawing steps as
 * strings, and compares the whole list in order.
 */
package net.mcreator.apostalbezdespavna;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.mcreator.apostalbezdespavna.mobs.ModEntities;
import net.minecraft.client.renderer.entity.EntityRenderers;
import org.junit.jupiter.api.Test;

class ClientTest extends WorldTest {
    @Test
    void fakeApostleRendersAsAnApostle() {
        assertEquals(List.of("rotate 180.0", "scale 0.9375 0.9375 0.9375", "FakeApostleModel of goety:apostle with goety:textures/entity/cultist/apostle.png", "held item air"),
                EntityRenderers.render(level.summon(ModEntities.FAKEAPOSTLE.get(), 0, 0, 0)));
    }

    @Test
    void circleDamnedRendersAsADamned() {
        assertEquals(List.of("rotate 180.0", "EntityModel of goety:damned with goety:textures/entity/servants/damned.png", "name tag"),
                EntityRenderers.render(level.summon(ModEntities.CIRCLEDAMNED.get(), 0, 0, 0)));
    }
}
