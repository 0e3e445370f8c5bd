// Stand-in for Minecraft's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19613_ = new MobEffect("weakness");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
}
