/*
 * Fills BaseActivity's preference service and analytics fields. The instance keeps two providers,
 * and injectMembers asks each for a value at injection time, so every injection gets whatever the
 * provider yields then. The static injectors do the writes, so they can be used without an
 * instance of this class.
 */
package com.rennero.gftdelivery.base.view;

import com.rennero.gftdelivery.utils.PreferenceService;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the two fields every BaseActivity has; the subclasses' injectors call the static methods.
 */
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BaseActivity_MembersInjector(Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Stores both providers unchanged; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BaseActivity_MembersInjector(preferenceServiceProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The preference service is set before analytics.
    injectPreferenceService(instance, preferenceServiceProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.base.view.BaseActivity.preferenceService")
  public static void injectPreferenceService(BaseActivity instance,
      PreferenceService preferenceService) {
    // Goes through the setter, so any logic in it runs. The analytics field below is written
    // directly, which needs that field to stay non-private.
    instance.setPreferenceService(preferenceService);
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.base.view.BaseActivity.firebaseAnalytics")
  public static void injectFirebaseAnalytics(BaseActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
