/*
 * Adds one string to Hilt's ViewModel key set, bound in ActivityRetainedComponent, which marks
 * SettingViewModel as a ViewModel Hilt can inject.
 */
package com.rennero.gftdelivery.activity.viewModel.settingViewModels;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SettingKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideSettingViewModelKey() {
    // This must equal the ViewModel's fully qualified class name, including the settingViewModels
    // subpackage, or it never matches.
    return "com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel";
  }
}
