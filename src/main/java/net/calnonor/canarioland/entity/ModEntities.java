/*
 * Registers the three projectile entity types under the canarioland namespace. Each type pairs a
 * (type, level) constructor with MobCategory.MISC and a hitbox size. The projectile constructors
 * read these holders, so the register must be attached to the mod event bus before any projectile
 * is created.
 */
package net.calnonor.canarioland.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "canarioland");

    /**
     * Sizes are width and height in blocks: 0.25 here, 0.5 for the arrow and 0.75 for the garrafa.
     * Each string passed to build matches its registry name.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BotellaSalfumantEntity>> BOTELLA_SALFUMANT =
            ENTITY_TYPES.register("botella_salfumant", () ->
                    EntityType.Builder.<BotellaSalfumantEntity>of(BotellaSalfumantEntity::new, MobCategory.MISC)
                            .sized(0.25f, 0.25f)
                            .build("botella_salfumant"));

    public static final DeferredHolder<EntityType<?>, EntityType<FlechaSalfumantEntity>> FLECHA_SALFUMANT =
            ENTITY_TYPES.register("flecha_salfumant", () ->
                    EntityType.Builder.<FlechaSalfumantEntity>of(FlechaSalfumantEntity::new, MobCategory.MISC)
                            .sized(0.5f, 0.5f)
                            .build("flecha_salfumant"));

    public static final DeferredHolder<EntityType<?>, EntityType<GarrafaSalfumantEntity>> GARRAFA_SALFUMANT =
            ENTITY_TYPES.register("garrafa_salfumant", () ->
                    EntityType.Builder.<GarrafaSalfumantEntity>of(GarrafaSalfumantEntity::new, MobCategory.MISC)
                            .sized(0.75f, 0.75f)
                            .build("garrafa_salfumant"));
}
