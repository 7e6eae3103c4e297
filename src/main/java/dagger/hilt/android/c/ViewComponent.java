/*
 * Defines a ViewScoped Hilt component whose parent is ActivityComponent.
 */
package dagger.hilt.android.c;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ViewScoped;

@DefineComponent(parent = ActivityComponent.class)
@ViewScoped
public interface ViewComponent {}
