/*
 * Hilt entry point in the activity component; its inject method supplies the injected members of
 * an About instance.
 */
package com.rennero.gftdelivery.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AboutInjector {
    void inject(About about);
}
