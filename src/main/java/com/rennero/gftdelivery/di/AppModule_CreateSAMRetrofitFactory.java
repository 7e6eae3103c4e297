/*
 * Builds a Retrofit from an OkHttpClient by passing the client to AppModule.provideSamRetrofit and
 * refusing a null result. On each get(), the client is pulled from okHttpClientProvider first and
 * only then handed to the module. As a result, a failure while building the client stops the call
 * before the module runs.
 */
package com.rennero.gftdelivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppModule_CreateSAMRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  /**
   * Resolved on every get() rather than once in the constructor, so the client is created lazily.
   * Whether each call gets a new client depends on the provider passed in.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_CreateSAMRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return createSAMRetrofit(module, okHttpClientProvider.get());
  }

  public static AppModule_CreateSAMRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_CreateSAMRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Static entry point for callers that already hold a client.
   */
  public static Retrofit createSAMRetrofit(AppModule instance, OkHttpClient okHttpClient) {
    Retrofit retrofit = instance.provideSamRetrofit(okHttpClient);
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
