/*
 * Builds SettingViewModel instances for Dagger from three held providers: scheduler,
 * ConnectApiRepo and PreferenceService. Each get() call asks every provider for a value and passes
 * them to newInstance, which calls the constructor directly. create() only wraps the providers in
 * a new factory.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels;

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectApiRepo> connectApiRepoProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public SettingViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.connectApiRepoProvider = connectApiRepoProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public SettingViewModel get() {
    // Providers are resolved per call, so scoped bindings decide whether instances are shared. The
    // argument order here differs from the Vehicle factory and must follow this constructor's own
    // parameter order.
    return newInstance(schedulerProvider.get(), connectApiRepoProvider.get(), preferenceServiceProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectApiRepo> connectApiRepoProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    // Each call returns a new factory; nothing is cached here.
    return new SettingViewModel_Factory(schedulerProvider, connectApiRepoProvider, preferenceServiceProvider);
  }

  /**
   * Usable directly when the three dependencies are already resolved.
   */
  public static SettingViewModel newInstance(SchedulerProvider schedulerProvider,
      ConnectApiRepo connectApiRepo, PreferenceService preferenceService) {
    return new SettingViewModel(schedulerProvider, connectApiRepo, preferenceService);
  }
}
