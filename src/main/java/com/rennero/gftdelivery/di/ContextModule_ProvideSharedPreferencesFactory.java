/*
 * Supplies a PreferenceService by calling ApiModule.providePreferenceService and refusing a null
 * result. It is the same type that AppModule_MembersInjector writes into AppModule. get() and the
 * static provideSharedPreferences share one path.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ContextModule_ProvideSharedPreferencesFactory implements Factory<PreferenceService> {
  /**
   * Held by reference, so every get() reaches the same module instance.
   */
  private final ApiModule module;

  public ContextModule_ProvideSharedPreferencesFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public PreferenceService get() {
    return provideSharedPreferences(module);
  }

  public static ContextModule_ProvideSharedPreferencesFactory create(ApiModule module) {
    return new ContextModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * Nothing is cached, so whether callers share one PreferenceService depends on the module.
   */
  public static PreferenceService provideSharedPreferences(ApiModule instance) {
    PreferenceService service = instance.providePreferenceService();
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
