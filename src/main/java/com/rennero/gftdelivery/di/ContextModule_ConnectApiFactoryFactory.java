/*
 * Creates the DeliveryApi client by passing a Retrofit to ApiModule.provideDeliveryApi and
 * refusing a null result. The Retrofit is pulled from retrofitProvider on each get(). Because the
 * parameter is a bare Retrofit, the wiring that supplies the provider decides which Retrofit the
 * client is built on.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.remote.DeliveryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ContextModule_ConnectApiFactoryFactory implements Factory<DeliveryApi> {
  private final ApiModule module;

  /**
   * Resolved on every get(), so no Retrofit is built until a DeliveryApi is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContextModule_ConnectApiFactoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryApi get() {
    return connectApiFactory(module, retrofitProvider.get());
  }

  public static ContextModule_ConnectApiFactoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContextModule_ConnectApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit. Nothing is cached.
   */
  public static DeliveryApi connectApiFactory(ApiModule instance, Retrofit retrofit) {
    DeliveryApi api = instance.provideDeliveryApi(retrofit);
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
