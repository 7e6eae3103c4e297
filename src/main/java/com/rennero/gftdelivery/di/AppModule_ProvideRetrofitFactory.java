/*
 * Supplies a Retrofit by calling AppModule.provideRetrofit and refusing a null result. get()
 * forwards to the static provideRetrofit so both entry points behave the same.
 */
package com.rennero.gftdelivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Held by reference and never replaced, so each get() calls the same module instance.
   */
  private final AppModule module;

  public AppModule_ProvideRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitFactory(module);
  }

  /**
   * Nothing is cached, so repeated calls repeat the module call.
   */
  public static Retrofit provideRetrofit(AppModule instance) {
    Retrofit retrofit = instance.provideRetrofit();
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
