/*
 * Fills the fields of a LoginFragmnets: the preference service and analytics fields, written
 * through BaseActivity_MembersInjector's static helpers, and its own scheduler field, written
 * here. Each of the three providers is read once per injectMembers call.
 */
package com.rennero.gftdelivery.fragment;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.base.view.BaseActivity_MembersInjector;
import com.rennero.gftdelivery.utils.PreferenceService;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginFragmnets_MembersInjector implements MembersInjector<LoginFragmnets> {
  /**
   * Providers, not values, are kept, so each injection gets whatever its binding yields at that
   * time.
   */
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginFragmnets_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<LoginFragmnets> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LoginFragmnets_MembersInjector(preferenceServiceProvider, firebaseAnalyticsProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(LoginFragmnets instance) {
    // Fields set through BaseActivity_MembersInjector are filled first, by delegating to its
    // helpers rather than assigning them here.
    BaseActivity_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The class's own field comes last; each step writes a different field, so the order matters
    // only if a provider's get() has side effects.
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.fragment.LoginFragmnets.scheduler")
  public static void injectScheduler(LoginFragmnets instance, SchedulerProvider scheduler) {
    // Direct field assignment, so scheduler must be visible in this package.
    instance.scheduler = scheduler;
  }
}
