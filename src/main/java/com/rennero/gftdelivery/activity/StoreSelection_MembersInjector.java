/*
 * Sets a StoreSelection's fields from three providers given to the constructor or to the static
 * create() factory. When injectMembers runs, it takes the preference service and the Firebase
 * analytics instance from their providers and sets them through BaseActivity's injector. It then
 * takes the scheduler and assigns it to StoreSelection's own field. The fields are always filled
 * in that order.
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
public final class StoreSelection_MembersInjector implements MembersInjector<StoreSelection> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public StoreSelection_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<StoreSelection> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new StoreSelection_MembersInjector(preferenceServiceProvider, firebaseAnalyticsProvider, schedulerProvider);
  }

  /**
   * Providers are queried on each call, not cached. Injecting twice replaces the three fields with
   * fresh provider results.
   */
  @Override
  public void injectMembers(StoreSelection instance) {
    BaseActivity_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Writes StoreSelection.scheduler without any checks, including for null. The field must be
   * non-private for this assignment to compile.
   */
  @InjectedFieldSignature("com.rennero.gftdelivery.activity.StoreSelection.scheduler")
  public static void injectScheduler(StoreSelection instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
