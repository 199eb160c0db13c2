// DataFixerUpper stand-in: codecs that decode Gson JSON.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
  A decode(JsonObject json);

  // Nothing encodes here, so the getter is not kept.
  default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
