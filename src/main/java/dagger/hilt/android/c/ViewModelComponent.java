/*
 * Defines the ViewModelScoped Hilt component, parented by ActivityRetainedComponent, not
 * ActivityComponent.
 */
package dagger.hilt.android.c;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ViewModelScoped;

@DefineComponent(parent = ActivityRetainedComponent.class)
@ViewModelScoped
public interface ViewModelComponent {}
