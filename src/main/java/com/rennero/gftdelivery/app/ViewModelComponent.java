package com.rennero.gftdelivery.app;

import com.rennero.gftdelivery.activity.viewModel.BillDetailsEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.CheckoutEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.LoginEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.OrderListEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.OtpEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.SessionEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.VehicleSelectionEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingEntryPointModule;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModelBindsModule;
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModelBindsModule;
import com.rennero.gftdelivery.fragment.viewModel.FilterViewModelBindsModule;

import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One instance per ViewModel, so ViewModelScoped bindings are never shared between two ViewModels.
 * Its thirteen binding modules match the key modules in ActivityRetainedComponent by name.
 */
@Subcomponent(
    modules = {
        BillDetailsEntryPointModule.class,
        BillListViewModelBindsModule.class,
        CheckoutEntryPointModule.class,
        DashboardViewModelBindsModule.class,
        FilterViewModelBindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        LoginEntryPointModule.class,
        OrderDetailsEntryPointModule.class,
        OrderListEntryPointModule.class,
        OtpEntryPointModule.class,
        SessionEntryPointModule.class,
        SettingEntryPointModule.class,
        StoreSelectionEntryPointModule.class,
        VehicleSelectionEntryPointModule.class
    }
)
@ViewModelScoped
public abstract class ViewModelComponent implements com.rennero.gftdelivery.app.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
