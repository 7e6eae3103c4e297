/*
 * Supplies a Retrofit by calling AppModule.provideLocalTestingRetrofit and refusing a null result.
 * get() and the static createDeliveryApiRetrofitsforLocal share one path, so callers that already
 * hold the module can use either entry point.
 */
package com.rennero.gftdelivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppModule_CreateDeliveryApiRetrofitsforLocalFactory implements Factory<Retrofit> {
  /**
   * Held by reference and never replaced, so each get() calls the same module instance.
   */
  private final AppModule module;

  public AppModule_CreateDeliveryApiRetrofitsforLocalFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return createDeliveryApiRetrofitsforLocal(module);
  }

  public static AppModule_CreateDeliveryApiRetrofitsforLocalFactory create(AppModule module) {
    return new AppModule_CreateDeliveryApiRetrofitsforLocalFactory(module);
  }

  /**
   * Nothing is cached here, so every call asks the module again for a Retrofit.
   */
  public static Retrofit createDeliveryApiRetrofitsforLocal(AppModule instance) {
    Retrofit retrofit = instance.provideLocalTestingRetrofit();
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
