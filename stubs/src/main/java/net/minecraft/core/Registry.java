// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

import com.mojang.serialization.Codec;
import net.minecraft.resources.*;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();

  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  public ResourceKey<? extends Registry<T>> key() { return key; }

  /**
   * Registering a key twice silently replaces the entry here, whereas Minecraft's registry rejects
   * duplicate keys and frozen registries.
   */
  public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
    Holder.Reference<T> reference = new Holder.Reference<>(entryKey, value);
    byKey.put(entryKey, reference);
    return reference;
  }

  public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entryKey) { return Optional.ofNullable(byKey.get(entryKey)); }

  @Override
  public Holder.Reference<T> getOrThrow(ResourceKey<T> entryKey) {
    return getHolder(entryKey).orElseThrow(() -> new IllegalStateException("Missing key in " + key + ": " + entryKey));
  }

  public T get(ResourceLocation name) { return getHolder(ResourceKey.create(key, name)).map(Holder::value).orElse(null); }

  public ResourceLocation getKey(T value) {
    return byKey.values().stream().filter(ref -> ref.value() == value).map(ref -> ref.key().location()).findFirst().orElse(null);
  }

  public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
    Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();
    byKey.forEach((entryKey, reference) -> entries.put(entryKey, reference.value()));
    return entries.entrySet();
  }

  public Codec<T> byNameCodec() {
    return json -> Optional.ofNullable(get(ResourceLocation.parse(json.getAsString())))
        .orElseThrow(() -> new IllegalArgumentException("Unknown registry key in " + key.location() + ": " + json));
  }
}
