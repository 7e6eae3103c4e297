/*
 * Defines the service-scoped Hilt component directly under SingletonComponent, outside the
 * activity hierarchy.
 */
package dagger.hilt.android.c;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.b.SingletonComponent;

@DefineComponent(parent = SingletonComponent.class)
@ServiceScoped
public interface ServiceComponent {}
