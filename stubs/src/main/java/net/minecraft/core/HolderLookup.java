// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
  interface RegistryLookup<T> extends HolderLookup<T> {
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);
  }
}
