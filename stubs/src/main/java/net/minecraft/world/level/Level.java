// Stand-in for Minecraft's Level, as a client has it: entities, blocks (air above y 0, stone below) and sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    private Difficulty difficulty = Difficulty.NORMAL;

    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        return entities.add(entity);
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) entity.m_8119_();
        }
        entities.removeIf(entity -> {
            if (entity.m_213877_()) entity.onRemovedFromWorld();
            return entity.m_213877_();
        });
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().intersects(box)) found.add(type.cast(entity));
        }
        return found;
    }

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block);
    }

    public BlockState m_8055_(BlockPos pos) {
        return new BlockState(blocks.getOrDefault(pos, pos.y() < 0 ? Blocks.STONE : Blocks.AIR));
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60713_(Blocks.AIR);
    }

    public boolean m_7471_(BlockPos pos, boolean moving) {
        // Always air and always true here; Minecraft puts back the block of any fluid there and
        // reports whether the block changed.
        blocks.put(pos, Blocks.AIR);
        return true;
    }

    public boolean m_46749_(BlockPos pos) {
        // Every position counts as loaded here, unlike Minecraft, where unloaded chunks give
        // false.
        return true;
    }

    public int m_141937_() {
        // Fixed at -64 here; Minecraft takes it from the dimension type.
        return -64;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}
