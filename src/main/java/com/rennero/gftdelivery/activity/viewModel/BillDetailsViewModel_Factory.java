/*
 * Builds BillDetailsViewModel objects from five providers: a scheduler provider, preference
 * service, Api, DeliveryApi and ConnectApiRepo. The providers are stored at construction and read
 * only when get() runs, so dependencies are resolved per request rather than up front. Both get()
 * and the static newInstance() end in the same constructor call, which keeps the argument order in
 * one place.
 */
package com.rennero.gftdelivery.activity.viewModel;

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.remote.Api;
import com.rennero.gftdelivery.remote.DeliveryApi;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BillDetailsViewModel_Factory implements Factory<BillDetailsViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  public BillDetailsViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.apiProvider = apiProvider;
    this.deliveryApiProvider = deliveryApiProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
  }

  /**
   * Pulls one value from each provider, in field order, and constructs a new view model, so two
   * calls never return the same instance; whether the dependencies are shared depends on how their
   * providers are scoped.
   */
  @Override
  public BillDetailsViewModel get() {
    return newInstance(schedulerProvider.get(), preferenceServiceProvider.get(), apiProvider.get(), deliveryApiProvider.get(), connectApiRepoProvider.get());
  }

  public static BillDetailsViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<DeliveryApi> deliveryApiProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    return new BillDetailsViewModel_Factory(schedulerProvider, preferenceServiceProvider, apiProvider, deliveryApiProvider, connectApiRepoProvider);
  }

  /**
   * Takes ready-made dependencies so a caller can build the view model without providers;
   * parameter order must match the BillDetailsViewModel constructor.
   */
  public static BillDetailsViewModel newInstance(SchedulerProvider schedulerProvider,
      PreferenceService preferenceService, Api api, DeliveryApi deliveryApi,
      ConnectApiRepo connectApiRepo) {
    return new BillDetailsViewModel(schedulerProvider, preferenceService, api, deliveryApi, connectApiRepo);
  }
}
