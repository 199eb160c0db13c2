// Minecraft stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = effect();
    public static final Holder<MobEffect> DIG_SLOWDOWN = effect();
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = effect();
    public static final Holder<MobEffect> CONFUSION = effect();
    public static final Holder<MobEffect> BLINDNESS = effect();
    public static final Holder<MobEffect> HUNGER = effect();
    public static final Holder<MobEffect> WEAKNESS = effect();
    public static final Holder<MobEffect> POISON = effect();
    public static final Holder<MobEffect> WITHER = effect();
    public static final Holder<MobEffect> DARKNESS = effect();

    private static Holder<MobEffect> effect() { return Holder.direct(new MobEffect(MobEffectCategory.HARMFUL, 0)); }
}
