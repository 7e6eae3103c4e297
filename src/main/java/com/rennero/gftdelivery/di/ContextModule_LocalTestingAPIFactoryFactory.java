/*
 * Creates an UploadPod by passing a Retrofit to ApiModule.provideUploadPod and refusing a null
 * result. The Retrofit comes from retrofitProvider on each get(). Since the parameter is a bare
 * Retrofit, the wiring that supplies the provider decides which Retrofit the UploadPod is built
 * on.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.remote.UploadPod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ContextModule_LocalTestingAPIFactoryFactory implements Factory<UploadPod> {
  private final ApiModule module;

  /**
   * Resolved on every get(), so the Retrofit is only built when an UploadPod is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContextModule_LocalTestingAPIFactoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadPod get() {
    return localTestingAPIFactory(module, retrofitProvider.get());
  }

  public static ContextModule_LocalTestingAPIFactoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContextModule_LocalTestingAPIFactoryFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit. Nothing is cached.
   */
  public static UploadPod localTestingAPIFactory(ApiModule instance, Retrofit retrofit) {
    UploadPod pod = instance.provideUploadPod(retrofit);
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(pod);
    return pod;
  }
}
