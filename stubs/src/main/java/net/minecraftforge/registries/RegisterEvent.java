// Stand-in for Forge's RegisterEvent: posted on each mod bus once the mods are constructed.
package net.minecraftforge.registries;

public class RegisterEvent {
}
