// The example start: plays the host. Loads the mods, summons a Player, an Apostle that targets it and an
// ObsidianMonolith, ticks, and prints what the mod's code changed. Args: ticks, Apostle health, seed, client|server.
package net.minecraftforge.fml;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.Polarice3.Goety.common.entities.hostile.servants.ObsidianMonolith;
import com.Polarice3.Goety.common.entities.projectiles.HellBlast;
import com.Polarice3.Goety.common.entities.projectiles.HellCloud;
import com.Polarice3.Goety.common.entities.projectiles.VoidShock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static void main(String[] args) throws Exception {
        int ticks = Integer.parseInt(args[0]);
        Dist dist = args[3].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        ModLoader.load(dist);
        System.out.println("loaded as " + dist + "; entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys());
        ServerLevel level = new ServerLevel();
        for (int x = 0; x < 150; x++) level.setBlock(new BlockPos(x - 75, 0, 30), Blocks.f_50083_);
        Player player = level.summon(ModEntityType.PLAYER.get(), 0, 0, 0);
        Apostle apostle = level.summon(ModEntityType.APOSTLE.get(), 12, 0, 0);
        apostle.random = RandomSource.create(Long.parseLong(args[2]));
        apostle.m_21153_(Float.parseFloat(args[1]));
        apostle.m_6710_(player);
        ObsidianMonolith monolith = level.summon(ModEntityType.OBSIDIAN_MONOLITH.get(), -12, 0, 0);
        System.out.println("summoned Player, Apostle (health " + apostle.m_21223_() + ", second phase " + apostle.isSecondPhase()
                + "), ObsidianMonolith (shouldSpawnHeretics " + monolith.shouldSpawnHeretics + ")");
        Map<Entity, Float> health = new HashMap<>();
        Map<Entity, Integer> effects = new HashMap<>();
        List<Entity> known = new ArrayList<>(level.entities);
        for (Entity entity : known) health.put(entity, ((LivingEntity) entity).m_21223_());
        for (int tick = 1; tick <= ticks; tick++) {
            level.tick();
            Map<String, Integer> added = new LinkedHashMap<>();
            for (Entity entity : level.entities) {
                if (!known.contains(entity)) {
                    known.add(entity);
                    System.out.println("tick " + tick + ": added " + describe(entity));
                }
                if (entity instanceof LivingEntity living) {
                    float before = health.getOrDefault(living, living.m_21223_());
                    if (living.m_21223_() < before) System.out.printf("tick %d: %s hit for %.1f, health %.1f%n", tick, name(living), before - living.m_21223_(), living.m_21223_());
                    health.put(living, living.m_21223_());
                    for (int i = effects.getOrDefault(living, 0); i < living.effects.size(); i++) System.out.println("tick " + tick + ": " + name(living) + " got " + living.effects.get(i));
                    effects.put(living, living.effects.size());
                }
            }
            for (Entity entity : new ArrayList<>(known)) {
                if (!level.entities.contains(entity)) {
                    known.remove(entity);
                    added.merge(name(entity), 1, Integer::sum);
                }
            }
            if (!added.isEmpty()) System.out.println("tick " + tick + ": removed " + added);
        }
        System.out.println("after " + ticks + " ticks: Apostle health " + apostle.m_21223_() + ", Player health " + player.m_21223_()
                + ", " + level.particles.size() + " particle calls, " + level.sounds.size() + " sounds, " + level.entities.size() + " entities");
        if (dist == Dist.CLIENT) {
            for (Entity entity : level.entities) {
                if (EntityRenderers.PROVIDERS.containsKey(entity.type)) System.out.println("rendered " + name(entity) + ": " + EntityRenderers.render((LivingEntity) entity));
            }
        }
    }

    private static String name(Entity entity) {
        return entity.getClass().getSimpleName();
    }

    private static String describe(Entity entity) {
        String text = name(entity) + " at " + entity.m_20182_();
        if (entity instanceof AbstractArrow arrow) text += String.format(" speed %.2f damage %.2f knockback %d pierce %d", arrow.m_20184_().length(), arrow.m_36789_(), arrow.knockback, arrow.pierceLevel);
        if (entity instanceof HellBlast blast) text += " damage " + blast.damage + " radius " + blast.radius + " fiery " + blast.fiery;
        if (entity instanceof VoidShock shock) text += " damage " + shock.baseDamage + " radius " + shock.extraRadius + " signal " + shock.signalTicks + " motion " + shock.m_20184_();
        if (entity instanceof HellCloud cloud) text += " radius " + cloud.radius + " life span " + cloud.lifeSpan;
        return text;
    }
}
