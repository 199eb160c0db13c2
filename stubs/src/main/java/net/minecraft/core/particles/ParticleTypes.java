// Minecraft stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
  public static final ParticleOptions SNEEZE = new ParticleOptions() {
  };
}
