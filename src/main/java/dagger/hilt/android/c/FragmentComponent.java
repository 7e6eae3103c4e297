/*
 * Defines the fragment-scoped Hilt component as a child of ActivityComponent.
 */
package dagger.hilt.android.c;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.FragmentScoped;

@DefineComponent(parent = ActivityComponent.class)
@FragmentScoped
public interface FragmentComponent {}
