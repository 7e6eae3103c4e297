/*
 * Builds a SamApiRepo by passing a SamApi to ApiModule.provideRepository and refusing a null
 * result. The SamApi is resolved from apiProvider on each get(), so the repository is built on
 * whichever client that provider yields at the time.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.activity.repository.SamApiRepo;
import com.rennero.gftdelivery.remote.SamApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_ProvideRegisterationRepositoryFactory implements Factory<SamApiRepo> {
  private final ApiModule module;

  /**
   * Resolved on every get(), so the SamApi is not created until a repository is requested.
   */
  private final Provider<SamApi> apiProvider;

  public ContextModule_ProvideRegisterationRepositoryFactory(ApiModule module,
      Provider<SamApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SamApiRepo get() {
    return provideRegisterationRepository(module, apiProvider.get());
  }

  public static ContextModule_ProvideRegisterationRepositoryFactory create(ApiModule module,
      Provider<SamApi> apiProvider) {
    return new ContextModule_ProvideRegisterationRepositoryFactory(module, apiProvider);
  }

  /**
   * Static entry point for callers that already hold a SamApi. Nothing is cached, so each call
   * yields whatever the module returns.
   */
  public static SamApiRepo provideRegisterationRepository(ApiModule instance, SamApi api) {
    SamApiRepo repo = instance.provideRepository(api);
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
