/*
 * Registers the two acid effects under the canarioland namespace; register must be given the mod
 * event bus so the holders are filled before anything applies the effects.
 */
package net.calnonor.canarioland.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "canarioland");

    /**
     * The arrow and garrafa code pass these holders straight to MobEffectInstance.
     */
    public static final DeferredHolder<MobEffect, DescomposicionAcidaEffect> DESCOMPOSICION_ACIDA =
            MOB_EFFECTS.register("descomposicion_acida", DescomposicionAcidaEffect::new);

    public static final DeferredHolder<MobEffect, DescomposicionAcidaLiteEffect> DESCOMPOSICION_ACIDA_LITE =
            MOB_EFFECTS.register("descomposicion_acida_lite", DescomposicionAcidaLiteEffect::new);

    public static void register(IEventBus bus) {
        MOB_EFFECTS.register(bus);
    }
}
