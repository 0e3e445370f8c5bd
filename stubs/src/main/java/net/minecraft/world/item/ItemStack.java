// Stand-in for Minecraft's ItemStack: an item by name.
package net.minecraft.world.item;

public record ItemStack(String item) {
    public static final ItemStack EMPTY = new ItemStack("air");
}
