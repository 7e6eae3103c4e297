package com.rennero.gftdelivery.app;

import com.rennero.gftdelivery.activity.viewModel.BillDetailsKeyModule;
import com.rennero.gftdelivery.activity.viewModel.CheckoutKeyModule;
import com.rennero.gftdelivery.activity.viewModel.LoginKeyModule;
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsKeyModule;
import com.rennero.gftdelivery.activity.viewModel.OrderListKeyModule;
import com.rennero.gftdelivery.activity.viewModel.OtpKeyModule;
import com.rennero.gftdelivery.activity.viewModel.SessionKeyModule;
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionKeyModule;
import com.rennero.gftdelivery.activity.viewModel.VehicleSelectionKeyModule;
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingKeyModule;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModelKeyModule;
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModelKeyModule;
import com.rennero.gftdelivery.fragment.viewModel.FilterViewModelKeyModule;

import dagger.Subcomponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Survives configuration changes, so ActivityRetainedScoped bindings outlive a single activity
 * instance. The thirteen ...KeyModule entries pair one-to-one with the thirteen binding modules in
 * ViewModelComponent, and the two lists change together. ActivityModule and ViewModelModule make
 * this the parent of both components.
 */
@Subcomponent(
    modules = {
        BillDetailsKeyModule.class,
        BillListViewModelKeyModule.class,
        CheckoutKeyModule.class,
        DashboardViewModelKeyModule.class,
        FilterViewModelKeyModule.class,
        ActivityModule.class,
        ViewModelModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        LoginKeyModule.class,
        OrderDetailsKeyModule.class,
        OrderListKeyModule.class,
        OtpKeyModule.class,
        SessionKeyModule.class,
        SettingKeyModule.class,
        StoreSelectionKeyModule.class,
        VehicleSelectionKeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class ActivityRetainedComponent implements com.rennero.gftdelivery.app.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
