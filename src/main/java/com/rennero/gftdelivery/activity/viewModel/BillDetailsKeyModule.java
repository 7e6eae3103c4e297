/*
 * Adds one string to Hilt's ViewModel key set, bound in ActivityRetainedComponent, which marks
 * BillDetailsViewModel as a ViewModel Hilt can inject.
 */
package com.rennero.gftdelivery.activity.viewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class BillDetailsKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideBillDetailsViewModelKey() {
    // This must equal the ViewModel's fully qualified class name, or the key never matches that
    // class.
    return "com.rennero.gftdelivery.activity.viewModel.BillDetailsViewModel";
  }
}
