package com.rennero.gftdelivery.app;

import com.rennero.gftdelivery.activity.AboutInjector;
import com.rennero.gftdelivery.activity.BillDetailInjector;
import com.rennero.gftdelivery.activity.CancelOrderActivityInjector;
import com.rennero.gftdelivery.activity.CaptureCameraZakyaActivityInjector;
import com.rennero.gftdelivery.activity.CaptureSignatureZakayaInjector;
import com.rennero.gftdelivery.activity.CheckoutActivityInjector;
import com.rennero.gftdelivery.activity.ConfirmDeliveryInjector;
import com.rennero.gftdelivery.activity.FilterScreenActivityInjector;
import com.rennero.gftdelivery.activity.LoginActivityInjector;
import com.rennero.gftdelivery.activity.MainActivityInjector;
import com.rennero.gftdelivery.activity.MakePaymentInjector;
import com.rennero.gftdelivery.activity.OrderDeliverySuccessActivityInjector;
import com.rennero.gftdelivery.activity.OrderDetailsInjector;
import com.rennero.gftdelivery.activity.PaymentActivityInjector;
import com.rennero.gftdelivery.activity.PaymentMethodActivityInjector;
import com.rennero.gftdelivery.activity.PaymentWithActivityInjector;
import com.rennero.gftdelivery.activity.PendingAndOntheWayActivityInjector;
import com.rennero.gftdelivery.activity.RescheduleActivityInjector;
import com.rennero.gftdelivery.activity.SessionActivityInjector;
import com.rennero.gftdelivery.activity.SettingForApplicationInjector;
import com.rennero.gftdelivery.activity.SplashScreenInjector;
import com.rennero.gftdelivery.activity.StoreSelectionInjector;
import com.rennero.gftdelivery.activity.UploadPrescriptionInjector;
import com.rennero.gftdelivery.activity.VehicleSelectionInjector;
import com.rennero.gftdelivery.activity.VerifyOtpInjector;
import com.rennero.gftdelivery.fragment.LoginFragmnetsEntryPoint;
import com.rennero.gftdelivery.fragment.VerifyOtpFragmentsEntryPoint;

import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Child of ActivityRetainedComponent through ActivityModule. ActivityScoped bindings get one
 * instance per activity. FragmentModule and ViewModule make the fragment and view components
 * creatable from here.
 */
@Subcomponent(
    modules = {
        FragmentModule.class,
        ViewModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
)
@ActivityScoped
public abstract class ActivityComponent implements AboutInjector, 
    BillDetailInjector, CancelOrderActivityInjector, CaptureCameraZakyaActivityInjector, 
    CaptureSignatureZakayaInjector, CheckoutActivityInjector, ConfirmDeliveryInjector, 
    FilterScreenActivityInjector, LoginActivityInjector, MainActivityInjector, 
    MakePaymentInjector, OrderDeliverySuccessActivityInjector, OrderDetailsInjector, 
    PaymentActivityInjector, PaymentMethodActivityInjector, PaymentWithActivityInjector, 
    PendingAndOntheWayActivityInjector, RescheduleActivityInjector, SessionActivityInjector, 
    SettingForApplicationInjector, SplashScreenInjector, StoreSelectionInjector, 
    UploadPrescriptionInjector, VehicleSelectionInjector, VerifyOtpInjector, 
    LoginFragmnetsEntryPoint, VerifyOtpFragmentsEntryPoint,
    com.rennero.gftdelivery.app.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
}
