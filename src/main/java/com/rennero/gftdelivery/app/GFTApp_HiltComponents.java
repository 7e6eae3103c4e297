/*
 * Declares the Dagger component tree that the app's Hilt injection runs on. SingletonC is the
 * root, with ActivityRetainedC and ServiceC below it; ActivityRetainedC parents ActivityC and
 * ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. Each
 * component class implements the injector and entry-point interfaces of the classes it serves.
 * Each inject(X) override forwards to an abstract injectX(X), which Dagger implements as a
 * members-injection method. An activity base such as Hilt_PaymentMethodActivity casts its activity
 * component to its own injector interface, so an activity missing from ActivityC's implements list
 * fails with ClassCastException at its first onCreate. A binding is visible only in the component
 * whose modules provide it and in that component's descendants.
 */
package com.rennero.gftdelivery.app;

import com.rennero.gftdelivery.activity.About;
import com.rennero.gftdelivery.activity.AboutInjector;
import com.rennero.gftdelivery.activity.BillDetail;
import com.rennero.gftdelivery.activity.BillDetailInjector;
import com.rennero.gftdelivery.activity.CancelOrderActivity;
import com.rennero.gftdelivery.activity.CancelOrderActivityInjector;
import com.rennero.gftdelivery.activity.CheckoutActivity;
import com.rennero.gftdelivery.activity.CheckoutActivityInjector;
import com.rennero.gftdelivery.activity.ConfirmDelivery;
import com.rennero.gftdelivery.activity.ConfirmDeliveryInjector;
import com.rennero.gftdelivery.activity.FilterScreenActivity;
import com.rennero.gftdelivery.activity.FilterScreenActivityInjector;
import com.rennero.gftdelivery.activity.LoginActivity;
import com.rennero.gftdelivery.activity.LoginActivityInjector;
import com.rennero.gftdelivery.activity.MainActivity;
import com.rennero.gftdelivery.activity.MainActivityInjector;
import com.rennero.gftdelivery.activity.MakePayment;
import com.rennero.gftdelivery.activity.MakePaymentInjector;
import com.rennero.gftdelivery.activity.OrderDeliverySuccessActivity;
import com.rennero.gftdelivery.activity.OrderDeliverySuccessActivityInjector;
import com.rennero.gftdelivery.activity.OrderDetails;
import com.rennero.gftdelivery.activity.OrderDetailsInjector;
import com.rennero.gftdelivery.activity.PaymentActivity;
import com.rennero.gftdelivery.activity.PaymentActivityInjector;
import com.rennero.gftdelivery.activity.PaymentMethodActivity;
import com.rennero.gftdelivery.activity.PaymentMethodActivityInjector;
import com.rennero.gftdelivery.activity.PaymentWithActivity;
import com.rennero.gftdelivery.activity.PaymentWithActivityInjector;
import com.rennero.gftdelivery.activity.PendingAndOntheWayActivity;
import com.rennero.gftdelivery.activity.PendingAndOntheWayActivityInjector;
import com.rennero.gftdelivery.activity.RescheduleActivity;
import com.rennero.gftdelivery.activity.RescheduleActivityInjector;
import com.rennero.gftdelivery.activity.SessionActivity;
import com.rennero.gftdelivery.activity.SessionActivityInjector;
import com.rennero.gftdelivery.activity.SettingForApplicationInjector;
import com.rennero.gftdelivery.activity.SettingforApplication;
import com.rennero.gftdelivery.activity.SplashScreenInjector;
import com.rennero.gftdelivery.activity.Splashscreen;
import com.rennero.gftdelivery.activity.StoreSelection;
import com.rennero.gftdelivery.activity.StoreSelectionInjector;
import com.rennero.gftdelivery.activity.UploadPrescription;
import com.rennero.gftdelivery.activity.UploadPrescriptionInjector;
import com.rennero.gftdelivery.activity.VehicleSelection;
import com.rennero.gftdelivery.activity.VehicleSelectionInjector;
import com.rennero.gftdelivery.activity.VerifyOtp;
import com.rennero.gftdelivery.activity.VerifyOtpInjector;
import com.rennero.gftdelivery.activity.viewModel.BillDetailsEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.BillDetailsKeyModule;
import com.rennero.gftdelivery.activity.viewModel.CheckoutEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.CheckoutKeyModule;
import com.rennero.gftdelivery.activity.viewModel.LoginEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.LoginKeyModule;
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsKeyModule;
import com.rennero.gftdelivery.activity.viewModel.OrderListEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.OrderListKeyModule;
import com.rennero.gftdelivery.activity.viewModel.OtpEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.OtpKeyModule;
import com.rennero.gftdelivery.activity.viewModel.SessionEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.SessionKeyModule;
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionKeyModule;
import com.rennero.gftdelivery.activity.viewModel.VehicleSelectionEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.VehicleSelectionKeyModule;
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingEntryPointModule;
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingKeyModule;
import com.rennero.gftdelivery.di.ApiModule;
import com.rennero.gftdelivery.di.AppModule;
import com.rennero.gftdelivery.fragment.BillListFragment;
import com.rennero.gftdelivery.fragment.BillListFragmentEntryPoint;
import com.rennero.gftdelivery.fragment.LoginFragmnets;
import com.rennero.gftdelivery.fragment.LoginFragmnetsEntryPoint;
import com.rennero.gftdelivery.fragment.Session;
import com.rennero.gftdelivery.fragment.SessionEntryPoint;
import com.rennero.gftdelivery.fragment.SettingForApplicationFragments;
import com.rennero.gftdelivery.fragment.SettingForApplicationFragmentsEntryPoint;
import com.rennero.gftdelivery.fragment.VerifyOtpFragments;
import com.rennero.gftdelivery.fragment.VerifyOtpFragmentsEntryPoint;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModelBindsModule;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModelKeyModule;
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModelBindsModule;
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModelKeyModule;
import com.rennero.gftdelivery.fragment.viewModel.FilterViewModelBindsModule;
import com.rennero.gftdelivery.fragment.viewModel.FilterViewModelKeyModule;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;

