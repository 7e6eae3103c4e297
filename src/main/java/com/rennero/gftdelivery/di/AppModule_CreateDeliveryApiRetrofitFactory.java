/*
 * Supplies the Retrofit used for the delivery API by calling AppModule.provideDeliveryRetrofit and
 * refusing a null result. get() forwards to the static createDeliveryApiRetrofit, so callers that
 * already hold the module can use either entry point.
 */
package com.rennero.gftdelivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppModule_CreateDeliveryApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Held by reference and never replaced, so each get() calls the same module instance.
   */
  private final AppModule module;

  public AppModule_CreateDeliveryApiRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return createDeliveryApiRetrofit(module);
  }

  public static AppModule_CreateDeliveryApiRetrofitFactory create(AppModule module) {
    return new AppModule_CreateDeliveryApiRetrofitFactory(module);
  }

  /**
   * Nothing is cached, so every call asks the module again.
   */
  public static Retrofit createDeliveryApiRetrofit(AppModule instance) {
    Retrofit retrofit = instance.provideDeliveryRetrofit();
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
