/*
 * Activity base that injects a VerifyOtpFragments through Hilt once a context is available.
 * Construction registers a listener that calls inject; inject fetches the activity component,
 * created on first use by componentManager, casts it to VerifyOtpFragmentsEntryPoint and injects
 * this instance. getDefaultViewModelProviderFactory wraps the inherited factory in Hilt's activity
 * factory.
 */
package com.rennero.gftdelivery.fragment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.rennero.gftdelivery.base.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VerifyOtpFragments extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the entry point is called, so a repeated context callback or direct call skips a
   * second injection.
   */
  private boolean injected = false;

  Hilt_VerifyOtpFragments() {
    // Listener registration happens at construction, so it is in place before the context is
    // attached.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lazy creation under double-checked locking: the volatile read avoids locking once the
    // manager exists, and the inner check prevents two managers being built by racing threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      VerifyOtpFragmentsEntryPoint entryPoint = (VerifyOtpFragmentsEntryPoint) generatedComponent();
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      entryPoint.inject((VerifyOtpFragments) this);
    }
  }
}
