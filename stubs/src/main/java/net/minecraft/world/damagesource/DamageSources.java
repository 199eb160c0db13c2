// Minecraft stand-in.
package net.minecraft.world.damagesource;

public class DamageSources {
  public DamageSource wither() { return new DamageSource("wither"); }
}
