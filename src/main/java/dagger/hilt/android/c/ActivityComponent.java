/*
 * Defines the activity-scoped Hilt component, a child of ActivityRetainedComponent.
 */
package dagger.hilt.android.c;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ActivityScoped;

@DefineComponent(parent = ActivityRetainedComponent.class)
@ActivityScoped
public interface ActivityComponent {}
