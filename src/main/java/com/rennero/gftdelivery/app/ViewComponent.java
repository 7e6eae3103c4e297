package com.rennero.gftdelivery.app;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Per-view scope for views hosted by an activity; reached through ViewModule.
 */
@Subcomponent
@ViewScoped
public abstract class ViewComponent implements com.rennero.gftdelivery.app.ViewComponent, GeneratedComponent {
}
