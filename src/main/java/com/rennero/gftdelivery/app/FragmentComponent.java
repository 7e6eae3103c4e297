package com.rennero.gftdelivery.app;

import com.rennero.gftdelivery.fragment.BillListFragmentEntryPoint;
import com.rennero.gftdelivery.fragment.SessionEntryPoint;
import com.rennero.gftdelivery.fragment.SettingForApplicationFragmentsEntryPoint;

import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One instance per fragment, serving the three entry points listed. ViewWithFragmentModule lets
 * views inside the fragment get their own child component.
 */
@Subcomponent(
    modules = ViewWithFragmentModule.class
)
@FragmentScoped
public abstract class FragmentComponent implements BillListFragmentEntryPoint, SessionEntryPoint, 
    SettingForApplicationFragmentsEntryPoint, com.rennero.gftdelivery.app.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, 
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
