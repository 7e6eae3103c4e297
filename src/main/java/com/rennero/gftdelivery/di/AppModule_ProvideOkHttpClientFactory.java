/*
 * Supplies an OkHttpClient by calling AppModule.provideOkHttpClient and refusing a null result.
 * get() forwards to the static provideOkHttpClient, so callers that already hold the module can
 * use either entry point.
 */
package com.rennero.gftdelivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Held by reference and never replaced, so each get() calls the same module instance.
   */
  private final AppModule module;

  public AppModule_ProvideOkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module) {
    return new AppModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Nothing is cached, so each call builds or fetches the client from the module again.
   */
  public static OkHttpClient provideOkHttpClient(AppModule instance) {
    OkHttpClient client = instance.provideOkHttpClient();
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
