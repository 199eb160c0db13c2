/*
 * Defines a point of interest made of the platanera fruit block and a villager profession that
 * works at it. Both live in deferred registers that register adds to the mod event bus, and the
 * profession's lambdas read CANARIO_POI, so they are valid only after registration.
 */
package net.calnonor.canarioland.villager;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.calnonor.canarioland.block.ModBlocks;
import net.calnonor.canarioland.sound.ModSounds;

public class ModVillagers {
    /**
     * CANARIO_POI uses one ticket and a valid range of 1, so each fruit block can be claimed as a
     * job site by one villager at a time.
     */
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(BuiltInRegistries.POINT_OF_INTEREST_TYPE, "canarioland");

    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(BuiltInRegistries.VILLAGER_PROFESSION, "canarioland");

    // El punto de interés abarca todos los estados del bloque de fruta de platanera
    public static final Holder<PoiType> CANARIO_POI = POI_TYPES.register("canario_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.PLATANERA_FRUIT.get().getStateDefinition().getPossibleStates()),
                   1, 1));

    /**
     * Both the held and the acquirable job-site predicates accept only the canario POI. The empty
     * sets give no requested items and no secondary POI blocks, and PIRGANO_HIT is resolved as the
     * work sound when the profession is built.
     */
    public static final Holder<VillagerProfession> CANARIO_PROFESSION = VILLAGER_PROFESSIONS.register("canario_profession",
            () -> new VillagerProfession("canario_profession",
                    poiTypeHolder -> poiTypeHolder.value() == CANARIO_POI.value(),
                    poiTypeHolder -> poiTypeHolder.value() == CANARIO_POI.value(),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    ModSounds.PIRGANO_HIT.get()));

    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
