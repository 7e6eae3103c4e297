/*
 * Builds OtpViewModel objects from four providers: a scheduler provider, preference service,
 * ConnectApiRepo and SamApi. This is the one view model here that takes SamApi, and it takes no
 * Api. get() resolves the providers and forwards the values to newInstance(), the single place the
 * constructor is called.
 */
package com.rennero.gftdelivery.activity.viewModel;

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.remote.SamApi;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  private final Provider<SamApi> samApiProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public OtpViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider, Provider<SamApi> samApiProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
    this.samApiProvider = samApiProvider;
  }

  /**
   * Resolves each provider once, in field order, and constructs a new OtpViewModel, so no two
   * calls share an instance.
   */
  @Override
  public OtpViewModel get() {
    return newInstance(schedulerProvider.get(), preferenceServiceProvider.get(), connectApiRepoProvider.get(), samApiProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider, Provider<SamApi> samApiProvider) {
    return new OtpViewModel_Factory(schedulerProvider, preferenceServiceProvider, connectApiRepoProvider, samApiProvider);
  }

  /**
   * Parameter order (scheduler, preferences, repository, SamApi) must track the OtpViewModel
   * constructor.
   */
  public static OtpViewModel newInstance(SchedulerProvider schedulerProvider,
      PreferenceService preferenceService, ConnectApiRepo connectApiRepo, SamApi samApi) {
    return new OtpViewModel(schedulerProvider, preferenceService, connectApiRepo, samApi);
  }
}
