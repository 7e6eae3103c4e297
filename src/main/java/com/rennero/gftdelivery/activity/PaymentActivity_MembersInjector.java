/*
 * Injects a PaymentActivity by pulling one value from each of its three stored providers whenever
 * injectMembers is called. The preference service and Firebase analytics land in BaseActivity's
 * fields through that class's injector. The scheduler is written to PaymentActivity's own field by
 * the static helper below. The constructor and create() only store the providers, and nothing is
 * fetched until injection time.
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
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PaymentActivity_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PaymentActivity_MembersInjector(preferenceServiceProvider, firebaseAnalyticsProvider, schedulerProvider);
  }

  /**
   * Providers are read lazily here, not when the injector is built, so creating the injector does
   * not create any dependency.
   */
  @Override
  public void injectMembers(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Static helper callable without an injector. It sets the field directly, so the scheduler field
   * must not be private.
   */
  @InjectedFieldSignature("com.rennero.gftdelivery.activity.PaymentActivity.scheduler")
  public static void injectScheduler(PaymentActivity instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
