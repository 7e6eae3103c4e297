package com.rennero.gftdelivery.app;

import dagger.Module;

/**
 * Included by FragmentComponent, making ViewWithFragmentComponent its child.
 */
@Module(
    subcomponents = ViewWithFragmentComponent.class
)
interface ViewWithFragmentModule {
}
