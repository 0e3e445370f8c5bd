/*
 * Checks what loading the mod sets up: its two entity types appear in the Forge registry under the
 * mod's ids, and mobs summoned afterwards carry their attribute values. It extends nothing, so it
 * can first show that the types are absent before loading.
 */
package net.mcreator.apostalbezdespavna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.mcreator.apostalbezdespavna.mobs.CircleDamned;
import net.mcreator.apostalbezdespavna.mobs.FakeApostle;
import net.mcreator.apostalbezdespavna.mobs.ModEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void load() throws Exception {
        // Each test class runs in its own JVM, so nothing is registered yet.
        assertThrows(NullPointerException.class, ModEntities.FAKEAPOSTLE::get);
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void modLoadRegistersTheEntityTypes() {
        // Looking each type up by name must give back the very object the RegistryObject holds.
        // This pins the ids fakeapostle and circledamned under the apostalbezdespavna namespace.
        assertSame(ModEntities.FAKEAPOSTLE.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("apostalbezdespavna", "fakeapostle")));
        assertSame(ModEntities.CIRCLEDAMNED.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("apostalbezdespavna", "circledamned")));
    }

    @Test
    void attributesAreGivenToSpawnedMobs() {
        ServerLevel level = new ServerLevel();
        FakeApostle fake = level.summon(ModEntities.FAKEAPOSTLE.get(), 0, 0, 0);
        // A fake apostle must have max health 100, f_22279_ 0.35, f_22281_ 8 and f_22277_ 400.
        assertEquals(100, fake.m_21233_());
        assertEquals(0.35, fake.getAttributeValue(Attributes.f_22279_));
        assertEquals(8, fake.getAttributeValue(Attributes.f_22281_));
        assertEquals(400, fake.getAttributeValue(Attributes.f_22277_));
        CircleDamned damned = level.summon(ModEntities.CIRCLEDAMNED.get(), 0, 0, 0);
        // A circle damned must have 20 health, f_22281_ 20 and f_22279_ 0.
        assertEquals(20, damned.m_21233_());
        assertEquals(20, damned.getAttributeValue(Attributes.f_22281_));
        assertEquals(0, damned.getAttributeValue(Attributes.f_22279_));
    }
}
