/*
 * A lighter harmful effect with the same damage formula and 5-tick rhythm as
 * DescomposicionAcidaEffect, but it re-applies only nausea, wither and poison.
 */
package net.calnonor.canarioland.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class DescomposicionAcidaLiteEffect extends MobEffect {

    public DescomposicionAcidaLiteEffect() {
        super(MobEffectCategory.HARMFUL, 0x94FF33);
    }

    @Override
    public boolean applyEffectTick(LivingEntity pLivingEntity, int pAmplifier) {
        // Deals 1.5 damage at amplifier 0; the garrafa clouds apply amplifier 2, which gives 3.5
        // per trigger.
        pLivingEntity.hurt(pLivingEntity.damageSources().wither(), 1.5f + pAmplifier * 1.0f);
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 100, 0, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 1, false, false));
        pLivingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 1, false, false));
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int pDuration, int pAmplifier) {
        // Fires only when the remaining duration is divisible by 5.
        return pDuration % 5 == 0;
    }
}
