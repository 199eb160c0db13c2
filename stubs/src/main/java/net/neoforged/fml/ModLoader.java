// Stand-in for NeoForge's loader: starts a mod as a client does, on the stand-in game.
package net.neoforged.fml;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;

import com.google.gson.*;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
  // Blocks, then items, then the rest: sounds and POI types before villager professions.
  public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.SOUND_EVENT,
      BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.TREE_DECORATOR_TYPE, BuiltInRegistries.POINT_OF_INTEREST_TYPE,
      BuiltInRegistries.VILLAGER_PROFESSION, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
  public static final IEventBus MOD_BUS = BusBuilder.builder().build(), GAME_BUS = BusBuilder.builder().build();
  public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
  private static MinecraftServer server;

  // Loads the mod beside META-INF/neoforge.mods.toml, once, then starts a server.
  public static synchronized MinecraftServer load() throws Exception {
    if (server != null) {
      return server;
    }
    Path root = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
    List<Class<?>> classes = new ArrayList<>();
    try (Stream<Path> files = Files.walk(root)) {
      for (String name : files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).toList()) {
        classes.add(Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'), false, ModLoader.class.getClassLoader()));
      }
    }
    for (Class<?> type : classes) {
      if (type.isAnnotationPresent(Mod.class)) {
        // Only a constructor taking just the IEventBus is tried; NeoForge also accepts
        // ModContainer and Dist arguments.
        type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
      }
    }
    for (Class<?> type : classes) {
      // The annotation's dist and modid are not checked in this stub; NeoForge registers a
      // subscriber only for the matching side and mod.
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      if (subscriber != null) {
        (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).register(type);
      }
    }
    REGISTRIES.forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
    MOD_BUS.post(new FMLCommonSetupEvent());
    MOD_BUS.post(new FMLClientSetupEvent());
    MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));

    Registry<Biome> biomes = new Registry<>(Registries.BIOME);
    for (String biome : List.of("plains", "desert", "nether_wastes", "the_end")) {
      biomes.register(ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(biome)), new Biome());
    }
    Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
    enchantments.register(Enchantments.SILK_TOUCH, new Enchantment());
    enchantments.register(Enchantments.FORTUNE, new Enchantment());
    Registry<ConfiguredFeature<?, ?>> configured = readData(root, Registries.CONFIGURED_FEATURE, ConfiguredFeature::new);
    Registry<PlacedFeature> placed = readData(root, Registries.PLACED_FEATURE, json -> new PlacedFeature(configured.getOrThrow(
        ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.parse(json.get("feature").getAsString())))));
    server = new MinecraftServer(List.of(biomes, enchantments, configured, placed));
    GAME_BUS.post(new ServerAboutToStartEvent(server));
    return server;
  }

  // One entry per data/<namespace>/<registry path>/<name>.json.
  private static <T> Registry<T> readData(Path root, ResourceKey<Registry<T>> key, Function<JsonObject, T> reader) throws Exception {
    Registry<T> registry = new Registry<>(key);
    try (Stream<Path> files = Files.walk(root.resolve("data"))) {
      for (Path file : files.filter(path -> path.getParent().endsWith(key.location().getPath())).toList()) {
        registry.register(ResourceKey.create(key, ResourceLocation.fromNamespaceAndPath(file.getName(root.getNameCount() + 1).toString(),
            file.getFileName().toString().replace(".json", ""))), reader.apply(JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
      }
    }
    return registry;
  }

  // A player's block break: the event, the block removed, then playerDestroy with the tool.
  public static void breakBlock(ServerLevel level, BlockPos pos, Player player, ItemStack tool) {
    BlockState state = level.getBlockState(pos);
    if (!GAME_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled()) {
      level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
      state.getBlock().playerDestroy(level, player, pos, state, null, tool);
    }
  }

  public static void main(String[] args) throws Exception {
    load();
    for (Registry<?> registry : REGISTRIES) {
      System.out.println(registry.key().location() + ": " + registry.entrySet().stream().map(entry -> entry.getKey().location()).toList());
    }
    for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet().stream().map(Map.Entry::getValue).toList()) {
      System.out.println("tab " + tab.getDisplayName().getString() + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem())
          + ": " + tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
    }
    RENDERERS.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + renderer.create(null).getClass().getSimpleName()));
    for (var block : BuiltInRegistries.BLOCK.entrySet()) {
      System.out.println("render layer " + block.getKey().location() + ": " + ItemBlockRenderTypes.getChunkRenderType(block.getValue().defaultBlockState()).name());
    }
  }
}
