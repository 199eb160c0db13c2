// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
  private final Item item;
  private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
  private int count;

  public ItemStack(ItemLike item) { this(item, 1); }

  public ItemStack(ItemLike item, int count) {
    this.item = item.asItem();
    this.count = count;
  }

  public Item getItem() { return item; }
  public int getCount() { return count; }
  public boolean is(Item other) { return item == other; }
  public void shrink(int amount) { count -= amount; }

  /**
   * Drops enchantments in this stub; Minecraft's copy keeps them.
   */
  public ItemStack copyWithCount(int newCount) { return new ItemStack(item, newCount); }

  public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
  public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
