/*
 * Defines a Hilt component under SingletonComponent whose scoped bindings use
 * ActivityRetainedScoped.
 */
package dagger.hilt.android.c;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.b.SingletonComponent;

@DefineComponent(parent = SingletonComponent.class)
@ActivityRetainedScoped
public interface ActivityRetainedComponent {}
