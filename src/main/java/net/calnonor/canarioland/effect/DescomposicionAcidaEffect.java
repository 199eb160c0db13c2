/*
 * Defines a harmful mob effect that, every fifth tick of its remaining duration, deals wither
 * damage and re-applies a set of vanilla debuffs, so they keep being topped up for as long as this
 * effect lasts.
 */
package net.calnonor.canarioland.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class DescomposicionAcidaEffect extends MobEffect {

    public DescomposicionAcidaEffect() {
        // The second argument is the effect's display colour, as the MobEffect constructor
        // expects.
        super(MobEffectCategory.HARMFUL, 0x4A0101);
    }

    @Override
    public boolean applyEffectTick(LivingEntity pLivingEntity, int pAmplifier) {
        // Damage grows by one per amplifier level: amplifier 0 deals 1.5, and amplifier 2 deals
        // 3.5.
        pLivingEntity.hurt(pLivingEntity.damageSources().wither(), 1.5f + pAmplifier * 1.0f);
        // Each side effect lasts 60 to 100 ticks, far longer than the 5-tick gap between calls, so
        // it is refreshed until this effect ends. The false flags hide the side effects' particles
        // and icons.
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 100, 0, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 80, 0, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 1, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 1, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 2, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 3, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 80, 2, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 80, 2, false, false));
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int pDuration, int pAmplifier) {
        // Runs only when the remaining duration is a multiple of 5, for example at 100, 95 and 90
        // ticks.
        return pDuration % 5 == 0;
    }
}
