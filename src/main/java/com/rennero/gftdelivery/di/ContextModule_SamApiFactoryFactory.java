/*
 * Creates the SamApi client by passing a Retrofit to ApiModule.provideSamApi and refusing a null
 * result. The Retrofit is pulled from retrofitProvider on each get(). The type does not pin which
 * Retrofit it is, so the wiring that hands over this provider decides the backing instance.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.remote.SamApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ContextModule_SamApiFactoryFactory implements Factory<SamApi> {
  private final ApiModule module;

  /**
   * Resolved on every get(), so the Retrofit is only built when a SamApi is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContextModule_SamApiFactoryFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SamApi get() {
    return samApiFactory(module, retrofitProvider.get());
  }

  public static ContextModule_SamApiFactoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContextModule_SamApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit. Nothing is cached.
   */
  public static SamApi samApiFactory(ApiModule instance, Retrofit retrofit) {
    SamApi api = instance.provideSamApi(retrofit);
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
