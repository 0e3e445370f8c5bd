// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block STONE = new Block("stone");
    public static final Block f_50083_ = new Block("fire");
    public static final Block f_50084_ = new Block("soul_fire");
}
