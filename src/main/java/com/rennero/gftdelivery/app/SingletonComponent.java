package com.rennero.gftdelivery.app;

import com.rennero.gftdelivery.di.ApiModule;
import com.rennero.gftdelivery.di.AppModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Root of the graph. BaseApplication builds one per process, so Singleton bindings from AppModule
 * and ApiModule are shared app-wide. ApplicationContextModule supplies the application Context.
 */
@Component(
    modules = {
        AppModule.class,
        ApplicationContextModule.class,
        ApiModule.class,
        ActivityRetainedModule.class,
        ServiceModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
    }
)
@Singleton
public abstract class SingletonComponent implements GFTAppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, com.rennero.gftdelivery.app.SingletonComponent, GeneratedComponent {
}
