/*
 * Builds CheckoutViewModel objects from four providers: a scheduler provider, preference service,
 * Api and ConnectApiRepo. The constructor and create() only store the providers; get() resolves
 * them and hands the results to newInstance(), which is the single place the view model
 * constructor is called.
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
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public CheckoutViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.apiProvider = apiProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
  }

  /**
   * Reads each provider once, in field order, and returns a freshly constructed view model on
   * every call.
   */
  @Override
  public CheckoutViewModel get() {
    return newInstance(schedulerProvider.get(), preferenceServiceProvider.get(), apiProvider.get(), connectApiRepoProvider.get());
  }

  public static CheckoutViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    return new CheckoutViewModel_Factory(schedulerProvider, preferenceServiceProvider, apiProvider, connectApiRepoProvider);
  }

  /**
   * Parameter order mirrors the CheckoutViewModel constructor; a caller with the dependencies
   * already in hand can use this and skip the providers.
   */
  public static CheckoutViewModel newInstance(SchedulerProvider schedulerProvider,
      PreferenceService preferenceService, Api api, ConnectApiRepo connectApiRepo) {
    return new CheckoutViewModel(schedulerProvider, preferenceService, api, connectApiRepo);
  }
}
