/*
 * Fills an OrderDetails instance's fields from three providers. The providers are stored unchanged
 * by the constructor or by the static create() factory. On each injectMembers call they are
 * queried in order: preference service, analytics, scheduler. The first two values go to fields
 * inherited from BaseActivity via its injector's static methods. The scheduler goes straight into
 * OrderDetails' own field.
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
public final class OrderDetails_MembersInjector implements MembersInjector<OrderDetails> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderDetails_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<OrderDetails> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new OrderDetails_MembersInjector(preferenceServiceProvider, firebaseAnalyticsProvider, schedulerProvider);
  }

  /**
   * Does no null checks, so it sets whatever each provider returns, and a failure inside a
   * provider's get() leaves the later fields unset.
   */
  @Override
  public void injectMembers(OrderDetails instance) {
    BaseActivity_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Writes OrderDetails.scheduler directly, so that field has to remain accessible from this
   * package.
   */
  @InjectedFieldSignature("com.rennero.gftdelivery.activity.OrderDetails.scheduler")
  public static void injectScheduler(OrderDetails instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
