// DataFixerUpper stand-in: codecs that decode Gson JSON.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;

public record RecordCodecBuilder<O, F>(MapCodec<F> decoder) {
  public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
    return builder.apply(new Instance<>()).decoder();
  }

  /**
   * Only a one-field group exists here, unlike DataFixerUpper's many group overloads.
   */
  public static final class Instance<O> {
    public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new Products.P1<>(t1); }
  }
}
