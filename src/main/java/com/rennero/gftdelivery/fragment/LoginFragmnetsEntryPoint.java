package com.rennero.gftdelivery.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.c.a;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(a.class)
public interface LoginFragmnetsEntryPoint {
  /**
   * Hilt_LoginFragmnets.inject() calls this once, after casting its component to this interface.
   */
  void inject(LoginFragmnets activity);
}
