/*
 * Wires the mod into the NeoForge mod event bus. The constructor hands each deferred registry
 * (items, blocks, sounds, tabs, entities, effects, world generation, villagers, loot modifiers) to
 * the bus and then subscribes three lifecycle listeners. The renderer listener binds a renderer to
 * each of the three projectile entity types. The client setup listener gives the pimiento crop a
 * cutout render layer, and the common setup listener makes dispensers throw salfumant bottles and
 * fire salfumant arrows. The registries are attached in the constructor, so their entries exist
 * before any listener calls get() on them.
 */
package net.calnonor.canarioland;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.ProjectileDispenseBehavior;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.calnonor.canarioland.block.ModBlocks;
import net.calnonor.canarioland.client.renderer.FlechaSalfumantRenderer;
import net.calnonor.canarioland.creative.ModCreativeTabs;
import net.calnonor.canarioland.effect.ModEffects;
import net.calnonor.canarioland.entity.BotellaSalfumantEntity;
import net.calnonor.canarioland.entity.ModEntities;
import net.calnonor.canarioland.item.ModItems;
import net.calnonor.canarioland.loot.ModLootModifiers;
import net.calnonor.canarioland.sound.ModSounds;
import net.calnonor.canarioland.villager.ModVillagers;
import net.calnonor.canarioland.worldgen.ModWorldGeneration;

@Mod(CanarioLand.MOD_ID)
public class CanarioLand {
    public static final String MOD_ID = "canarioland";

    /**
     * The loader passes in this mod's own event bus; each register call only attaches a deferred
     * registry, and the entries are created later when the bus fires its registry events.
     */
    public CanarioLand(IEventBus modEventBus) {
        ModItems.ITEMS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModEffects.MOB_EFFECTS.register(modEventBus); // Registrar efectos de poción
        ModWorldGeneration.register(modEventBus);
        // Registrar aldeanos
        ModVillagers.register(modEventBus);
        ModLootModifiers.register(modEventBus);

        // Renderers for all three projectile entities are bound here; without them the entities would
        // have no renderer on the client.
        modEventBus.addListener(this::registerRenderers);
        // Client setup fires only on a physical client, so the render-layer change never runs on a
        // dedicated server.
        modEventBus.addListener(this::onClientSetup);
        modEventBus.addListener(this::commonSetup); // Para el registro de dispensadores
    }

    /**
     * Botella and Garrafa reuse the vanilla ThrownItemRenderer, which draws the entity's item as a
     * flat sprite, while Flecha gets its own renderer class.
     */
    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.BOTELLA_SALFUMANT.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.FLECHA_SALFUMANT.get(), FlechaSalfumantRenderer::new);
        event.registerEntityRenderer(ModEntities.GARRAFA_SALFUMANT.get(), ThrownItemRenderer::new);
    }


    private void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the lambda on the main thread instead of the parallel mod-setup worker.
        event.enqueueWork(() -> {
            // Cutout lets the transparent pixels of the crop texture show through instead of
            // drawing them opaque.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PIMIENTO_CROP.get(), RenderType.cutout());
        });
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Método delegado para registrar el comportamiento de los dispensadores
        event.enqueueWork(() -> {
            // Binds this behavior to the bottle item; execute spawns the entity itself instead of
            // using DefaultDispenseItemBehavior's item-drop logic.
            DispenserBlock.registerBehavior(ModItems.BOTELLA_SALFUMANT.get(), new DefaultDispenseItemBehavior() {
                @Override
                public ItemStack execute(BlockSource source, ItemStack stack) {
                    Level level = source.level();
                    // FACING is the side the dispenser points to, and its unit steps become the
                    // throw direction.
                    Direction direction = source.state().getValue(DispenserBlock.FACING);

                    // The spawn point sits just outside the dispenser face, so the bottle does not
                    // start inside the block.
                    Position position = DispenserBlock.getDispensePosition(source);

                    BotellaSalfumantEntity botellaSalfumant = new BotellaSalfumantEntity(level, position.x(), position.y(), position.z());
                    botellaSalfumant.setItem(stack);

                    float velocidad = 1.5F;
                    float desviacion = 6.0F;
                    // The 0.1 added to Y tilts the shot slightly upward; e.g. facing north the
                    // vector is (0, 0.1, -1), thrown at speed 1.5 with inaccuracy 6.0 spreading
                    // the aim randomly.
                    botellaSalfumant.shoot(
                            direction.getStepX(),
                            direction.getStepY() + 0.1F,
                            direction.getStepZ(),
                            velocidad,
                            desviacion
                    );

                    // The entity only exists in the world once it has been added here.
                    level.addFreshEntity(botellaSalfumant);

                    // One item is used per shot; the returned stack is what stays in the dispenser
                    // slot.
                    stack.shrink(1);

                    return stack;
                }
            });

            // Registro del comportamiento de los dispensadores para las flechas
            DispenserBlock.registerBehavior(ModItems.FLECHA_SALFUMANT.get(), new ProjectileDispenseBehavior(ModItems.FLECHA_SALFUMANT.get()));

        });
    }
}
