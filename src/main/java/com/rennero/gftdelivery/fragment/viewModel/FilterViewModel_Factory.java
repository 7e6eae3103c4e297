/*
 * Builds FilterViewModel instances for Dagger from a scheduler provider, ConnectApiRepo and a
 * preference service. The constructor, or create, stores one Provider for each. get asks each
 * provider at call time and passes the results to newInstance, which calls the constructor
 * directly. This order differs from the other ViewModel factories, with the repository second and
 * preferences last, and it must match FilterViewModel's constructor.
 */
package com.rennero.gftdelivery.fragment.viewModel;

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public FilterViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public FilterViewModel get() {
    // Each call queries all three providers again and returns a new ViewModel.
    return newInstance(schedulerProvider.get(), connectApiRepoProvider.get(), preferenceServiceProvider.get());
  }

  public static FilterViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new FilterViewModel_Factory(schedulerProvider, connectApiRepoProvider, preferenceServiceProvider);
  }

  public static FilterViewModel newInstance(SchedulerProvider schedulerProvider,
      ConnectApiRepo connectApiRepo, PreferenceService preferenceService) {
    return new FilterViewModel(schedulerProvider, connectApiRepo, preferenceService);
  }
}
