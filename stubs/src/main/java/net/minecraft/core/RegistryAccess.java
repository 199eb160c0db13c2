// Minecraft stand-in.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
  <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

  default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
    return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
  }

  default <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
    return registryOrThrow(key);
  }

  interface Frozen extends RegistryAccess {
  }
}
