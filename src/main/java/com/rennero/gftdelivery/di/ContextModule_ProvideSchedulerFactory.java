/*
 * Supplies the SchedulerProvider by calling ApiModule.provideBaseRepo and refusing a null result.
 * get() forwards to the static provideScheduler, so both entry points behave the same.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ContextModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * Held by reference, so every get() reaches the same module instance.
   */
  private final ApiModule module;

  public ContextModule_ProvideSchedulerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideScheduler(module);
  }

  public static ContextModule_ProvideSchedulerFactory create(ApiModule module) {
    return new ContextModule_ProvideSchedulerFactory(module);
  }

  /**
   * Nothing is cached, so sharing a single scheduler source depends on the module.
   */
  public static SchedulerProvider provideScheduler(ApiModule instance) {
    SchedulerProvider scheduler = instance.provideBaseRepo();
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
