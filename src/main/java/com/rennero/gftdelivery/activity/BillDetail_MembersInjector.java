/*
 * Keeps three providers and, on each injectMembers call, calls get() once on each and writes the
 * results into the given activity. Preference service and analytics go through
 * BaseActivity_MembersInjector's static methods, and the scheduler goes through this class's own
 * public injectScheduler, which can also be called by itself with any SchedulerProvider. Neither
 * create nor the constructor calls a provider.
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

/**
 * Sets BillDetail's fields: the BaseActivity pair first, then its own scheduler.
 */
@DaggerGenerated
public final class BillDetail_MembersInjector implements MembersInjector<BillDetail> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BillDetail_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Equivalent to the constructor; a null provider is accepted here and fails with
   * NullPointerException only when injectMembers calls get() on it.
   */
  public static MembersInjector<BillDetail> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BillDetail_MembersInjector(preferenceServiceProvider, firebaseAnalyticsProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(BillDetail instance) {
    // Base-class fields are assigned before the subclass field; all three are set when this
    // returns.
    BaseActivity_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // Runs last, so if either earlier get() or base write throws, the scheduler stays unassigned.
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Direct write: BillDetail.scheduler must stay non-private and match the name in this
   * annotation.
   */
  @InjectedFieldSignature("com.rennero.gftdelivery.activity.BillDetail.scheduler")
  public static void injectScheduler(BillDetail instance, SchedulerProvider scheduler) {
    // Stores the value as passed, null included, replacing any scheduler already there.
    instance.scheduler = scheduler;
  }
}
