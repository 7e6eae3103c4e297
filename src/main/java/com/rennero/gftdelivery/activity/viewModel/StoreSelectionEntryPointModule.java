/*
 * Installs an abstract Dagger module in Hilt's ViewModelComponent; as written it declares no
 * bindings of its own.
 */
package com.rennero.gftdelivery.activity.viewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class StoreSelectionEntryPointModule  {
}
