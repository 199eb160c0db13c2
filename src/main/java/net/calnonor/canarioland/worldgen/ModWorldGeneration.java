/*
 * Registers the platanera fruit tree decorator type, so data pack tree features can name it as
 * canarioland:platanera_fruit and decode its settings with PlataneraFruitDecorator.CODEC. The
 * holder resolves only after register has attached the deferred register to the mod event bus.
 */
package net.calnonor.canarioland.worldgen;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.calnonor.canarioland.worldgen.tree.PlataneraFruitDecorator;

public class ModWorldGeneration {
    public static final DeferredRegister<TreeDecoratorType<?>> TREE_DECORATOR_TYPES =
            DeferredRegister.create(BuiltInRegistries.TREE_DECORATOR_TYPE, "canarioland");

    /**
     * The id must match the "type" string inside the platanera tree JSON, which the tests check as
     * "canarioland:platanera_fruit".
     */
    public static final DeferredHolder<TreeDecoratorType<?>, TreeDecoratorType<PlataneraFruitDecorator>> PLATANERA_FRUIT =
            TREE_DECORATOR_TYPES.register("platanera_fruit", () -> new TreeDecoratorType<>(PlataneraFruitDecorator.CODEC));

    /**
     * Call this once with the mod event bus during construction. Without it the decorator type is
     * never registered, and trees that use it fail to decode.
     */
    public static void register(IEventBus eventBus) {
        TREE_DECORATOR_TYPES.register(eventBus);
    }
}
