/*
 * Builds SessionViewModel objects from three providers: preference service, Api and
 * ConnectApiRepo. It is the one factory here with no SchedulerProvider. get() resolves the
 * providers and calls newInstance(), which alone invokes the constructor.
 */
package com.rennero.gftdelivery.activity.viewModel;

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.remote.Api;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  public SessionViewModel_Factory(Provider<PreferenceService> preferenceServiceProvider,
      Provider<Api> apiProvider, Provider<ConnectApiRepo> connectApiRepoProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.apiProvider = apiProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
  }

  /**
   * Resolves all three providers each time and returns a new SessionViewModel per call.
   */
  @Override
  public SessionViewModel get() {
    return newInstance(preferenceServiceProvider.get(), apiProvider.get(), connectApiRepoProvider.get());
  }

  public static SessionViewModel_Factory create(
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    return new SessionViewModel_Factory(preferenceServiceProvider, apiProvider, connectApiRepoProvider);
  }

  /**
   * Parameter order must match the SessionViewModel constructor; with no scheduler argument, any
   * threading is left to that class.
   */
  public static SessionViewModel newInstance(PreferenceService preferenceService, Api api,
      ConnectApiRepo connectApiRepo) {
    return new SessionViewModel(preferenceService, api, connectApiRepo);
  }
}
