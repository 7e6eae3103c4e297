/*
 * Base for VerifyOtp that performs field injection as soon as the activity's context is available,
 * through a listener added in the constructor. inject() runs once per instance: it obtains the
 * component from a manager built lazily under a lock and hands this activity to VerifyOtpInjector.
 * generatedComponent() and the wrapped view-model factory depend on that same single manager.
 */
package com.rennero.gftdelivery.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.rennero.gftdelivery.base.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VerifyOtp extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flips to true on the first inject() call, so the injector runs no more than once per activity
   * instance.
   */
  private boolean injected = false;

  Hilt_VerifyOtp() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added during construction so it is registered before the activity's onCreate dispatches the
    // event.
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
      VerifyOtpInjector injector = (VerifyOtpInjector) generatedComponent();
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject((VerifyOtp) this);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field plus a second check under the lock ensure createComponentManager() runs
    // only once, even with concurrent callers.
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
