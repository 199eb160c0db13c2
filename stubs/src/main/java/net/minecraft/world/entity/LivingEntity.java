// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
  private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
  private float health = 20.0F;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

  /**
   * Plain subtraction, with no armor, invulnerability ticks, floor at zero or death, unlike
   * Minecraft.
   */
  public boolean hurt(DamageSource source, float amount) {
    health -= amount;
    return true;
  }

  public float getHealth() { return health; }

  public boolean addEffect(MobEffectInstance instance) {
    activeEffects.put(instance.getEffect().value(), instance);
    return true;
  }

  public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }
}
