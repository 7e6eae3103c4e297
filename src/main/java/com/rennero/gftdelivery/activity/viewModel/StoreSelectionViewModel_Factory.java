/*
 * Builds StoreSelectionViewModel objects from four providers: a scheduler provider, Api,
 * preference service and ConnectApiRepo. Unlike most sibling factories, Api comes before the
 * preference service here. The providers are stored until get() resolves them and hands the values
 * to newInstance(), which holds the single constructor call.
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
public final class StoreSelectionViewModel_Factory implements Factory<StoreSelectionViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Api> apiProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  /**
   * Only stores the providers, in the constructor's own parameter order; nothing is resolved yet.
   */
  public StoreSelectionViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<Api> apiProvider, Provider<PreferenceService> preferenceServiceProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiProvider = apiProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
  }

  /**
   * Pulls one value from each provider, in field order, and constructs a new view model on every
   * call.
   */
  @Override
  public StoreSelectionViewModel get() {
    return newInstance(schedulerProvider.get(), apiProvider.get(), preferenceServiceProvider.get(), connectApiRepoProvider.get());
  }

  public static StoreSelectionViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider, Provider<Api> apiProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    return new StoreSelectionViewModel_Factory(schedulerProvider, apiProvider, preferenceServiceProvider, connectApiRepoProvider);
  }

  /**
   * Order is scheduler, Api, preferences, repository, matching the StoreSelectionViewModel
   * constructor; keep it in step if that constructor changes.
   */
  public static StoreSelectionViewModel newInstance(SchedulerProvider schedulerProvider, Api api,
      PreferenceService preferenceService, ConnectApiRepo connectApiRepo) {
    return new StoreSelectionViewModel(schedulerProvider, api, preferenceService, connectApiRepo);
  }
}
