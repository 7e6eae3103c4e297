/*
 * Activity-component entry point that Hilt_LoginFragmnets casts its generated component to in
 * order to inject a LoginFragmnets.
 */
package com.rennero.gftdelivery.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginFragmnetsEntryPoint {
  void inject(LoginFragmnets activity);
}
