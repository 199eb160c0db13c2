/*
 * Registers one creative-mode tab for the mod through a deferred register and fills it with the
 * mod's items. The tab is only built when the register fires, so register must be called with the
 * mod event bus during setup. The icon and display lambdas run later still, when the game builds
 * tab contents, which is why they can call get on ModItems holders that are still empty at
 * class-load time. The order of the accept calls is the order in which items appear in the tab.
 */
package net.calnonor.canarioland.creative;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.calnonor.canarioland.item.ModItems;

public final class ModCreativeTabs {

    /**
     * Every tab registered here gets the canarioland namespace, so the tab below is
     * canarioland:canarioland.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS
            = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "canarioland");

    /**
     * The builder runs inside the supplier, so none of its lambdas touch ModItems until
     * registration. The title is a translation key resolved from the language files, and the icon
     * is a fresh ModItems.GOFIO stack built on demand.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CANARIOLAND_TAB =
            CREATIVE_TABS.register("canarioland", () -> CreativeModeTab.builder()
                    .title(Component.translatable("creativetab.canarioland"))
                    .icon(() -> new ItemStack(ModItems.GOFIO.get()))
                    .displayItems((parameters, output) -> {
                        // Each accept adds one stack, and vanilla's tab builder rejects the same
                        // item added twice, so a new item needs exactly one line here, placed
                        // where it should appear.
                        output.accept(ModItems.NAIFE.get());
                        output.accept(ModItems.PIRGANO.get());
                        output.accept(ModItems.MAGADO.get());
                        output.accept(ModItems.FLECHA_SALFUMANT.get());
                        output.accept(ModItems.MORTERO.get());
                        output.accept(ModItems.GOFIO.get());
                        output.accept(ModItems.PLATANO.get());
                        output.accept(ModItems.PURE.get());
                        output.accept(ModItems.PLATANO_FRITO.get());
                        output.accept(ModItems.PLATANO_FRITO_MIEL.get());
                        output.accept(ModItems.PAPA.get());
                        output.accept(ModItems.PAPA_MOJO.get());
                        output.accept(ModItems.AGUA_FIRGAS.get());
                        output.accept(ModItems.PIMIENTO.get());
                        output.accept(ModItems.PEREJIL.get());
                        output.accept(ModItems.PLATANERA_FRUIT.get());
                        output.accept(ModItems.GOFIO_MOLIDO.get());
                        output.accept(ModItems.PELLA.get());
                        output.accept(ModItems.MOJO_PICON.get());
                        output.accept(ModItems.MOJO_VERDE.get());
                        output.accept(ModItems.SAL.get());
                        output.accept(ModItems.SANCOCHO.get());
                        output.accept(ModItems.LECHE.get());
                        output.accept(ModItems.LECHE_GOFIO.get());
                        output.accept(ModItems.GOFIO_ESCALDAO.get());
                        output.accept(ModItems.SALFUMANT.get());
                        output.accept(ModItems.BOTELLA.get());
                        output.accept(ModItems.BOTELLA_SALFUMANT.get());
                        output.accept(ModItems.GARRAFA.get());
                        output.accept(ModItems.GARRAFA_SALFUMANT.get());
                        output.accept(ModItems.FILTRO.get());
                        // The aluminum entries include blocks such as ALUMINUM_BLOCK and
                        // ALUMINUM_ORE, which still come from ModItems, so each block needs its
                        // item registered there before it can be listed.
                        output.accept(ModItems.RAW_ALUMINUM.get());
                        output.accept(ModItems.ALUMINUM_INGOT.get());
                        output.accept(ModItems.ALUMINUM_BLOCK.get());
                        output.accept(ModItems.ALUMINUM_ORE.get());
                        output.accept(ModItems.PALM_LOG.get());
                        output.accept(ModItems.PALM_PLANK.get());
                        output.accept(ModItems.PALM_LEAVES.get());
                        output.accept(ModItems.PLATANERA_LOG.get());
                        output.accept(ModItems.PLATANERA_PLANK.get());
                        output.accept(ModItems.PLATANERA_LEAF.get());
                        output.accept(ModItems.PINO_LOG.get());
                        output.accept(ModItems.PINO_PLANK.get());
                        output.accept(ModItems.PINO_LEAF.get());
                        output.accept(ModItems.PALM_SAPLING_ITEM.get());
                        output.accept(ModItems.PLATANERA_SAPLING_ITEM.get());
                        output.accept(ModItems.PINO_SAPLING_ITEM.get());
                        output.accept(ModItems.PIMIENTA_SEMILLA.get());
                        output.accept(ModItems.PEREJIL_SEMILLA.get());
                    })
                    .build());

    /**
     * Holds only static registration state; no instances are made.
     */
    private ModCreativeTabs() {
    }

    /**
     * Hooks the deferred register to the bus so the tab is created when the game's registries
     * fire; call once, before the bus posts registry events.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_TABS.register(eventBus);
    }
}
