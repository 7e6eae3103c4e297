package com.rennero.gftdelivery.app;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Scope for views inside a fragment; reached through ViewWithFragmentModule.
 */
@Subcomponent
@ViewScoped
public abstract class ViewWithFragmentComponent implements com.rennero.gftdelivery.app.ViewWithFragmentComponent, GeneratedComponent {
}
