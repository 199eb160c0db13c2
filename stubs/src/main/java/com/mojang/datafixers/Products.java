// DataFixerUpper stand-in: codecs that decode Gson JSON.
package com.mojang.datafixers;

import java.util.function.*;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
  record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
    public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) { return new P2<>(t1, t2); }

    /**
     * The instance argument is ignored; every field decodes from the same JSON object.
     */
    public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function<T1, R> function) {
      return new RecordCodecBuilder<>(json -> function.apply(t1.decoder().decode(json)));
    }
  }

  record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
    public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, R> function) {
      return new RecordCodecBuilder<>(json -> function.apply(t1.decoder().decode(json), t2.decoder().decode(json)));
    }
  }
}
