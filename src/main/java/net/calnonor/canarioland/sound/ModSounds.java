/*
 * Declares the mod's sound event "pirgano_hit" in a deferred register for the canarioland
 * namespace, so it can be used once that register is attached to an event bus.
 */
package net.calnonor.canarioland.sound;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "canarioland");

    /**
     * A variable-range event has a hearing distance that scales with playback volume, and the
     * event's id matches its registry name.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PIRGANO_HIT =
            SOUND_EVENTS.register("pirgano_hit", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("canarioland", "pirgano_hit")));
}
