/*
 * Serves as the Android Application base that owns the app-wide Hilt singleton component, built on
 * first request through the supplier with this application as its context. During onCreate,
 * injection into the GFTApp subclass runs before super.onCreate, so injected fields are ready
 * before superclass startup code runs.
 */
package com.rennero.gftdelivery.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          DaggerGFTApp_HiltComponents_SingletonC.Builder builder = DaggerGFTApp_HiltComponents_SingletonC.builder();
          builder.applicationContextModule(new ApplicationContextModule(BaseApplication.this));
          return builder.build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Both casts here assume that the singleton component implements GFTAppInjector and that this
    // object is a GFTApp; otherwise a ClassCastException is thrown at startup.
    GFTAppInjector injector = ((GFTAppInjector) generatedComponent());
    UnsafeCasts.unsafeCast(this);
    injector.inject((GFTApp) this);
    super.onCreate();
  }
}
