// Minecraft stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
  public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = effect(), DIG_SLOWDOWN = effect(), DAMAGE_RESISTANCE = effect(), CONFUSION = effect();
  public static final Holder<MobEffect> BLINDNESS = effect(), HUNGER = effect(), WEAKNESS = effect(), POISON = effect(), WITHER = effect();
  public static final Holder<MobEffect> DARKNESS = effect();

  /**
   * Unregistered direct holders, unlike Minecraft's registered references.
   */
  private static Holder<MobEffect> effect() { return Holder.direct(new MobEffect(MobEffectCategory.HARMFUL, 0)); }
}
