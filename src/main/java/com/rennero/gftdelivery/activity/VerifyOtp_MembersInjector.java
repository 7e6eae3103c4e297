/*
 * Fills a VerifyOtp's injectable fields from three providers held since construction.
 * injectMembers gets each value in turn. It delegates the preference service and Firebase
 * analytics fields, inherited from BaseActivity, to that class's injector. It then assigns the
 * scheduler declared on VerifyOtp itself. create() is a thin static factory over the constructor.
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
public final class VerifyOtp_MembersInjector implements MembersInjector<VerifyOtp> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VerifyOtp_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<VerifyOtp> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new VerifyOtp_MembersInjector(preferenceServiceProvider, firebaseAnalyticsProvider, schedulerProvider);
  }

  /**
   * Each invocation calls every provider's get() once, in this order, and overwrites any values
   * already present.
   */
  @Override
  public void injectMembers(VerifyOtp instance) {
    BaseActivity_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Static field setter usable without an injector instance. It assigns directly, so
   * VerifyOtp.scheduler must not be private.
   */
  @InjectedFieldSignature("com.rennero.gftdelivery.activity.VerifyOtp.scheduler")
  public static void injectScheduler(VerifyOtp instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
