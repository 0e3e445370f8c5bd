// Stand-in for Minecraft's Block: a block by name.
package net.minecraft.world.level.block;

public record Block(String name) {
}
