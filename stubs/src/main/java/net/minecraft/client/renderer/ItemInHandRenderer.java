// Stand-in for Minecraft's ItemInHandRenderer: draws a held item.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    public void renderItem(ItemStack stack, MultiBufferSource buffers) {
        buffers.drawn.add("held item " + stack.item());
    }
}
