/*
 * Exercises the loaded mod end to end. Each test gets a fresh ServerLevel from ModLoader.load()
 * with random seed 4 and a player in it, so random outcomes such as drop counts repeat between
 * runs. breakInStone is the shared fixture. It rebuilds a stone cube holding one palm plank, puts
 * the block under test at the origin, breaks it as the player with a given tool, collects any
 * aluminium ore that appeared and returns the item drops. Along the way it asserts that ore stays
 * within three blocks and off the plank, and that experience orbs are worth 2 or less. The
 * remaining tests read registries, data JSON and classpath assets directly.
 */
package net.calnonor.canarioland;

import static net.calnonor.canarioland.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.stream.IntStream;

import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.calnonor.canarioland.block.ModBlocks;
import net.calnonor.canarioland.client.renderer.FlechaSalfumantRenderer;
import net.calnonor.canarioland.sound.ModSounds;
import net.calnonor.canarioland.villager.ModVillagers;
import net.calnonor.canarioland.worldgen.*;
import org.junit.jupiter.api.*;

class CanarioLandTest {
  // A 9x9x9 cube of stone around the origin but one plank; ore may grow within 3 blocks, in stone only.
  static final List<BlockPos> CUBE = IntStream.range(0, 729).mapToObj(i -> new BlockPos(i % 9 - 4, i / 9 % 9 - 4, i / 81 - 4)).toList();
  /**
   * The plank sits at Chebyshev distance 1, well inside the growth range, so it checks that ore
   * growth skips non-stone blocks rather than just far-away ones.
   */
  static final BlockPos ORIGIN = BlockPos.ZERO, PLANK = new BlockPos(1, 1, 0);
  ServerLevel level;
  Player player;

  @BeforeEach
  void load() throws Exception {
    level = new ServerLevel(ModLoader.load(), RandomSource.create(4));
    player = new Player(level);
  }

  static JsonObject json(String text) {
    return JsonParser.parseString(text).getAsJsonObject();
  }

  static ResourceLocation id(String path) {
    return ResourceLocation.fromNamespaceAndPath("canarioland", path);
  }

  JsonObject asset(String path) throws IOException {
    // The path is relative to /assets/canarioland on the test classpath. A missing file makes the
    // stream null and the read throws, which fails the test.
    return json(new String(getClass().getResourceAsStream("/assets/canarioland/" + path).readAllBytes()));
  }

  <T> Registry<T> server(ResourceKey<Registry<T>> key) {
    return level.registryAccess().registryOrThrow(key);
  }

  /**
   * Callers pass 0 for the enchantment they do not want. For example, tool(1, 0) is the silk touch
   * naife and tool(0, 2) the Fortune II one.
   */
  ItemStack tool(int silkTouch, int fortune) {
    ItemStack tool = new ItemStack(NAIFE.get());
    tool.enchant(server(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH), silkTouch);
    tool.enchant(server(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE), fortune);
    return tool;
  }

  // Breaks the block at the origin of the cube as a player does; adds the ore then in the cube to the set.
  List<ItemStack> breakInStone(Block block, ItemStack tool, Set<BlockPos> ore) {
    // Clears the entity list so drops and orbs from the previous break are not counted again.
    level.entities.clear();
    // Flag 3 notifies neighbours and sends the change to clients. Rewriting the whole cube turns
    // ore seeded by an earlier call back into stone.
    CUBE.forEach(pos -> level.setBlock(pos, (pos.equals(PLANK) ? ModBlocks.PALM_PLANK.get() : Blocks.STONE).defaultBlockState(), 3));
    level.setBlock(ORIGIN, block.defaultBlockState(), 3);
    ModLoader.breakBlock(level, ORIGIN, player, tool);
    // The set is passed in by the caller and only grows, so a loop can collect ore seeded across
    // many breaks.
    CUBE.stream().filter(pos -> level.getBlockState(pos).is(ModBlocks.ALUMINUM_ORE.get())).forEach(ore::add);
    // The largest of |x|, |y| and |z| is the Chebyshev distance. For example, (3,-2,1) gives 3 and
    // passes, while (4,0,0) gives 4 and fails.
    assertTrue(ore.stream().allMatch(pos -> Math.max(Math.abs(pos.getX()), Math.max(Math.abs(pos.getY()), Math.abs(pos.getZ()))) <= 3 && !pos.equals(PLANK)));
    assertTrue(level.entities.stream().allMatch(orb -> !(orb instanceof ExperienceOrb xp) || xp.getValue() <= 2));
    // Drops come back in spawn order, and callers take element 0 as the main drop.
    return level.entities.stream().filter(ItemEntity.class::isInstance).map(drop -> ((ItemEntity) drop).getItem()).toList();
  }

