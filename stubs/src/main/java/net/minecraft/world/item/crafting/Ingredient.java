// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
  private final List<Item> items;

  private Ingredient(List<Item> items) { this.items = items; }

  public static Ingredient of(ItemLike... items) {
    return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
  }

  @Override
  public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}
