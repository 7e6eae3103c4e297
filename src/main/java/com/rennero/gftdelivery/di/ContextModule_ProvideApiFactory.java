/*
 * Creates an Api by handing a Retrofit to ApiModule.provideApi and refusing a null result. The
 * Retrofit is pulled from retrofitProvider on each get(), so the wiring that passes this provider
 * decides which Retrofit backs the Api.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.remote.Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ContextModule_ProvideApiFactory implements Factory<Api> {
  private final ApiModule module;

  /**
   * Resolved on every get() rather than in the constructor, so the Retrofit is only built on
   * demand.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContextModule_ProvideApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static ContextModule_ProvideApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContextModule_ProvideApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit. Nothing is cached.
   */
  public static Api provideApi(ApiModule instance, Retrofit retrofit) {
    Api api = instance.provideApi(retrofit);
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
