/*
 * Base for VehicleSelection that hooks injection into the activity lifecycle. A listener added in
 * the constructor fires when the context becomes available and calls inject(). inject() is guarded
 * by a flag so that it runs once, casts the component from the lazily created manager to
 * VehicleSelectionInjector, and injects this activity. The default view-model factory is routed
 * through the same activity-level machinery, wrapping the factory from the superclass.
 */
package com.rennero.gftdelivery.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.rennero.gftdelivery.base.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VehicleSelection extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a repeated call to inject() returns without touching the
   * fields again.
   */
  private boolean injected = false;

  Hilt_VehicleSelection() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  /**
   * Overridable hook that componentManager() calls just once, while holding the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      VehicleSelectionInjector injector = (VehicleSelectionInjector) generatedComponent();
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject((VehicleSelection) this);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Once the volatile field is set, later reads skip the synchronized block. The inner null
    // check keeps racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
