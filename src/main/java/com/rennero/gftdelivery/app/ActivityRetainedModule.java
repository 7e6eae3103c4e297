/*
 * Registers the activity-retained subcomponent as a child of the including component.
 */
package com.rennero.gftdelivery.app;

import dagger.Module;

@Module(
    subcomponents = GFTApp_HiltComponents.ActivityRetainedC.class
)
interface ActivityRetainedModule {
}
