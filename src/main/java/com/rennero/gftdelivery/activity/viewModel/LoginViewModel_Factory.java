/*
 * Builds LoginViewModel objects from three providers: a scheduler provider, ConnectApiRepo and
 * preference service, in that order. get() resolves the providers and passes the values to
 * newInstance(), so the constructor call lives in one place.
 */
package com.rennero.gftdelivery.activity.viewModel;

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public LoginViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  /**
   * Each call resolves all three providers anew and constructs a new LoginViewModel; no instance
   * is cached here.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(schedulerProvider.get(), connectApiRepoProvider.get(), preferenceServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new LoginViewModel_Factory(schedulerProvider, connectApiRepoProvider, preferenceServiceProvider);
  }

  /**
   * Argument order (scheduler, repository, preferences) differs from most of the other view model
   * factories and must track the LoginViewModel constructor exactly.
   */
  public static LoginViewModel newInstance(SchedulerProvider schedulerProvider,
      ConnectApiRepo connectApiRepo, PreferenceService preferenceService) {
    return new LoginViewModel(schedulerProvider, connectApiRepo, preferenceService);
  }
}
