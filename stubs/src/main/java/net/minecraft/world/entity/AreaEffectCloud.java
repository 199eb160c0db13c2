// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/**
 * Only stores the settings; nothing here applies effects or shrinks the radius over time as
 * Minecraft's cloud does.
 */
public class AreaEffectCloud extends Entity {
  public final List<MobEffectInstance> effects = new ArrayList<>();
  public ParticleOptions particle;
  public float radius = 3.0F;
  public float radiusOnUse;
  public float radiusPerTick;
  public int waitTime = 20;
  public int duration = 600;

  public AreaEffectCloud(Level level, double x, double y, double z) {
    super(null, level);
    setPos(x, y, z);
  }

  public void addEffect(MobEffectInstance effect) { effects.add(effect); }
  public void setParticle(ParticleOptions particle) { this.particle = particle; }
  public void setRadius(float radius) { this.radius = radius; }
  public void setRadiusOnUse(float radiusOnUse) { this.radiusOnUse = radiusOnUse; }
  public void setRadiusPerTick(float radiusPerTick) { this.radiusPerTick = radiusPerTick; }
  public void setWaitTime(int waitTime) { this.waitTime = waitTime; }
  public void setDuration(int duration) { this.duration = duration; }
}
