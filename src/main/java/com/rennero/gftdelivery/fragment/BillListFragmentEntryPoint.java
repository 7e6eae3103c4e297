package com.rennero.gftdelivery.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.c.c;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(c.class)
public interface BillListFragmentEntryPoint {
  /**
   * The Hilt component implements this to fill the given fragment's injected fields.
   */
  void inject(BillListFragment fragment);
}
