package com.rennero.gftdelivery.app;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Child of SingletonComponent through ServiceModule; ServiceScoped bindings live per service.
 */
@Subcomponent
@ServiceScoped
public abstract class ServiceComponent implements com.rennero.gftdelivery.app.ServiceComponent, GeneratedComponent {
}
