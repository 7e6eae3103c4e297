/*
 * Base for UploadPrescription that adds dependency injection to an activity. The constructor
 * registers a listener that runs inject() once the activity's context is available. inject() asks
 * the lazily built component manager for its component and passes this activity to that
 * component's inject method. The view-model factory is wrapped so that view models are served
 * through the same manager, which is created at most once and shared by every caller.
 */
package com.rennero.gftdelivery.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.rennero.gftdelivery.base.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UploadPrescription extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body only once, so a second context-available event does not inject the
   * fields again.
   */
  private boolean injected = false;

  Hilt_UploadPrescription() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before onCreate dispatches context
    // availability.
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
      UploadPrescriptionInjector injector = (UploadPrescriptionInjector) generatedComponent();
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject((UploadPrescription) this);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each building a manager.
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
