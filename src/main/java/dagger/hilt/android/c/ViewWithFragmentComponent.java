/*
 * Defines a second ViewScoped Hilt component, this one under FragmentComponent.
 */
package dagger.hilt.android.c;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ViewScoped;

@DefineComponent(parent = FragmentComponent.class)
@ViewScoped
public interface ViewWithFragmentComponent {}
