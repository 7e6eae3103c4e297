/*
 * Supplies FirebaseAnalytics by calling ApiModule.provideFirebaseAnalytics, which takes no inputs,
 * and refusing a null result. get() and the static provideAnalytics share one path.
 */
package com.rennero.gftdelivery.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ContextModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  /**
   * Held by reference, so every get() reaches the same module instance.
   */
  private final ApiModule module;

  public ContextModule_ProvideAnalyticsFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideAnalytics(module);
  }

  public static ContextModule_ProvideAnalyticsFactory create(ApiModule module) {
    return new ContextModule_ProvideAnalyticsFactory(module);
  }

  /**
   * Nothing is cached here, so sharing one analytics object is up to the module.
   */
  public static FirebaseAnalytics provideAnalytics(ApiModule instance) {
    FirebaseAnalytics analytics = instance.provideFirebaseAnalytics();
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}
