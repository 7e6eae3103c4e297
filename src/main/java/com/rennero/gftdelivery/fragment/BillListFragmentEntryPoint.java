/*
 * Entry point in the fragment component through which Hilt injects the fields of a
 * BillListFragment.
 */
package com.rennero.gftdelivery.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillListFragmentEntryPoint {
  void inject(BillListFragment fragment);
}
