/*
 * Contributes BillListViewModel's fully qualified class name to Hilt's ViewModel key set in the
 * activity-retained component, which marks that ViewModel as one Hilt can create.
 */
package com.rennero.gftdelivery.fragment.viewModel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class BillListViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideBillListViewModelKey( ) {
    return "com.rennero.gftdelivery.fragment.viewModel.BillListViewModel";
  }
}
