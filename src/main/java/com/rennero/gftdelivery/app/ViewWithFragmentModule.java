/*
 * Registers the subcomponent for views inside fragments as a child of the including component.
 */
package com.rennero.gftdelivery.app;

import dagger.Module;

@Module(
    subcomponents = GFTApp_HiltComponents.ViewWithFragmentC.class
)
interface ViewWithFragmentModule {
}
