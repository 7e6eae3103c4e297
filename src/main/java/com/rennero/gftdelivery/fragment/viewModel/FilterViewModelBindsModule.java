/*
 * Declares an empty Hilt module in the ViewModel component that adds no bindings.
 */
package com.rennero.gftdelivery.fragment.viewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class FilterViewModelBindsModule {
}
