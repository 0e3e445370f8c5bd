// Stand-in for Minecraft's CompoundTag: spawn data that no job reads.
package net.minecraft.nbt;

public class CompoundTag {
}
