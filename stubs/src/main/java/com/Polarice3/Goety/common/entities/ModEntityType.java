// Stand-in for Goety's ModEntityType, with the Player type the host summons.
package com.Polarice3.Goety.common.entities;

import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.Polarice3.Goety.common.entities.hostile.WitherNecromancer;
import com.Polarice3.Goety.common.entities.hostile.servants.ObsidianMonolith;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityType {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goety");
    public static final RegistryObject<EntityType<Apostle>> APOSTLE = register("apostle", Apostle::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<ObsidianMonolith>> OBSIDIAN_MONOLITH = register("obsidian_monolith", ObsidianMonolith::new, 1.0F, 3.0F);
    public static final RegistryObject<EntityType<WitherNecromancer>> WITHER_NECROMANCER = register("wither_necromancer", WitherNecromancer::new, 0.6F, 2.4F);
    /**
     * Goety registers no player type of its own. This stub adds one under the goety namespace so
     * that tests can summon a Player.
     */
    public static final RegistryObject<EntityType<Player>> PLAYER = register("player", Player::new, 0.6F, 1.8F);

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(width, height).m_20712_(name));
    }

    @SubscribeEvent
    public static void attributes(EntityAttributeCreationEvent event) {
        event.put(APOSTLE.get(), Mob.m_21552_().m_22268_(Attributes.f_22276_, 320.0).m_22265_());
        event.put(OBSIDIAN_MONOLITH.get(), Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22265_());
        event.put(WITHER_NECROMANCER.get(), Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22265_());
        event.put(PLAYER.get(), Mob.m_21552_().m_22265_());
    }
}
