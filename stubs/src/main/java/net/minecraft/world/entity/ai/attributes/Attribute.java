// Stand-in for Minecraft's Attribute: a name and the value an entity has without it.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
