/*
 * Entry point on the singleton component through which the application instance receives its
 * injected fields.
 */
package com.rennero.gftdelivery.app;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.components.SingletonComponent.class})
public interface GFTAppInjector {
  void inject(GFTApp gFTApp);
}
