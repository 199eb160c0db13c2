// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  private final ResourceKey<R> key;
  private Holder<R> holder;

  protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
  void bind(Holder<R> registered) { this.holder = registered; }

  @Override
  public R value() {
    // Only a bind from DeferredRegister resolves this; NeoForge's holder can also look its key up
    // in the registry lazily.
    if (holder == null) { throw new IllegalStateException("Trying to access unbound value: " + key); }
    return holder.value();
  }

  @Override
  public T get() { return (T) value(); }
  public ResourceKey<R> getKey() { return key; }
}
