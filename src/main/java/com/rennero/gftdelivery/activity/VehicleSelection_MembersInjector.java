/*
 * Injects a VehicleSelection's fields: two declared on BaseActivity and one declared on
 * VehicleSelection. The three providers are stored by the constructor or create() and read only
 * when injectMembers runs. The preference service and analytics are set first through
 * BaseActivity's static injector methods, then the scheduler through this class's static helper. A
 * single call reads each provider once.
 */
package com.rennero.gftdelivery.activity;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.base.view.BaseActivity_MembersInjector;
import com.rennero.gftdelivery.utils.PreferenceService;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleSelection_MembersInjector implements MembersInjector<VehicleSelection> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VehicleSelection_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<VehicleSelection> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new VehicleSelection_MembersInjector(preferenceServiceProvider, firebaseAnalyticsProvider, schedulerProvider);
  }

  /**
   * If a provider's get() throws, the fields after it in this sequence keep their previous values.
   */
  @Override
  public void injectMembers(VehicleSelection instance) {
    BaseActivity_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * The annotation records the target field, and the body sets it directly, so
   * VehicleSelection.scheduler must stay accessible from this package.
   */
  @InjectedFieldSignature("com.rennero.gftdelivery.activity.VehicleSelection.scheduler")
  public static void injectScheduler(VehicleSelection instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
