/*
 * Runs inject() once the activity's context is available, via a listener the constructor adds;
 * inject() casts the activity component to BillDetailInjector and passes this activity to it.
 * componentManager() creates the ActivityComponentManager behind that component on first use and
 * reuses it.
 */
package com.rennero.gftdelivery.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.rennero.gftdelivery.base.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for BillDetail that fills its injected fields once the activity receives a context.
 */
public abstract class Hilt_BillDetail extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeat call does nothing and a call that throws is never
   * retried.
   */
  private boolean injected = false;

  Hilt_BillDetail() {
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
      // Throws ClassCastException unless the component implements BillDetailInjector; the cast to
      // BillDetail below likewise requires this object to be an instance of BillDetail.
      BillDetailInjector injector = (BillDetailInjector) generatedComponent();
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject((BillDetail) this);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock, so a thread that waited reuses the manager the first thread
        // built rather than creating a second.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
