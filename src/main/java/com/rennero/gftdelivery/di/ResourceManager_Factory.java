/*
 * Builds an AppContextHolder through its constructor from a Context resolved on every get(). No
 * null check is applied to the result, because a constructor call cannot return null.
 */
package com.rennero.gftdelivery.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResourceManager_Factory implements Factory<AppContextHolder> {
  /**
   * Resolved per get(), so each AppContextHolder holds whatever Context the provider returns at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  public ResourceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppContextHolder get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceManager_Factory create(Provider<Context> contextProvider) {
    return new ResourceManager_Factory(contextProvider);
  }

  /**
   * Creates a new holder on every call. Nothing is cached.
   */
  public static AppContextHolder newInstance(Context context) {
    return new AppContextHolder(context);
  }
}
