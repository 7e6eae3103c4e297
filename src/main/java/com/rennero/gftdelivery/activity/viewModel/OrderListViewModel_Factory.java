/*
 * Builds OrderListViewModel objects from four providers: a scheduler provider, preference service,
 * Api and ConnectApiRepo. The providers are held until get() resolves them; get() then delegates
 * to newInstance(), so only one line calls the view model constructor.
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
public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  /**
   * Stores the providers as given, without resolving them.
   */
  public OrderListViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.apiProvider = apiProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
  }

  /**
   * Reads every provider once, in field order, and returns a newly constructed OrderListViewModel
   * on each call.
   */
  @Override
  public OrderListViewModel get() {
    return newInstance(schedulerProvider.get(), preferenceServiceProvider.get(), apiProvider.get(), connectApiRepoProvider.get());
  }

  public static OrderListViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    return new OrderListViewModel_Factory(schedulerProvider, preferenceServiceProvider, apiProvider, connectApiRepoProvider);
  }

  /**
   * Parameter order must match the OrderListViewModel constructor; usable directly when the
   * dependencies already exist.
   */
  public static OrderListViewModel newInstance(SchedulerProvider schedulerProvider,
      PreferenceService preferenceService, Api api, ConnectApiRepo connectApiRepo) {
    return new OrderListViewModel(schedulerProvider, preferenceService, api, connectApiRepo);
  }
}
