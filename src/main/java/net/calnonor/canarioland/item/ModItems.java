/*
 * Registers every item of the mod in one deferred register. This covers swords built on
 * ModToolTiers tiers, two salfumant items with their own classes, plain ingredient items made by
 * item(), and block items that place ModBlocks blocks, made by blockItem(). Declaration order
 * matters beyond style, because the creative tab test compares the tab's contents with the item
 * registry's order. The count of 49 holders is also asserted there. Block items call the block
 * holder's get() inside their supplier, so they need the block registry to be filled before the
 * items are built.
 */
package net.calnonor.canarioland.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.calnonor.canarioland.block.ModBlocks;

public class ModItems {
    /**
     * The suppliers run during the item registry event, which NeoForge fires after blocks, so
     * ModBlocks holders can be resolved inside them.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(BuiltInRegistries.ITEM, "canarioland");

    // Herramientas
    public static final DeferredHolder<Item, Item> NAIFE = ITEMS.register("naife",
            () -> new SwordItem(ModToolTiers.NAIFE, new Item.Properties()));
    /**
     * The three swords differ only in their tier, which sets damage, durability and repair
     * ingredient. The tests expect pirgano to repair with palm planks and magado with pino planks.
     */
    public static final DeferredHolder<Item, Item> PIRGANO = ITEMS.register("pirgano",
            () -> new SwordItem(ModToolTiers.PIRGANO, new Item.Properties()));
    public static final DeferredHolder<Item, Item> MAGADO = ITEMS.register("magado",
            () -> new SwordItem(ModToolTiers.MAGADO, new Item.Properties()));
    /**
     * The custom item class makes bows and dispensers spawn a FlechaSalfumantEntity instead of a
     * vanilla arrow.
     */
    public static final DeferredHolder<Item, Item> FLECHA_SALFUMANT = ITEMS.register("flecha_salfumant",
            () -> new FlechaSalfumantItem(new Item.Properties()));

    // Comida e ingredientes
    public static final DeferredHolder<Item, Item> MORTERO = item("mortero");
    public static final DeferredHolder<Item, Item> GOFIO = item("gofio");
    public static final DeferredHolder<Item, Item> PLATANO = item("platano");
    public static final DeferredHolder<Item, Item> PURE = item("pure");
    public static final DeferredHolder<Item, Item> PLATANO_FRITO = item("platano_frito");
    public static final DeferredHolder<Item, Item> PLATANO_FRITO_MIEL = item("platano_frito_miel");
    public static final DeferredHolder<Item, Item> PAPA = item("papa");
    public static final DeferredHolder<Item, Item> PAPA_MOJO = item("papa_mojo");
    public static final DeferredHolder<Item, Item> AGUA_FIRGAS = item("agua_firgas");
    public static final DeferredHolder<Item, Item> PIMIENTO = item("pimiento");
    public static final DeferredHolder<Item, Item> PEREJIL = item("perejil");
    /**
     * A block item, so using it places the platanera fruit block rather than being eaten or
     * crafted as a plain item.
     */
    public static final DeferredHolder<Item, Item> PLATANERA_FRUIT = blockItem("platanera_fruit", ModBlocks.PLATANERA_FRUIT);
    public static final DeferredHolder<Item, Item> GOFIO_MOLIDO = item("gofio_molido");
    public static final DeferredHolder<Item, Item> PELLA = item("pella");
    public static final DeferredHolder<Item, Item> MOJO_PICON = item("mojo_picon");
    public static final DeferredHolder<Item, Item> MOJO_VERDE = item("mojo_verde");
    public static final DeferredHolder<Item, Item> SAL = item("sal");
    public static final DeferredHolder<Item, Item> SANCOCHO = item("sancocho");
    public static final DeferredHolder<Item, Item> LECHE = item("leche");
    public static final DeferredHolder<Item, Item> LECHE_GOFIO = item("leche_gofio");
    public static final DeferredHolder<Item, Item> GOFIO_ESCALDAO = item("gofio_escaldao");

