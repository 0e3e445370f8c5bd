// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, named by their fields.
package net.minecraft.sounds;

/**
 * Each sound here is named after its own field, unlike Minecraft, where a sound event carries its
 * resource location.
 */
public class SoundEvents {
    public static final SoundEvent f_11687_ = new SoundEvent("f_11687_");
    public static final SoundEvent f_12049_ = new SoundEvent("f_12049_");
    public static final SoundEvent f_12052_ = new SoundEvent("f_12052_");
    public static final SoundEvent f_12563_ = new SoundEvent("f_12563_");
    public static final SoundEvent f_11936_ = new SoundEvent("f_11936_");
    public static final SoundEvent f_11913_ = new SoundEvent("f_11913_");
    public static final SoundEvent f_11874_ = new SoundEvent("f_11874_");
    public static final SoundEvent f_11852_ = new SoundEvent("f_11852_");
    public static final SoundEvent f_12558_ = new SoundEvent("f_12558_");
}
