// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public class MinecraftServer {
  private final RegistryAccess.Frozen registryAccess;

  public MinecraftServer(List<Registry<?>> registries) {
    this.registryAccess = new RegistryAccess.Frozen() {
      @Override
        public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
        return registries.stream().filter(registry -> registry.key().equals(key)).map(registry -> (Registry<E>) registry).findFirst();
      }
    };
  }

  public RegistryAccess.Frozen registryAccess() { return registryAccess; }
}
