/*
 * Populates a SessionActivity's injectable fields using three providers captured at construction.
 * The static create() factory just calls the constructor. Every injectMembers call fetches the
 * preference service and Firebase analytics and hands them to BaseActivity's injector for the
 * inherited fields. It then fetches the scheduler and stores it in SessionActivity's own field, in
 * that fixed order.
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
public final class SessionActivity_MembersInjector implements MembersInjector<SessionActivity> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SessionActivity_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SessionActivity> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SessionActivity_MembersInjector(preferenceServiceProvider, firebaseAnalyticsProvider, schedulerProvider);
  }

  /**
   * Repeated calls fetch again from each provider and overwrite the earlier values. Nothing here
   * tracks whether the instance was already injected.
   */
  @Override
  public void injectMembers(SessionActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Direct field write: SessionActivity.scheduler must stay reachable from this package. The
   * annotation names the exact field this method sets.
   */
  @InjectedFieldSignature("com.rennero.gftdelivery.activity.SessionActivity.scheduler")
  public static void injectScheduler(SessionActivity instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
