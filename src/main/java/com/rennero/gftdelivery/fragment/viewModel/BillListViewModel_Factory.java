/*
 * Builds BillListViewModel instances for Dagger from four dependencies: a scheduler provider, a
 * preference service, the API and ConnectApiRepo. The constructor, or create, stores one Provider
 * per dependency. get asks each provider at call time and hands the results to newInstance, which
 * calls the ViewModel constructor directly. get, create and newInstance all pass arguments in the
 * constructor's order, so a change to that constructor's parameters needs the same change in all
 * three.
 */
package com.rennero.gftdelivery.fragment.viewModel;

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.remote.Api;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BillListViewModel_Factory implements Factory<BillListViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  public BillListViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.apiProvider = apiProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
  }

  @Override
  public BillListViewModel get() {
    // The providers are queried on every call, so each get builds a new ViewModel from whatever
    // those providers return at that moment.
    return newInstance(schedulerProvider.get(), preferenceServiceProvider.get(), apiProvider.get(), connectApiRepoProvider.get());
  }

  public static BillListViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Api> apiProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider) {
    return new BillListViewModel_Factory(schedulerProvider, preferenceServiceProvider, apiProvider, connectApiRepoProvider);
  }

  public static BillListViewModel newInstance(SchedulerProvider schedulerProvider,
      PreferenceService preferenceService, Api api, ConnectApiRepo connectApiRepo) {
    return new BillListViewModel(schedulerProvider, preferenceService, api, connectApiRepo);
  }
}
