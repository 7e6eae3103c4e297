/*
 * Builds OrderDetailsViewModel objects from four providers: a scheduler provider, preference
 * service, Api and DeliveryApi, with no ConnectApiRepo. Providers are kept until get() resolves
 * them and passes the values through newInstance(), which holds the only constructor call.
 */
package com.rennero.gftdelivery.activity.viewModel;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.remote.Api;
import com.rennero.gftdelivery.remote.DeliveryApi;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DeliveryApi> deliveryApiProvider;

  /**
   * Only stores the providers; none is invoked until get().
   */
  public OrderDetailsViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<DeliveryApi> deliveryApiProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.apiProvider = apiProvider;
    this.deliveryApiProvider = deliveryApiProvider;
  }

  /**
   * Resolves each provider once, in field order, and constructs a new view model, so repeated
   * calls yield distinct instances.
   */
  @Override
  public OrderDetailsViewModel get() {
    return newInstance(schedulerProvider.get(), preferenceServiceProvider.get(), apiProvider.get(), deliveryApiProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<DeliveryApi> deliveryApiProvider) {
    return new OrderDetailsViewModel_Factory(schedulerProvider, preferenceServiceProvider, apiProvider, deliveryApiProvider);
  }

  /**
   * Lets a caller build the view model from plain values; parameter order must follow the
   * OrderDetailsViewModel constructor.
   */
  public static OrderDetailsViewModel newInstance(SchedulerProvider schedulerProvider,
      PreferenceService preferenceService, Api api, DeliveryApi deliveryApi) {
    return new OrderDetailsViewModel(schedulerProvider, preferenceService, api, deliveryApi);
  }
}
