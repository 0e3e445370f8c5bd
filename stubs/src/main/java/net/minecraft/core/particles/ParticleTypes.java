// Stand-in for Minecraft's ParticleTypes: the particle types the mod sends, named by their fields.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123760_ = new ParticleOptions("f_123760_");
    public static final ParticleOptions f_123746_ = new ParticleOptions("f_123746_");
    public static final ParticleOptions f_123796_ = new ParticleOptions("f_123796_");
    public static final ParticleOptions f_123813_ = new ParticleOptions("f_123813_");
    public static final ParticleOptions f_123745_ = new ParticleOptions("f_123745_");
}
