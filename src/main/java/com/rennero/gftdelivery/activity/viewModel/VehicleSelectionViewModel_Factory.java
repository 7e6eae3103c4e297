/*
 * Builds VehicleSelectionViewModel instances for Dagger from four held providers: scheduler, Api,
 * PreferenceService and ConnectApiRepo. Each get() call asks every provider for a value and hands
 * the four to newInstance, which is the plain constructor call. create() only wraps the providers
 * in a new factory.
 */
package com.rennero.gftdelivery.activity.viewModel;

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.remote.Api;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleSelectionViewModel_Factory implements Factory<VehicleSelectionViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Api> apiProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  public VehicleSelectionViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<Api> apiProvider, Provider<PreferenceService> preferenceServiceProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiProvider = apiProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
  }

  @Override
  public VehicleSelectionViewModel get() {
    // Providers are resolved here, at call time rather than at construction, so each ViewModel
    // receives whatever instance each binding's scope yields now. The argument order must match
    // the constructor's parameter order.
    return newInstance(schedulerProvider.get(), apiProvider.get(), preferenceServiceProvider.get(), connectApiRepoProvider.get());
  }

  public static VehicleSelectionViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider, Provider<Api> apiProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    // Each call returns a new factory; nothing is cached here.
    return new VehicleSelectionViewModel_Factory(schedulerProvider, apiProvider, preferenceServiceProvider, connectApiRepoProvider);
  }

  /**
   * Usable directly when the four dependencies are already resolved, skipping the providers.
   */
  public static VehicleSelectionViewModel newInstance(SchedulerProvider schedulerProvider, Api api,
      PreferenceService preferenceService, ConnectApiRepo connectApiRepo) {
    return new VehicleSelectionViewModel(schedulerProvider, api, preferenceService, connectApiRepo);
  }
}
