// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * Every registry starts empty here, unlike Minecraft, where bootstrap fills them with vanilla
 * entries and freezes them.
 */
public class BuiltInRegistries {
  public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
  public static final Registry<Item> ITEM = registry("item");
  public static final Registry<SoundEvent> SOUND_EVENT = registry("sound_event");
  public static final Registry<MobEffect> MOB_EFFECT = registry("mob_effect");
  public static final Registry<EntityType<?>> ENTITY_TYPE = registry("entity_type");
  public static final Registry<TreeDecoratorType<?>> TREE_DECORATOR_TYPE = registry("worldgen/tree_decorator_type");
  public static final Registry<PoiType> POINT_OF_INTEREST_TYPE = registry("point_of_interest_type");
  public static final Registry<VillagerProfession> VILLAGER_PROFESSION = registry("villager_profession");
  public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);

  private static <T> Registry<T> registry(String name) { return new Registry<>(Registries.createRegistryKey(name)); }
}