/**
 * The component classes that DaggerGFTApp_HiltComponents_SingletonC and its nested
 * implementations extend. Each bridges the injectors' inject(X) to the component's injectX(X).
 */
public final class GFTApp_HiltComponents {
  /**
   * Private and never called: the class only groups the nested component types.
   */
  private GFTApp_HiltComponents() {
  }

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
  public abstract static class SingletonC implements GFTAppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, GeneratedComponent {
    // Members-injection for the application: Dagger sets GFTApp's @Inject fields and methods here.
    // As the root, this component can give GFTApp only Singleton-scoped and unscoped bindings,
    // never activity or fragment ones.
    public abstract void injectGFTApp(GFTApp gFTApp);

    // Satisfies GFTAppInjector, so code that holds the root component by that interface reaches
    // injectGFTApp without knowing this class.
    @Override
    public final void inject(GFTApp gFTApp) {
      injectGFTApp(gFTApp);
    }

    // Provision method: Dagger answers it from the Set<Boolean> binding in this root graph. If no
    // included module bound that set, the component would not build.
    public abstract java.util.Set<Boolean> getDisabledFlags();

    // Exposes that set under the FragmentGetContextFix entry point, so Hilt's fragment code can
    // read the flag from the root component.
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      return getDisabledFlags();
    }
  }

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
  public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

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
  public abstract static class ActivityC implements AboutInjector, 
      BillDetailInjector, CancelOrderActivityInjector, CheckoutActivityInjector, ConfirmDeliveryInjector, 
      FilterScreenActivityInjector, LoginActivityInjector, MainActivityInjector, 
      MakePaymentInjector, OrderDeliverySuccessActivityInjector, OrderDetailsInjector, 
      PaymentActivityInjector, PaymentMethodActivityInjector, PaymentWithActivityInjector, 
      PendingAndOntheWayActivityInjector, RescheduleActivityInjector, SessionActivityInjector, 
      SettingForApplicationInjector, SplashScreenInjector, StoreSelectionInjector, 
      UploadPrescriptionInjector, VehicleSelectionInjector, VerifyOtpInjector, 
      LoginFragmnetsEntryPoint, VerifyOtpFragmentsEntryPoint,
      dagger.hilt.android.components.ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Members-injection method: Dagger sets About's @Inject fields and methods from this
    // component. That covers its own ActivityScoped bindings plus those of the retained and
    // singleton components above it.
    public abstract void injectAbout(About about);

    // Final bridge from AboutInjector.inject to injectAbout; because it is final, a subclass
    // cannot reroute it.
    @Override
    public final void inject(About about) {
      injectAbout(about);
    }

    // Sets BillDetail's @Inject members; code holding this component as BillDetailInjector reaches
    // it through the override below.
    public abstract void injectBillDetail(BillDetail billDetail);

    @Override
    public final void inject(BillDetail billDetail) {
      injectBillDetail(billDetail);
    }

    // Sets CancelOrderActivity's @Inject members from the same activity-level graph.
    public abstract void injectCancelOrderActivity(CancelOrderActivity cancelOrderActivity);

    // Bridge for CancelOrderActivityInjector. The inject overloads in this class differ only by
    // parameter type, so the argument's static type picks the body.
    @Override
    public final void inject(CancelOrderActivity cancelOrderActivity) {
      injectCancelOrderActivity(cancelOrderActivity);
    }

    // Sets CheckoutActivity's @Inject members. Any ActivityScoped object it receives is the one
    // instance this component hands to everything else it injects for the same activity.
    public abstract void injectCheckoutActivity(CheckoutActivity checkoutActivity);

    @Override
    public final void inject(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity(checkoutActivity);
    }

    // Sets ConfirmDelivery's @Inject members; the override below serves ConfirmDeliveryInjector.
    public abstract void injectConfirmDelivery(ConfirmDelivery confirmDelivery);

    // Overrides ConfirmDeliveryInjector.inject. It is marked final like every bridge here, so a
    // subclass cannot route injection elsewhere.
    @Override
    public final void inject(ConfirmDelivery confirmDelivery) {
      injectConfirmDelivery(confirmDelivery);
    }

    // Sets FilterScreenActivity's @Inject members. Bindings from FilterViewModelBindsModule live
    // in ViewModelC, a sibling branch under ActivityRetainedC, so they cannot be injected here.
    public abstract void injectFilterScreenActivity(FilterScreenActivity filterScreenActivity);

    @Override
    public final void inject(FilterScreenActivity filterScreenActivity) {
      injectFilterScreenActivity(filterScreenActivity);
    }

    // Sets LoginActivity's @Inject members; the override below serves LoginActivityInjector.
    public abstract void injectLoginActivity(LoginActivity loginActivity);

    @Override
    public final void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    // Sets MainActivity's @Inject members through the MainActivityInjector bridge below.
    public abstract void injectMainActivity(MainActivity mainActivity);

    // Bridge for MainActivityInjector. An activity not listed on ActivityC has no such bridge, and
    // the cast in its Hilt_ base would fail.
    @Override
    public final void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    // Sets MakePayment's @Inject members; the bridge below implements MakePaymentInjector.
    public abstract void injectMakePayment(MakePayment makePayment);

    @Override
    public final void inject(MakePayment makePayment) {
      injectMakePayment(makePayment);
    }

    // Sets OrderDeliverySuccessActivity's @Inject members from this activity component.
    public abstract void injectOrderDeliverySuccessActivity(OrderDeliverySuccessActivity orderDeliverySuccessActivity);

    // Bridge for OrderDeliverySuccessActivityInjector; it forwards the same instance unchanged.
    @Override
    public final void inject(OrderDeliverySuccessActivity orderDeliverySuccessActivity) {
      injectOrderDeliverySuccessActivity(orderDeliverySuccessActivity);
    }

    // Sets OrderDetails's @Inject members. OrderDetailsEntryPointModule is in ViewModelC, so its
    // bindings are out of reach here.
    public abstract void injectOrderDetails(OrderDetails orderDetails);

    @Override
    public final void inject(OrderDetails orderDetails) {
      injectOrderDetails(orderDetails);
    }

    // Sets PaymentActivity's @Inject members; served by the PaymentActivityInjector bridge below.
    public abstract void injectPaymentActivity(PaymentActivity paymentActivity);

    @Override
    public final void inject(PaymentActivity paymentActivity) {
      injectPaymentActivity(paymentActivity);
    }

    // Target of Hilt_PaymentMethodActivity.inject(). That base casts generatedComponent() to
    // PaymentMethodActivityInjector, lands on the override below, and arrives here.
    public abstract void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);

    // Takes PaymentMethodActivity rather than its Hilt_ base, which is why the base casts this
    // before calling.
    @Override
    public final void inject(PaymentMethodActivity paymentMethodActivity) {
      injectPaymentMethodActivity(paymentMethodActivity);
    }

    // Reached from Hilt_PaymentWithActivity.inject() through PaymentWithActivityInjector, only
    // once per activity instance because of that base's injected flag.
    public abstract void injectPaymentWithActivity(PaymentWithActivity paymentWithActivity);

    // Overrides PaymentWithActivityInjector.inject; the argument is the activity that
    // Hilt_PaymentWithActivity cast to PaymentWithActivity.
    @Override
    public final void inject(PaymentWithActivity paymentWithActivity) {
      injectPaymentWithActivity(paymentWithActivity);
    }

    // Reached from Hilt_PendingAndOntheWayActivity.inject(), so the activity's fields are set when
    // its context becomes available during onCreate.
    public abstract void injectPendingAndOntheWayActivity(PendingAndOntheWayActivity pendingAndOntheWayActivity);

    @Override
    public final void inject(PendingAndOntheWayActivity pendingAndOntheWayActivity) {
      injectPendingAndOntheWayActivity(pendingAndOntheWayActivity);
    }

    // Reached from Hilt_RescheduleActivity.inject() through RescheduleActivityInjector, after the
    // base builds its component manager.
    public abstract void injectRescheduleActivity(RescheduleActivity rescheduleActivity);

    @Override
    public final void inject(RescheduleActivity rescheduleActivity) {
      injectRescheduleActivity(rescheduleActivity);
    }

    // Reached from Hilt_SessionActivity.inject(). The activity is a different class from the
    // Session fragment that FragmentC injects.
    public abstract void injectSessionActivity(SessionActivity sessionActivity);

    @Override
    public final void inject(SessionActivity sessionActivity) {
      injectSessionActivity(sessionActivity);
    }

    // Reached from Hilt_SettingforApplication.inject() through the interface spelled
    // SettingForApplicationInjector; the method name follows the class spelling
    // SettingforApplication.
    public abstract void injectSettingforApplication(SettingforApplication settingforApplication);

    @Override
    public final void inject(SettingforApplication settingforApplication) {
      injectSettingforApplication(settingforApplication);
    }

    // Reached from Hilt_Splashscreen.inject() through SplashScreenInjector; the method name
    // follows the class spelling Splashscreen.
    public abstract void injectSplashscreen(Splashscreen splashscreen);

    @Override
    public final void inject(Splashscreen splashscreen) {
      injectSplashscreen(splashscreen);
    }

    // Reached from Hilt_StoreSelection.inject() through StoreSelectionInjector, with the activity
    // cast to StoreSelection.
    public abstract void injectStoreSelection(StoreSelection storeSelection);

    @Override
    public final void inject(StoreSelection storeSelection) {
      injectStoreSelection(storeSelection);
    }

    // Sets UploadPrescription's @Inject members; the bridge below implements
    // UploadPrescriptionInjector.
    public abstract void injectUploadPrescription(UploadPrescription uploadPrescription);

    // Forwards without any check, so calling it twice runs injection twice.
    @Override
    public final void inject(UploadPrescription uploadPrescription) {
      injectUploadPrescription(uploadPrescription);
    }

    // Sets VehicleSelection's @Inject members from this activity component's graph.
    public abstract void injectVehicleSelection(VehicleSelection vehicleSelection);

    @Override
    public final void inject(VehicleSelection vehicleSelection) {
      injectVehicleSelection(vehicleSelection);
    }

    // Sets VerifyOtp's @Inject members; the VerifyOtpInjector bridge below forwards here.
    public abstract void injectVerifyOtp(VerifyOtp verifyOtp);

    @Override
    public final void inject(VerifyOtp verifyOtp) {
      injectVerifyOtp(verifyOtp);
    }

    // LoginFragmnets is injected from the activity component, not FragmentC. It can therefore
    // receive ActivityScoped bindings but none that FragmentC's modules add, and every fragment of
    // that type in one activity shares the activity's scoped instances.
    public abstract void injectLoginFragmnets(LoginFragmnets loginFragmnets);

    @Override
    public final void inject(LoginFragmnets loginFragmnets) {
      injectLoginFragmnets(loginFragmnets);
    }

    // VerifyOtpFragments follows the same arrangement: its entry point is on ActivityC, so
    // FragmentScoped bindings are not available to it.
    public abstract void injectVerifyOtpFragments(VerifyOtpFragments verifyOtpFragments);

    @Override
    public final void inject(VerifyOtpFragments verifyOtpFragments) {
      injectVerifyOtpFragments(verifyOtpFragments);
    }
  }

  /**
   * One instance per fragment, serving the three entry points listed. ViewWithFragmentModule lets
   * views inside the fragment get their own child component.
   */
  @Subcomponent(
      modules = ViewWithFragmentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BillListFragmentEntryPoint, SessionEntryPoint, 
      SettingForApplicationFragmentsEntryPoint, dagger.hilt.android.components.FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, 
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Takes the fragment class Session, not SessionActivity. FragmentC sits below ActivityC, so
     * this fragment sees FragmentScoped bindings and also its host activity's ActivityScoped ones.
     */
    public abstract void injectSession(Session session);

    @Override
    public final void inject(Session session) {
      injectSession(session);
    }

    public abstract void injectBillListFragment(BillListFragment billListFragment);

    @Override
    public final void inject(BillListFragment billListFragment) {
      injectBillListFragment(billListFragment);
    }

    /**
     * Fragment counterpart of SettingforApplication: it is injected here with fragment scope,
     * while the activity with the similar name goes through ActivityC.
     */
    public abstract void injectSettingForApplicationFragments(SettingForApplicationFragments settingForApplicationFragments);

    @Override
    public final void inject(SettingForApplicationFragments settingForApplicationFragments) {
      injectSettingForApplicationFragments(settingForApplicationFragments);
    }
  }

  /**
   * Per-view scope for views hosted by an activity; reached through ViewModule.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
  }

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
  public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  /**
   * Scope for views inside a fragment; reached through ViewWithFragmentModule.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
  }

  /**
   * Child of SingletonComponent through ServiceModule; ServiceScoped bindings live per service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
  }
}