    // Salfumant
    public static final DeferredHolder<Item, Item> SALFUMANT = item("salfumant");
    public static final DeferredHolder<Item, Item> BOTELLA = item("botella");
    public static final DeferredHolder<Item, Item> BOTELLA_SALFUMANT = item("botella_salfumant");
    public static final DeferredHolder<Item, Item> GARRAFA = item("garrafa");
    /**
     * Uses GarrafaSalfumantItem so that using the item throws the garrafa and consumes one from
     * the stack.
     */
    public static final DeferredHolder<Item, Item> GARRAFA_SALFUMANT = ITEMS.register("garrafa_salfumant",
            () -> new GarrafaSalfumantItem(new Item.Properties()));
    public static final DeferredHolder<Item, Item> FILTRO = item("filtro");

    // Aluminio
    public static final DeferredHolder<Item, Item> RAW_ALUMINUM = item("raw_aluminum");
    public static final DeferredHolder<Item, Item> ALUMINUM_INGOT = item("aluminum_ingot");
    public static final DeferredHolder<Item, Item> ALUMINUM_BLOCK = blockItem("aluminum_block", ModBlocks.ALUMINUM_BLOCK);
    public static final DeferredHolder<Item, Item> ALUMINUM_ORE = blockItem("aluminum_ore", ModBlocks.ALUMINUM_ORE);

    // Árboles
    public static final DeferredHolder<Item, Item> PALM_LOG = blockItem("palm_log", ModBlocks.PALM_LOG);
    public static final DeferredHolder<Item, Item> PALM_PLANK = blockItem("palm_plank", ModBlocks.PALM_PLANK);
    public static final DeferredHolder<Item, Item> PALM_LEAVES = blockItem("palm_leaves", ModBlocks.PALM_LEAVES);
    public static final DeferredHolder<Item, Item> PLATANERA_LOG = blockItem("platanera_log", ModBlocks.PLATANERA_LOG);
    public static final DeferredHolder<Item, Item> PLATANERA_PLANK = blockItem("platanera_plank", ModBlocks.PLATANERA_PLANK);
    public static final DeferredHolder<Item, Item> PLATANERA_LEAF = blockItem("platanera_leaf", ModBlocks.PLATANERA_LEAF);
    public static final DeferredHolder<Item, Item> PINO_LOG = blockItem("pino_log", ModBlocks.PINO_LOG);
    public static final DeferredHolder<Item, Item> PINO_PLANK = blockItem("pino_plank", ModBlocks.PINO_PLANK);
    public static final DeferredHolder<Item, Item> PINO_LEAF = blockItem("pino_leaf", ModBlocks.PINO_LEAF);
    /**
     * These ids end in _item and so differ from the block ids, such as palm_sapling. The BlockItem
     * links to its block through the object it holds, not through the name.
     */
    public static final DeferredHolder<Item, Item> PALM_SAPLING_ITEM = blockItem("palm_sapling_item", ModBlocks.PALM_SAPLING);
    public static final DeferredHolder<Item, Item> PLATANERA_SAPLING_ITEM = blockItem("platanera_sapling_item", ModBlocks.PLATANERA_SAPLING);
    public static final DeferredHolder<Item, Item> PINO_SAPLING_ITEM = blockItem("pino_sapling_item", ModBlocks.PINO_SAPLING);

    // Semillas: plantan sus cultivos
    public static final DeferredHolder<Item, Item> PIMIENTA_SEMILLA = blockItem("pimienta_semilla", ModBlocks.PIMIENTO_CROP);
    /**
     * Seeds are block items of the crop blocks, so planting a seed places the crop's default
     * state.
     */
    public static final DeferredHolder<Item, Item> PEREJIL_SEMILLA = blockItem("perejil_semilla", ModBlocks.PEREJIL_CROP);

    /**
     * Each call builds fresh default properties, so every plain item stacks to 64 and carries no
     * food or other component.
     */
    private static DeferredHolder<Item, Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Taking a Supplier lets a DeferredHolder be passed before it is bound. get() runs only inside
     * the item supplier.
     */
    private static DeferredHolder<Item, Item> blockItem(String name, Supplier<Block> block) {
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
