// NeoForge stand-in.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
  // No condition types exist here: only an empty list decodes.
  Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> {
    // NeoForge instead decodes each entry as a loot condition rather than rejecting it.
    if (!json.getAsJsonArray().isEmpty()) { throw new IllegalArgumentException("Unknown loot condition in " + json); }
    return new LootItemCondition[0];
  };
  ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
  MapCodec<? extends IGlobalLootModifier> codec();
}
