// NeoForge stand-in.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
  /**
   * Runs the work at once on the calling thread, unlike NeoForge, which queues it for the main
   * thread.
   */
  public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }
}