  @Test
  void loadingFillsEveryRegister() {
    // The counts follow ModLoader.REGISTRIES order. 17 equals the block holders in ModBlocks and
    // 49 the item holders in ModItems, so adding or removing either kind changes these numbers.
    assertEquals(List.of(17, 49, 1, 2, 3, 1, 1, 1, 1, 1), ModLoader.REGISTRIES.stream().map(registry -> registry.entrySet().size()).toList());
  }

  @Test
  void creativeTabListsTheItemsInOrderUnderItsTitle() throws IOException {
    CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("canarioland"));
    // The tab must show every registered item exactly once, in the registry's own order.
    assertEquals(BuiltInRegistries.ITEM.entrySet().stream().map(Map.Entry::getValue).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    assertTrue(tab.getIconItem().is(GOFIO.get()));
    // The tab's display string is used as a key into en_us.json, whose value must read
    // CanarioLand.
    assertEquals("CanarioLand", asset("lang/en_us.json").get(tab.getDisplayName().getString()).getAsString());
  }

  @Test
  void clientBindsTheRenderersTextureAndCutoutLayer() {
    var renderers = ModLoader.RENDERERS.values().stream().map(provider -> provider.create(null).getClass()).toList();
    // The renderer providers come back in registration order, with the flecha renderer between two
    // thrown-item renderers.
    assertEquals(List.of(ThrownItemRenderer.class, FlechaSalfumantRenderer.class, ThrownItemRenderer.class), renderers);
    assertNotNull(getClass().getResource("/assets/canarioland/" + FlechaSalfumantRenderer.TEXTURE.getPath()));
    // Cutout lets the crop texture's transparent pixels show through instead of rendering as
    // solid.
    assertSame(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.PIMIENTO_CROP.get().defaultBlockState()));
  }

  @Test
  void aluminiumOreDropsByToolAndSometimesSeedsMoreOre() {
    assertTrue(breakInStone(ModBlocks.ALUMINUM_ORE.get(), tool(1, 0), new HashSet<>()).get(0).is(ALUMINUM_ORE.get()));
    // With silk touch, a single entity means one drop and no experience orb.
    assertTrue(level.entities.size() == 1);
    Set<Integer> counts = new HashSet<>();
    Set<BlockPos> seeded = new HashSet<>();
    // The same seeded set runs through all 30 Fortune II breaks, so any single seeding makes it
    // non-empty. Over those breaks the raw aluminium count must take each of 1, 2 and 3.
    for (int i = 0; i < 30; i++) {
      ItemStack raw = breakInStone(ModBlocks.ALUMINUM_ORE.get(), tool(0, 2), seeded).get(0);
      assertTrue(raw.is(RAW_ALUMINUM.get()));
      counts.add(raw.getCount());
    }
    assertEquals(Set.of(1, 2, 3), counts);
    assertFalse(seeded.isEmpty());
  }

  @Test
  void minedVanillaOreSometimesGrowsAVeinAndTellsThePlayer() {
    Set<BlockPos> veins = new HashSet<>(), none = new HashSet<>();
    // The client level shares the server's RandomSource instance, so its rolls draw from the same
    // sequence.
    Level client = new Level(true, level.random);
    Player onClient = new Player(client);
    for (int i = 0; i < 60; i++) {
      breakInStone(Blocks.IRON_ORE, ItemStack.EMPTY, veins);
      breakInStone(Blocks.STONE, ItemStack.EMPTY, none);
      ModLoader.GAME_BUS.post(new BlockEvent.BreakEvent(client, ORIGIN, Blocks.IRON_ORE.defaultBlockState(), onClient));
    }
    // Some but not all of the 60 iron breaks message the server player, the client-side event
    // never messages anyone, and breaking stone never seeds ore.
    assertTrue(player.messages.size() > 0 && player.messages.size() < 60 && onClient.messages.isEmpty() && none.isEmpty());
    // Vein growth must reach both x=3 and x=-3, the full three-block radius in each direction.
    assertTrue(veins.stream().anyMatch(pos -> pos.getX() == 3) && veins.stream().anyMatch(pos -> pos.getX() == -3));
  }

  @Test
  void serverStartAddsTheOreOnceToEachBiomeButEndAndNether() throws Exception {
    PrintStream console = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Stdout is redirected only around the post and restored before any assertion reads the
    // captured text.
    System.setOut(new PrintStream(out));
    ModLoader.GAME_BUS.post(new ServerAboutToStartEvent(ModLoader.load()));
    System.setOut(console);
    // The leading space stops, for example, "10 biomas modificados" from matching.
    assertTrue(out.toString().contains(" 0 biomas modificados"));
    var placed = server(Registries.PLACED_FEATURE).getOrThrow(ResourceKey.create(Registries.PLACED_FEATURE, id("aluminum_ore")));
    for (var biome : server(Registries.BIOME).entrySet()) {
      var steps = biome.getValue().getGenerationSettings().features();
      // For example, a path containing "nether" expects no ore at all. Every other biome must hold
      // exactly the aluminium placed feature in its underground ores step.
      assertEquals(biome.getKey().location().getPath().matches(".*(end|nether).*") ? List.of() : List.of(placed),
          steps.isEmpty() ? steps : steps.get(GenerationStep.Decoration.UNDERGROUND_ORES.ordinal()).stream().toList());
    }
  }

  @Test
  void leavesDropByToolAndPlataneraGrowsFruit() {
    // Neither palm nor pino leaves may take random ticks. The state argument is null.
    assertFalse(ModBlocks.PALM_LEAVES.get().isRandomlyTicking(null) || ModBlocks.PINO_LEAF.get().isRandomlyTicking(null));
    Map.of(ModBlocks.PALM_LEAVES.get(), Set.of(PALM_SAPLING_ITEM.get(), PIRGANO.get()), ModBlocks.PINO_LEAF.get(), Set.of(PINO_SAPLING_ITEM.get()),
        ModBlocks.PLATANERA_LEAF.get(), Set.of(PLATANERA_SAPLING_ITEM.get())).forEach((leaves, chances) -> {
      // Shears and silk touch must both drop the leaf block itself.
      assertTrue(breakInStone(leaves, new ItemStack(Items.SHEARS), new HashSet<>()).get(0).is(leaves.asItem()));
      assertTrue(breakInStone(leaves, tool(1, 0), new HashSet<>()).get(0).is(leaves.asItem()));
      Set<Item> dropped = new HashSet<>();
      for (int i = 0; i < 300; i++) {
        // Gofio is neither shears nor silk touch, so this is the normal leaf drop path.
        breakInStone(leaves, new ItemStack(GOFIO.get()), new HashSet<>()).forEach(drop -> dropped.add(drop.getItem()));
      }
      // The comparison is exact. Breaks with no drops add nothing, but any extra item type such as
      // a stick fails it.
      assertEquals(chances, dropped);
    });
    BlockPos leaf = new BlockPos(0, 20, 0);
    int ticks = 0;
    // Ticks the leaf at y=20 until the block below stops being empty, giving up after 2000 tries.
    for (; level.isEmptyBlock(leaf.below()) && ticks < 2000; ticks++) {
      ModBlocks.PLATANERA_LEAF.get().defaultBlockState().randomTick(level, leaf, level.random);
    }
    // ticks > 1 means the fruit did not appear on the very first tick, so growth has to be
    // chance-based, and what grew must be the platanera fruit.
    assertTrue(ticks > 1 && level.getBlockState(leaf.below()).is(ModBlocks.PLATANERA_FRUIT.get()));
  }

  @Test
  void cropsGrowToAgeSevenAndTheirSeedsPlantThem() {
    for (var crop : List.of((CropBlock) ModBlocks.PIMIENTO_CROP.get(), (CropBlock) ModBlocks.PEREJIL_CROP.get())) {
      level.setBlock(ORIGIN, crop.defaultBlockState(), 2);
      for (int age = 1; age <= 8; age++) {
        level.getBlockState(ORIGIN).randomTick(level, ORIGIN, level.random);
        // Each random tick must add exactly one age, capped at 7. For example, the eighth tick
        // expects min(8,7) = 7.
        assertEquals(Math.min(age, 7), crop.getAge(level.getBlockState(ORIGIN)));
      }
    }
    assertEquals(List.of(ModBlocks.PIMIENTO_CROP.get(), ModBlocks.PEREJIL_CROP.get()),
        List.of(((BlockItem) PIMIENTA_SEMILLA.get()).getBlock(), ((BlockItem) PEREJIL_SEMILLA.get()).getBlock()));
  }

  @Test
  void treesShipAsDataAndPlataneraFruitHangsUnderItsLeaves() {
    var trees = server(Registries.CONFIGURED_FEATURE);
    // getOrThrow fails here if any tree's data pack file is missing.
    List.of(ModConfiguredFeatures.PALM_KEY, ModConfiguredFeatures.MEGA_PALM_KEY, ModConfiguredFeatures.PINO_KEY).forEach(trees::getOrThrow);
    assertTrue(trees.getOrThrow(ModConfiguredFeatures.PLATANERA_KEY).value().json().toString().contains("\"type\":\"canarioland:platanera_fruit\""));
    var decorators = ModWorldGeneration.PLATANERA_FRUIT.get().codec();
    // A probability of 2 must be rejected while decoding.
    assertThrows(IllegalArgumentException.class, () -> decorators.decode(json("{\"probability\": 2}")));
    // Three leaves lie at y=0 along x and one sits at the plank position (1,1,0). Fruit hanging
    // under any of them therefore has y of 0 or less.
    var leaves = new ObjectArrayList<>(List.of(ORIGIN, PLANK, new BlockPos(2, 0, 0), new BlockPos(3, 0, 0)));
    leaves.forEach(pos -> level.setBlock(pos, ModBlocks.PLATANERA_LEAF.get().defaultBlockState(), 2));
    Map<BlockPos, Object> fruits = new HashMap<>();
    // Seed 3 and probability 1. Placements go into the map through the setter instead of into the
    // level.
    decorators.decode(json("{\"probability\": 1}")).place(new TreeDecorator.Context(level, fruits::put, RandomSource.create(3), leaves));
    // At least two fruits are placed, each below y=1 and on a block that is empty in the level.
    assertTrue(fruits.size() >= 2 && fruits.keySet().stream().allMatch(pos -> pos.getY() < 1 && level.isEmptyBlock(pos)));
  }

  @Test
  void toolsCarryTheirTiersAndRepairWithTheirItemOnly() {
    Map.of(NAIFE.get(), ALUMINUM_INGOT.get(), PIRGANO.get(), PALM_PLANK.get(), MAGADO.get(), PINO_PLANK.get()).forEach((tool, repair) -> {
      var ingredient = ((SwordItem) tool).getTier().getRepairIngredient();
      // Each tool accepts its paired repair item and rejects an unrelated item such as gofio.
      assertTrue(ingredient.test(new ItemStack(repair)) && !ingredient.test(new ItemStack(GOFIO.get())));
    });
  }

  @Test
  void canarioWorksAtPlataneraFruitWithThePirganoSound() throws IOException {
    var profession = ModVillagers.CANARIO_PROFESSION.value();
    assertTrue(profession.heldJobSite().test(ModVillagers.CANARIO_POI) && profession.acquirableJobSite().test(ModVillagers.CANARIO_POI));
    // A freshly built POI type with no states must not count as an acquirable job site.
    assertFalse(profession.acquirableJobSite().test(Holder.direct(new PoiType(Set.of(), 1, 1))));
    // The canario POI must match every state of the platanera fruit block, no more and no fewer.
    assertEquals(Set.copyOf(ModBlocks.PLATANERA_FRUIT.get().getStateDefinition().getPossibleStates()), ModVillagers.CANARIO_POI.value().matchingStates());
    // The profession's work sound is the pirgano hit sound, and sounds.json must define it.
    assertTrue(profession.workSound() == ModSounds.PIRGANO_HIT.get() && asset("sounds.json").has("pirgano_hit"));
  }

  @Test
  void addItemCodecAddsItsItemToTheLoot() {
    var codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(id("add_item"));
    var modifier = (IGlobalLootModifier) codec.decode(json("{\"conditions\": [], \"item\": \"canarioland:pimienta_semilla\"}"));
    // The null context is enough only because the condition list is empty and doApply never reads
    // it.
    ObjectArrayList<ItemStack> loot = modifier.apply(new ObjectArrayList<>(), null);
    assertTrue(loot.size() == 1 && loot.get(0).is(PIMIENTA_SEMILLA.get()));
  }
}
