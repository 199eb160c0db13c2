package net.calnonor.canarioland;

import static net.calnonor.canarioland.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.calnonor.canarioland.block.ModBlocks;
import net.calnonor.canarioland.client.renderer.FlechaSalfumantRenderer;
import net.calnonor.canarioland.entity.ModEntities;
import net.calnonor.canarioland.sound.ModSounds;
import net.calnonor.canarioland.villager.ModVillagers;
import net.calnonor.canarioland.worldgen.ModWorldGeneration;
import net.calnonor.canarioland.worldgen.tree.ModTreeGrowers;
import org.junit.jupiter.api.*;

class CanarioLandTest {
    static MinecraftServer server;

    @BeforeAll
    static void load() throws Exception {
        server = ModLoader.load();
    }

    static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(CanarioLandTest.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("canarioland", path);
    }

    @Test
    void loadingFillsEveryRegister() {
        assertEquals(List.of(17, 49, 3, 2), List.of(BuiltInRegistries.BLOCK.entrySet().size(), BuiltInRegistries.ITEM.entrySet().size(),
                BuiltInRegistries.ENTITY_TYPE.entrySet().size(), BuiltInRegistries.MOB_EFFECT.entrySet().size()));
        assertSame(PEREJIL_SEMILLA.get(), BuiltInRegistries.ITEM.get(id("perejil_semilla")));
        assertNotNull(BuiltInRegistries.SOUND_EVENT.get(id("pirgano_hit")));
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(id("canarioland")));
        assertNotNull(BuiltInRegistries.TREE_DECORATOR_TYPE.get(id("platanera_fruit")));
        assertNotNull(BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(id("canario_poi")));
        assertNotNull(BuiltInRegistries.VILLAGER_PROFESSION.get(id("canario_profession")));
        assertNotNull(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(id("add_item")));
    }

    @Test
    void creativeTabListsTheItemsInOrderUnderItsTitle() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("canarioland"));
        assertEquals(BuiltInRegistries.ITEM.entrySet().stream().map(Map.Entry::getValue).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertTrue(tab.getIconItem().is(GOFIO.get()));
        assertEquals("CanarioLand", json("/assets/canarioland/lang/en_us.json").get(tab.getDisplayName().getString()).getAsString());
    }

    @Test
    void clientBindsTheRenderersTextureAndCutoutLayer() {
        var context = new EntityRendererProvider.Context();
        assertInstanceOf(ThrownItemRenderer.class, ModLoader.RENDERERS.get(ModEntities.BOTELLA_SALFUMANT.get()).create(context));
        assertInstanceOf(ThrownItemRenderer.class, ModLoader.RENDERERS.get(ModEntities.GARRAFA_SALFUMANT.get()).create(context));
        assertInstanceOf(FlechaSalfumantRenderer.class, ModLoader.RENDERERS.get(ModEntities.FLECHA_SALFUMANT.get()).create(context));
        assertNotNull(getClass().getResource("/assets/canarioland/" + FlechaSalfumantRenderer.TEXTURE.getPath()));
        assertSame(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.PIMIENTO_CROP.get().defaultBlockState()));
    }

    @Test
    void serverStartAddsTheAluminiumOreOnceToEachOverworldBiome() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        ModLoader.GAME_BUS.post(new ServerAboutToStartEvent(server));
        System.setOut(console);
        assertTrue(out.toString().contains(" 0 biomas modificados"));
        var placed = server.registryAccess().registryOrThrow(Registries.PLACED_FEATURE).get(id("aluminum_ore"));
        for (var biome : server.registryAccess().registryOrThrow(Registries.BIOME).entrySet()) {
            List<List<Holder<PlacedFeature>>> steps = biome.getValue().getGenerationSettings().features();
            long count = steps.isEmpty() ? 0 : steps.get(GenerationStep.Decoration.UNDERGROUND_ORES.ordinal()).stream().filter(h -> h.value() == placed).count();
            String name = biome.getKey().location().getPath();
            assertEquals(name.contains("end") || name.contains("nether") ? 0 : 1, count, name);
        }
    }

    @Test
    void saplingsGrowTheTreesThatShipAsData() {
        ServerLevel level = new ServerLevel(server, RandomSource.create(1));
        for (var grower : List.of(ModTreeGrowers.PALM, ModTreeGrowers.PINO, ModTreeGrowers.PLATANERA)) {
            assertTrue(grower.growTree(level, null, new BlockPos(0, 64, 0), null, level.random));
        }
        var features = server.registryAccess().registryOrThrow(Registries.CONFIGURED_FEATURE);
        assertNotNull(features.get(id("mega_palm")));
        assertEquals("canarioland:platanera_fruit", features.get(id("platanera")).json().getAsJsonObject("config")
                .getAsJsonArray("decorators").get(0).getAsJsonObject().get("type").getAsString());

        var decorators = ModWorldGeneration.PLATANERA_FRUIT.get().codec();
        assertThrows(IllegalArgumentException.class, () -> decorators.decode(JsonParser.parseString("{\"probability\": 2}").getAsJsonObject()));
        ObjectArrayList<BlockPos> leaves = new ObjectArrayList<>();
        for (int x = 0; x < 4; x++) {
            leaves.add(new BlockPos(x, 70, 0));
            level.setBlock(leaves.get(x), ModBlocks.PLATANERA_LEAF.get().defaultBlockState(), 2);
        }
        level.setBlock(new BlockPos(3, 69, 0), ModBlocks.PLATANERA_LEAF.get().defaultBlockState(), 2);
        Map<BlockPos, Object> fruits = new HashMap<>();
        decorators.decode(JsonParser.parseString("{\"probability\": 1}").getAsJsonObject())
                .place(new TreeDecorator.Context(level, fruits::put, RandomSource.create(3), new ObjectArrayList<>(leaves)));
        assertTrue(fruits.size() >= 2 && fruits.size() <= 3);
        fruits.forEach((pos, fruit) -> assertTrue(pos.getY() == 69 && pos.getX() < 3 && fruit == ModBlocks.PLATANERA_FRUIT.get().defaultBlockState()));
    }

    @Test
    void toolsCarryTheirTiersAndRepairWithTheirItemOnly() {
        Map<Item, Item> repairs = Map.of(NAIFE.get(), ALUMINUM_INGOT.get(), PIRGANO.get(), PALM_PLANK.get(), MAGADO.get(), PINO_PLANK.get());
        repairs.forEach((tool, repair) -> {
            Tier tier = ((SwordItem) tool).getTier();
            assertTrue(tier.getRepairIngredient().test(new ItemStack(repair)));
            assertFalse(tier.getRepairIngredient().test(new ItemStack(GOFIO.get())));
        });
    }

    @Test
    void canarioWorksAtPlataneraFruitWithThePirganoSound() {
        var profession = ModVillagers.CANARIO_PROFESSION.value();
        assertTrue(profession.heldJobSite().test(ModVillagers.CANARIO_POI) && profession.acquirableJobSite().test(ModVillagers.CANARIO_POI));
        assertFalse(profession.acquirableJobSite().test(Holder.direct(new PoiType(Set.of(), 1, 1))));
        assertEquals(Set.copyOf(ModBlocks.PLATANERA_FRUIT.get().getStateDefinition().getPossibleStates()), ModVillagers.CANARIO_POI.value().matchingStates());
        assertSame(ModSounds.PIRGANO_HIT.get(), profession.workSound());
        assertTrue(json("/assets/canarioland/sounds.json").has("pirgano_hit"));
    }

    @Test
    void addItemCodecAddsItsItemToTheLoot() {
        var codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(id("add_item"));
        var modifier = (IGlobalLootModifier) codec.decode(JsonParser.parseString("{\"conditions\": [], \"item\": \"canarioland:pimienta_semilla\"}").getAsJsonObject());
        ObjectArrayList<ItemStack> loot = modifier.apply(new ObjectArrayList<>(), null);
        assertTrue(loot.size() == 1 && loot.get(0).is(PIMIENTA_SEMILLA.get()));
        assertThrows(IllegalArgumentException.class, () -> codec.decode(JsonParser.parseString("{\"conditions\": [], \"item\": \"canarioland:nada\"}").getAsJsonObject()));
    }
}
