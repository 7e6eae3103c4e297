/*
 * Builds and wires the app's whole dependency graph. One application-wide component holds lazily
 * created, cached providers for preferences, analytics, a scheduler, an OkHttp client, five
 * Retrofit clients, the API interfaces made from them, and a repository that combines four of
 * those APIs. Child components for retained activity state, activities, fragments, views, view
 * models and services come from small builders that keep a reference back to this root, so every
 * child reads the same cached objects. Activities and fragments get their fields through inject
 * methods, while view models are built on demand by an id-switched provider and handed to the
 * framework as a map keyed by class name. The root must be created through Builder with an
 * application context module before any child component or inject method is used.
 */
package com.rennero.gftdelivery.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rennero.gftdelivery.activity.About;
import com.rennero.gftdelivery.activity.BillDetail;
import com.rennero.gftdelivery.activity.BillDetail_MembersInjector;
import com.rennero.gftdelivery.activity.CancelOrderActivity;
import com.rennero.gftdelivery.activity.CheckoutActivity;
import com.rennero.gftdelivery.activity.CheckoutActivity_MembersInjector;
import com.rennero.gftdelivery.activity.ConfirmDelivery;
import com.rennero.gftdelivery.activity.FilterScreenActivity;
import com.rennero.gftdelivery.activity.LoginActivity;
import com.rennero.gftdelivery.activity.LoginActivity_MembersInjector;
import com.rennero.gftdelivery.activity.MainActivity;
import com.rennero.gftdelivery.activity.MainActivity_MembersInjector;
import com.rennero.gftdelivery.activity.MakePayment;
import com.rennero.gftdelivery.activity.OrderDeliverySuccessActivity;
import com.rennero.gftdelivery.activity.OrderDetails;
import com.rennero.gftdelivery.activity.OrderDetails_MembersInjector;
import com.rennero.gftdelivery.activity.PaymentActivity;
import com.rennero.gftdelivery.activity.PaymentActivity_MembersInjector;
import com.rennero.gftdelivery.activity.PaymentMethodActivity;
import com.rennero.gftdelivery.activity.PaymentWithActivity;
import com.rennero.gftdelivery.activity.PendingAndOntheWayActivity;
import com.rennero.gftdelivery.activity.RescheduleActivity;
import com.rennero.gftdelivery.activity.SessionActivity;
import com.rennero.gftdelivery.activity.SessionActivity_MembersInjector;
import com.rennero.gftdelivery.activity.SettingforApplication;
import com.rennero.gftdelivery.activity.Splashscreen;
import com.rennero.gftdelivery.activity.Splashscreen_MembersInjector;
import com.rennero.gftdelivery.activity.StoreSelection;
import com.rennero.gftdelivery.activity.StoreSelection_MembersInjector;
import com.rennero.gftdelivery.activity.UploadPrescription;
import com.rennero.gftdelivery.activity.VehicleSelection;
import com.rennero.gftdelivery.activity.VehicleSelection_MembersInjector;
import com.rennero.gftdelivery.activity.VerifyOtp;
import com.rennero.gftdelivery.activity.VerifyOtp_MembersInjector;
import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.activity.viewModel.BillDetailsViewModel;
import com.rennero.gftdelivery.activity.viewModel.BillDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.activity.viewModel.CheckoutViewModel;
import com.rennero.gftdelivery.activity.viewModel.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.activity.viewModel.LoginViewModel;
import com.rennero.gftdelivery.activity.viewModel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel;
import com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.activity.viewModel.OrderListViewModel;
import com.rennero.gftdelivery.activity.viewModel.OrderListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.activity.viewModel.OtpViewModel;
import com.rennero.gftdelivery.activity.viewModel.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.activity.viewModel.SessionViewModel;
import com.rennero.gftdelivery.activity.viewModel.SessionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionViewModel;
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.activity.viewModel.VehicleSelectionViewModel;
import com.rennero.gftdelivery.activity.viewModel.VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel;
import com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;
import com.rennero.gftdelivery.base.view.BaseActivity_MembersInjector;
import com.rennero.gftdelivery.di.ApiModule;
import com.rennero.gftdelivery.di.AppModule;
import com.rennero.gftdelivery.di.AppModule_CreateAccountsApiRetrofitFactory;
import com.rennero.gftdelivery.di.AppModule_CreateDeliveryApiRetrofitFactory;
import com.rennero.gftdelivery.di.AppModule_CreateDeliveryApiRetrofitsforLocalFactory;
import com.rennero.gftdelivery.di.AppModule_CreateSAMRetrofitFactory;
import com.rennero.gftdelivery.di.AppModule_ProvideOkHttpClientFactory;
import com.rennero.gftdelivery.di.AppModule_ProvideRetrofitFactory;
import com.rennero.gftdelivery.di.ContextModule_AccountsApiFactoryFactory;
import com.rennero.gftdelivery.di.ContextModule_ConnectApiFactoryFactory;
import com.rennero.gftdelivery.di.ContextModule_LocalTestingAPIFactoryFactory;
import com.rennero.gftdelivery.di.ContextModule_ProvideAnalyticsFactory;
import com.rennero.gftdelivery.di.ContextModule_ProvideApiFactory;
import com.rennero.gftdelivery.di.ContextModule_ProvideConnectRepositoryFactory;
import com.rennero.gftdelivery.di.ContextModule_ProvideSchedulerFactory;
import com.rennero.gftdelivery.di.ContextModule_ProvideSharedPreferencesFactory;
import com.rennero.gftdelivery.di.ContextModule_SamApiFactoryFactory;
import com.rennero.gftdelivery.fragment.BillListFragment;
import com.rennero.gftdelivery.fragment.BillListFragment_MembersInjector;
import com.rennero.gftdelivery.fragment.LoginFragmnets;
import com.rennero.gftdelivery.fragment.LoginFragmnets_MembersInjector;
import com.rennero.gftdelivery.fragment.Session;
import com.rennero.gftdelivery.fragment.Session_MembersInjector;
import com.rennero.gftdelivery.fragment.SettingForApplicationFragments;
import com.rennero.gftdelivery.fragment.VerifyOtpFragments;
import com.rennero.gftdelivery.fragment.VerifyOtpFragments_MembersInjector;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel;
import com.rennero.gftdelivery.fragment.viewModel.BillListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel;
import com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.fragment.viewModel.FilterViewModel;
import com.rennero.gftdelivery.fragment.viewModel.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennero.gftdelivery.remote.AccountsApi;
import com.rennero.gftdelivery.remote.Api;
import com.rennero.gftdelivery.remote.DeliveryApi;
import com.rennero.gftdelivery.remote.SamApi;
import com.rennero.gftdelivery.remote.UploadPod;
import com.rennero.gftdelivery.utils.PreferenceService;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root component. It owns the three module instances and fifteen provider fields that are private
 * but reached directly by the nested builders, components and SwitchingProvider classes through
 * their singletonC reference. Java lets nested classes read a private field, so no accessor is
 * needed. Every child component built from this root shares one copy of each binding, because all
 * of them read the same fields.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGFTApp_HiltComponents_SingletonC extends GFTApp_HiltComponents.SingletonC {
  // This module instance is passed to every ContextModule factory call in this class, both in the
  // helper methods and in the first three SwitchingProvider cases. So preferences, analytics, the
  // scheduler, the five API objects and the repository all come from this one object.
  private final ApiModule apiModule;

  // Read in only one place: when an activity component builds its view model factory, to obtain
  // the Application object that the factory needs.
  private final ApplicationContextModule applicationContextModule;

  // Self reference handed to every SwitchingProvider and child builder so they can reach this
  // root's provider fields. Because all children receive this same instance, the singleton caches
  // are shared across the whole graph.
  private final DaggerGFTApp_HiltComponents_SingletonC singletonC = this;

  // Passed to the AppModule factories that create the OkHttpClient and the five Retrofit instances
  // (ids 4, 6, 9, 10, 12 and 14 in SwitchingProvider.get).
  private final AppModule appModule;

  // Provider for id 0. It is injected into every activity type through
  // BaseActivity_MembersInjector and passed to all thirteen view model constructors, so all of
  // them share one PreferenceService instance.
  private Provider<PreferenceService> preferenceServiceProvider;

  // Provider for id 1. Only the activity inject helpers read it; no view model constructor or
  // fragment helper receives FirebaseAnalytics.
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // Provider for id 2. It goes to both fragment helpers, thirteen of the activity helpers and
  // every view model except SessionViewModel, whose constructor takes no scheduler.
  private Provider<SchedulerProvider> schedulerProvider;

  // Provider for id 4. This is the Retrofit instance that api() turns into Api. It is cached apart
  // from the other four Retrofit providers even though they share a type; each one is read only
  // through its own field.
  private Provider<Retrofit> provideRetrofitProvider;

  // Provider for id 3. It is built lazily from provideRetrofitProvider the first time a view model
  // that takes Api is created.
  private Provider<Api> apiProvider;

  // Provider for id 6. This is the Retrofit source that deliveryApi() uses to create the
  // DeliveryApi held in connectApiProvider.
  private Provider<Retrofit> createDeliveryApiRetrofitProvider;

  // Provider for id 5, typed DeliveryApi. The repository reads it, and the BillDetailsViewModel
  // and OrderDetailsViewModel constructors also receive it directly.
  private Provider<DeliveryApi> connectApiProvider;

  // Provider for id 10. In this class only createSAMRetrofit consumes the client. The other
  // Retrofit factories receive just appModule.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Provider for id 9. Resolving it also resolves the OkHttpClient provider, because
  // createSAMRetrofit calls provideOkHttpClientProvider.get().
  private Provider<Retrofit> createSAMRetrofitProvider;

  // Provider for id 8. The repository reads it, and OtpViewModel also receives it directly.
  private Provider<SamApi> samApiProvider;

  // Provider for id 12. This is the Retrofit source for uploadPod(), the factory named
  // localTestingAPIFactory.
  private Provider<Retrofit> createDeliveryApiRetrofitsforLocalProvider;

  // Provider for id 11. Within this class only connectApiRepo() reads it.
  private Provider<UploadPod> uploadPodProvider;

  // Provider for id 14. This is the Retrofit source for accountsApi().
  private Provider<Retrofit> createAccountsApiRetrofitProvider;

  // Provider for id 13. Within this class only connectApiRepo() reads it.
  private Provider<AccountsApi> accountsApiProvider;

  // Provider for id 7. This repository wraps four API objects, and twelve of the thirteen view
  // models receive it; OrderDetailsViewModel is the exception.
  private Provider<ConnectApiRepo> connectApiRepoProvider;

  // Only Builder.build calls this constructor. The modules are stored first, but initialize only
  // creates provider wrappers and calls none of them, so no app object is constructed here. All
  // work is deferred to the first get on each provider.
  private DaggerGFTApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam, ApiModule apiModuleParam) {
    this.apiModule = apiModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationContextModuleParam, apiModuleParam);

  }

  // Reached only through case 8 of SwitchingProvider, which runs behind samApiProvider's
  // DoubleCheck. So this factory call happens at most once per root, and every later SamApi
  // request returns the cached result.
  private SamApi samApi() {
    return ContextModule_SamApiFactoryFactory.samApiFactory(apiModule, createSAMRetrofitProvider.get());
  }

  // Reached only through case 11. It builds UploadPod from the Retrofit of id 12, which is itself
  // resolved and cached on first use.
  private UploadPod uploadPod() {
    return ContextModule_LocalTestingAPIFactoryFactory.localTestingAPIFactory(apiModule, createDeliveryApiRetrofitsforLocalProvider.get());
  }

  // Reached only through case 13. It builds AccountsApi from the Retrofit of id 14.
  private AccountsApi accountsApi() {
    return ContextModule_AccountsApiFactoryFactory.accountsApiFactory(apiModule, createAccountsApiRetrofitProvider.get());
  }

  // Reached only through case 3. It builds Api from the Retrofit of id 4, so the first Api request
  // also creates that Retrofit.
  private Api api() {
    return ContextModule_ProvideApiFactory.provideApi(apiModule, provideRetrofitProvider.get());
  }

  // Entry point for creating the root. The caller must set applicationContextModule before build,
  // or build fails.
  public static Builder builder() {
    return new Builder();
  }

  // First resolution cascades through four cached providers: DeliveryApi (5, which needs Retrofit
  // 6), SamApi (8, which needs Retrofit 9, which needs OkHttpClient 10), UploadPod (11, which
  // needs 12) and AccountsApi (13, which needs 14). That is nine objects built before the
  // repository itself, and later calls hit the caches. If any of those have already been
  // requested, for example SamApi by OtpViewModel, the cached instance is reused.
  private ConnectApiRepo connectApiRepo() {
    return ContextModule_ProvideConnectRepositoryFactory.provideConnectRepository(apiModule, connectApiProvider.get(), samApiProvider.get(), uploadPodProvider.get(), accountsApiProvider.get());
  }

  // Reached only through case 5. It builds DeliveryApi from the Retrofit of id 6.
  private DeliveryApi deliveryApi() {
    return ContextModule_ConnectApiFactoryFactory.connectApiFactory(apiModule, createDeliveryApiRetrofitProvider.get());
  }

  // Each field wraps a SwitchingProvider in DoubleCheck. DoubleCheck creates the object on the
  // first get, stores it, and returns the stored object on later calls, with locking so that
  // concurrent first calls still produce one instance. Assignment order is free, because providers
  // look up one another's fields only when get runs. All fields are set before the constructor
  // returns, so they are set before any get.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final ApiModule apiModuleParam) {
    this.preferenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceService>(singletonC, 0));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonC, 1));
    this.schedulerProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerProvider>(singletonC, 2));
    // An id need not follow field order. Retrofit is id 4 but is assigned just before Api, id 3.
    // The id only selects a case in SwitchingProvider.get, and the type argument must match what
    // that case returns.
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 4));
    this.apiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonC, 3));
    this.createDeliveryApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 6));
    this.connectApiProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryApi>(singletonC, 5));
    // The OkHttpClient is id 10. Its only consumer here is the SAM Retrofit at id 9, through
    // createSAMRetrofit.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 10));
    this.createSAMRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 9));
    this.samApiProvider = DoubleCheck.provider(new SwitchingProvider<SamApi>(singletonC, 8));
    this.createDeliveryApiRetrofitsforLocalProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 12));
    this.uploadPodProvider = DoubleCheck.provider(new SwitchingProvider<UploadPod>(singletonC, 11));
    this.createAccountsApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 14));
    this.accountsApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountsApi>(singletonC, 13));
    // The repository is assigned last, but its id 7 sits among the API ids. Its get will pull
    // providers 5, 8, 11 and 13, all of which are already assigned at this point.
    this.connectApiRepoProvider = DoubleCheck.provider(new SwitchingProvider<ConnectApiRepo>(singletonC, 7));
  }

  // This is the only Retrofit built from the shared OkHttpClient. It is reached through case 9, so
  // the client is resolved, or taken from its cache, the first time the SAM Retrofit is needed.
  private Retrofit createSAMRetrofit() {
    return AppModule_CreateSAMRetrofitFactory.createSAMRetrofit(appModule, provideOkHttpClientProvider.get());
  }

  // The application class gets no field injection from this component, so there is nothing to set.
  @Override
  public void injectGFTApp(GFTApp gFTApp) {
  }

  // Returns an empty set, so this component reports no Hilt flags as disabled.
  @Override
  public Set<Boolean> getDisabledFlags() {
    return Collections.<Boolean>emptySet();
  }

  // Each call returns a new builder, and build on it makes a new retained component. How long that
  // component lives is up to the caller that keeps it.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Each call returns a new builder bound to this root. A Service must be given before build.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Only applicationContextModule has a setter. The build method creates appModule and apiModule
  // with their no-argument constructors on its first call. If the same Builder builds again, those
  // instances are reused, so two roots from one builder would share module objects.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module at this call, so the failure appears here rather than
     * later in build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the root typed as the abstract SingletonC, so callers see only the component
     * interface and not the provider fields.
     */
    public GFTApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails if applicationContextModule was never set. This is the only required input, since
      // the other two modules get defaults above and below.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerGFTApp_HiltComponents_SingletonC(appModule, applicationContextModule, apiModule);
    }
  }

  // Needs no seed value. Each build makes a fresh retained component tied to this root.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerGFTApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public GFTApp_HiltComponents.ActivityRetainedC build() {
      // A new instance on every call. Retained state is therefore shared only by children built
      // from the same returned component.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Links a new activity component to both the root and a specific retained component. The
  // activity must be supplied before build.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required seed. It stays null until activity() is called, and build checks for that.
     */
    private Activity activity;

    private ActivityCBuilder(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately, so an unset activity and an explicit null fail at different
      // points.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GFTApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is handed to ActivityCImpl, whose constructor does not keep it. The builder
      // check still makes it mandatory.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Carries the full parent chain of root, retained and activity components, so a fragment
  // component can forward requests to its activity.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required seed, checked in build.
     */
    private Fragment fragment;

    private FragmentCBuilder(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GFTApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Every call builds a new fragment component sharing the same parents.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Holds four parent references plus the required View, and all of them are passed to the built
  // component.
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GFTApp_HiltComponents.ViewWithFragmentC build() {
      // Fails build when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like ViewWithFragmentCBuilder, but with no fragment parent: the view is attached straight to
  // an activity component.
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GFTApp_HiltComponents.ViewC build() {
      // Fails build when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Parented by the root and the retained component, with no activity component reference, so view
  // models built through it can reach only singleton and retained bindings.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required seed. build fails until savedStateHandle() supplies a non-null handle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public GFTApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A fresh view model component for every build, each with its own set of view model
      // providers.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Takes only the root as parent. Services get no activity or retained component.
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerGFTApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GFTApp_HiltComponents.ServiceC build() {
      // Fails build when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Offers no bindings of its own. Its constructor keeps none of the references it is given.
  private static final class ViewWithFragmentCImpl extends GFTApp_HiltComponents.ViewWithFragmentC {
    private ViewWithFragmentCImpl(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
    }
  }

  // Fragment-level component. It injects a scheduler into Session and BillListFragment and
  // forwards view model factory requests to its activity component.
  private static final class FragmentCImpl extends GFTApp_HiltComponents.FragmentC {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed as the parent when a ViewWithFragmentCBuilder is created.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Keeps only the parent links. The fragment passed in is not stored.
     */
    private FragmentCImpl(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectSession(Session session) {
      // Public inject methods delegate to private helpers that set fields and return the same
      // instance.
      injectSession2(session);
    }

    @Override
    public void injectBillListFragment(BillListFragment billListFragment) {
      injectBillListFragment2(billListFragment);
    }

    /**
     * SettingForApplicationFragments receives no fields, so this method does nothing.
     */
    @Override
    public void injectSettingForApplicationFragments(
        SettingForApplicationFragments settingForApplicationFragments) {
    }

    /**
     * Uses the activity component's factory, so a fragment resolves view models from the same
     * thirteen keys and through a builder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call builds a new view builder that records this fragment component as its parent.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets only the scheduler. The value is the root's cached SchedulerProvider, the same instance
     * that activities and view models receive.
     */
    private Session injectSession2(Session instance) {
      Session_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    /**
     * Same single field as Session: only the shared scheduler is injected.
     */
    private BillListFragment injectBillListFragment2(BillListFragment instance) {
      BillListFragment_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }
  }

  // Offers no bindings of its own. Its constructor keeps none of the references it is given.
  private static final class ViewCImpl extends GFTApp_HiltComponents.ViewC {
    private ViewCImpl(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
    }
  }

  // Activity-level component. Each inject helper sets the two BaseActivity fields in the order
  // preference service, then analytics. Thirteen of the twenty-five injected types then also get
  // the shared scheduler through their own members injector.
  private static final class ActivityCImpl extends GFTApp_HiltComponents.ActivityC {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed into the fragment and view builders created below.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps the root and retained parents. The activity itself is not stored.
     */
    private ActivityCImpl(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method here just calls the matching private helper, which does the field
     * writes.
     */
    @Override
    public void injectCancelOrderActivity(CancelOrderActivity cancelOrderActivity) {
      injectCancelOrderActivity2(cancelOrderActivity);
    }

    @Override
    public void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity) {
      injectPaymentMethodActivity2(paymentMethodActivity);
    }

    @Override
    public void injectMakePayment(MakePayment makePayment) {
      injectMakePayment2(makePayment);
    }

    @Override
    public void injectUploadPrescription(UploadPrescription uploadPrescription) {
      injectUploadPrescription2(uploadPrescription);
    }

    @Override
    public void injectSplashscreen(Splashscreen splashscreen) {
      injectSplashscreen2(splashscreen);
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity2(checkoutActivity);
    }

    @Override
    public void injectRescheduleActivity(RescheduleActivity rescheduleActivity) {
      injectRescheduleActivity2(rescheduleActivity);
    }

    @Override
    public void injectPendingAndOntheWayActivity(
        PendingAndOntheWayActivity pendingAndOntheWayActivity) {
      injectPendingAndOntheWayActivity2(pendingAndOntheWayActivity);
    }

    @Override
    public void injectAbout(About about) {
      injectAbout2(about);
    }

    @Override
    public void injectFilterScreenActivity(FilterScreenActivity filterScreenActivity) {
      injectFilterScreenActivity2(filterScreenActivity);
    }

    @Override
    public void injectConfirmDelivery(ConfirmDelivery confirmDelivery) {
      injectConfirmDelivery2(confirmDelivery);
    }

    @Override
    public void injectStoreSelection(StoreSelection storeSelection) {
      injectStoreSelection2(storeSelection);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectOrderDeliverySuccessActivity(
        OrderDeliverySuccessActivity orderDeliverySuccessActivity) {
      injectOrderDeliverySuccessActivity2(orderDeliverySuccessActivity);
    }


    /**
     * LoginFragmnets is injected by this activity component, through BaseActivity_MembersInjector,
     * not by FragmentCImpl.
     */
    @Override
    public void injectLoginFragmnets(LoginFragmnets loginFragmnets) {
      injectLoginFragmnets2(loginFragmnets);
    }

    @Override
    public void injectPaymentWithActivity(PaymentWithActivity paymentWithActivity) {
      injectPaymentWithActivity2(paymentWithActivity);
    }

    @Override
    public void injectBillDetail(BillDetail billDetail) {
      injectBillDetail2(billDetail);
    }

    @Override
    public void injectSessionActivity(SessionActivity sessionActivity) {
      injectSessionActivity2(sessionActivity);
    }

    @Override
    public void injectOrderDetails(OrderDetails orderDetails) {
      injectOrderDetails2(orderDetails);
    }

    @Override
    public void injectVehicleSelection(VehicleSelection vehicleSelection) {
      injectVehicleSelection2(vehicleSelection);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    /**
     * VerifyOtpFragments, like LoginFragmnets, is handled here at activity level.
     */
    @Override
    public void injectVerifyOtpFragments(VerifyOtpFragments verifyOtpFragments) {
      injectVerifyOtpFragments2(verifyOtpFragments);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSettingforApplication(SettingforApplication settingforApplication) {
      injectSettingforApplication2(settingforApplication);
    }

    @Override
    public void injectVerifyOtp(VerifyOtp verifyOtp) {
      injectVerifyOtp2(verifyOtp);
    }

    /**
     * Combines three inputs: the Application taken from the context module, the key set from
     * getViewModelKeys, and a new ViewModelCBuilder bound to this activity's retained component.
     * The activity component itself is not passed in, so a view model never receives
     * activity-level objects.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // One key per view model, thirteen in all, matching the thirteen entries put into
      // ViewModelCImpl's map. The 13 given to newSetBuilder only sizes the builder ahead of time.
      return SetBuilder.<String>newSetBuilder(13).add(BillDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SessionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder tied to the retained component, not to this activity
      // component.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built from here get this activity component as their parent.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from here get this activity component as their parent, with no fragment in
      // between.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Base fields go first, then the subclass's scheduler. Every value comes from a root provider
     * behind DoubleCheck, so all activities share the same three instances.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      MainActivity_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    /**
     * Only the two base fields. UploadPrescription gets no scheduler.
     */
    private UploadPrescription injectUploadPrescription2(UploadPrescription instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Only the two base fields, with no scheduler.
     */
    private PaymentMethodActivity injectPaymentMethodActivity2(PaymentMethodActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    private RescheduleActivity injectRescheduleActivity2(RescheduleActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Two base fields plus the scheduler, through VehicleSelection's own injector.
     */
    private VehicleSelection injectVehicleSelection2(VehicleSelection instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      VehicleSelection_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      CheckoutActivity_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    /**
     * Two base fields plus the scheduler.
     */
    private SessionActivity injectSessionActivity2(SessionActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      SessionActivity_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    private BillDetail injectBillDetail2(BillDetail instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      BillDetail_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    /**
     * Only the two base fields, with no scheduler.
     */
    private SettingforApplication injectSettingforApplication2(SettingforApplication instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Uses BaseActivity_MembersInjector, so VerifyOtpFragments takes the same base fields as the
     * activities, then its own scheduler.
     */
    private VerifyOtpFragments injectVerifyOtpFragments2(VerifyOtpFragments instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      VerifyOtpFragments_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      PaymentActivity_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    /**
     * Same pattern as VerifyOtpFragments: base fields, then the scheduler through
     * LoginFragmnets_MembersInjector.
     */
    private LoginFragmnets injectLoginFragmnets2(LoginFragmnets instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      LoginFragmnets_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    private VerifyOtp injectVerifyOtp2(VerifyOtp instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      VerifyOtp_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    /**
     * Only the two base fields, with no scheduler.
     */
    private OrderDeliverySuccessActivity injectOrderDeliverySuccessActivity2(
        OrderDeliverySuccessActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    private CancelOrderActivity injectCancelOrderActivity2(CancelOrderActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    private MakePayment injectMakePayment2(MakePayment instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    private FilterScreenActivity injectFilterScreenActivity2(FilterScreenActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    private PaymentWithActivity injectPaymentWithActivity2(PaymentWithActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    private PendingAndOntheWayActivity injectPendingAndOntheWayActivity2(
        PendingAndOntheWayActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Two base fields plus the scheduler.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      LoginActivity_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    /**
     * Two base fields plus the scheduler, through Splashscreen's own injector.
     */
    private Splashscreen injectSplashscreen2(Splashscreen instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      Splashscreen_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    private About injectAbout2(About instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    private ConfirmDelivery injectConfirmDelivery2(ConfirmDelivery instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Two base fields plus the scheduler.
     */
    private OrderDetails injectOrderDetails2(OrderDetails instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      OrderDetails_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }

    /**
     * Two base fields plus the scheduler. This is the last of the thirteen types that take one.
     */
    private StoreSelection injectStoreSelection2(StoreSelection instance) {
      BaseActivity_MembersInjector.injectPreferenceService(instance, singletonC.preferenceServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.firebaseAnalyticsProvider.get());
      StoreSelection_MembersInjector.injectScheduler(instance, singletonC.schedulerProvider.get());
      return instance;
    }
  }

  // View model component created per ViewModelCBuilder.build. It holds thirteen providers that are
  // not wrapped in DoubleCheck, so each get constructs a new view model and any reuse is up to the
  // caller.
  private static final class ViewModelCImpl extends GFTApp_HiltComponents.ViewModelC {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed into each SwitchingProvider created in initialize.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BillDetailsViewModel> billDetailsViewModelProvider;

    private Provider<BillListViewModel> billListViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<OrderListViewModel> orderListViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<SessionViewModel> sessionViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<StoreSelectionViewModel> storeSelectionViewModelProvider;

    private Provider<VehicleSelectionViewModel> vehicleSelectionViewModelProvider;

    /**
     * Stores the parents and then creates the providers. No view model is built until a provider's
     * get is called.
     */
    private ViewModelCImpl(DaggerGFTApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids 0 to 12 follow the alphabetical order of the view model simple names, BillDetails
      // through VehicleSelection, and each one picks a case in SwitchingProvider.get.
      this.billDetailsViewModelProvider = new SwitchingProvider<BillDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.billListViewModelProvider = new SwitchingProvider<BillListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.checkoutViewModelProvider = new SwitchingProvider<CheckoutViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.dashboardViewModelProvider = new SwitchingProvider<DashboardViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.filterViewModelProvider = new SwitchingProvider<FilterViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.orderDetailsViewModelProvider = new SwitchingProvider<OrderDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.orderListViewModelProvider = new SwitchingProvider<OrderListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.otpViewModelProvider = new SwitchingProvider<OtpViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.sessionViewModelProvider = new SwitchingProvider<SessionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.settingViewModelProvider = new SwitchingProvider<SettingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.storeSelectionViewModelProvider = new SwitchingProvider<StoreSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.vehicleSelectionViewModelProvider = new SwitchingProvider<VehicleSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
    }

    /**
     * Keys are fully qualified class names. The raw Provider casts are needed because
     * Provider<BillDetailsViewModel> is not a Provider<ViewModel> under Java generics. For
     * example, the OtpViewModel key maps to otpViewModelProvider (id 8), whose get builds a new
     * OtpViewModel from the scheduler, preferences, repository and SamApi.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(13).put("com.rennero.gftdelivery.activity.viewModel.BillDetailsViewModel", ((Provider) billDetailsViewModelProvider)).put("com.rennero.gftdelivery.fragment.viewModel.BillListViewModel", ((Provider) billListViewModelProvider)).put("com.rennero.gftdelivery.activity.viewModel.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.rennero.gftdelivery.fragment.viewModel.FilterViewModel", ((Provider) filterViewModelProvider)).put("com.rennero.gftdelivery.activity.viewModel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.rennero.gftdelivery.activity.viewModel.OrderListViewModel", ((Provider) orderListViewModelProvider)).put("com.rennero.gftdelivery.activity.viewModel.OtpViewModel", ((Provider) otpViewModelProvider)).put("com.rennero.gftdelivery.activity.viewModel.SessionViewModel", ((Provider) sessionViewModelProvider)).put("com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel", ((Provider) settingViewModelProvider)).put("com.rennero.gftdelivery.activity.viewModel.StoreSelectionViewModel", ((Provider) storeSelectionViewModelProvider)).put("com.rennero.gftdelivery.activity.viewModel.VehicleSelectionViewModel", ((Provider) vehicleSelectionViewModelProvider)).build();
    }

    /**
     * One class stands in for thirteen factories. The id fixed at construction selects the
     * constructor call in get. The unchecked (T) cast is correct only while each id is paired with
     * its matching type argument in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerGFTApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call builds a new object, but the arguments are the root's cached singletons, so
        // two view models share, for example, one ConnectApiRepo and one PreferenceService.
        switch (id) {
          case 0: // com.rennero.gftdelivery.activity.viewModel.BillDetailsViewModel 
          // Five arguments. This is the only view model here that receives Api, DeliveryApi and
          // the repository together.
          return (T) new BillDetailsViewModel(singletonC.schedulerProvider.get(), singletonC.preferenceServiceProvider.get(), singletonC.apiProvider.get(), singletonC.connectApiProvider.get(), singletonC.connectApiRepoProvider.get());

          case 1: // com.rennero.gftdelivery.fragment.viewModel.BillListViewModel 
          return (T) new BillListViewModel(singletonC.schedulerProvider.get(), singletonC.preferenceServiceProvider.get(), singletonC.apiProvider.get(), singletonC.connectApiRepoProvider.get());

          case 2: // com.rennero.gftdelivery.activity.viewModel.CheckoutViewModel 
          return (T) new CheckoutViewModel(singletonC.schedulerProvider.get(), singletonC.preferenceServiceProvider.get(), singletonC.apiProvider.get(), singletonC.connectApiRepoProvider.get());

          case 3: // com.rennero.gftdelivery.fragment.viewModel.DashboardViewModel 
          return (T) new DashboardViewModel(singletonC.schedulerProvider.get(), singletonC.preferenceServiceProvider.get(), singletonC.apiProvider.get(), singletonC.connectApiRepoProvider.get());

          case 4: // com.rennero.gftdelivery.fragment.viewModel.FilterViewModel 
          // The argument order differs from most cases, with the repository before preferences.
          // LoginViewModel and SettingViewModel use the same order, and the constructor's
          // parameter order is what decides it.
          return (T) new FilterViewModel(singletonC.schedulerProvider.get(), singletonC.connectApiRepoProvider.get(), singletonC.preferenceServiceProvider.get());

          case 5: // com.rennero.gftdelivery.activity.viewModel.LoginViewModel 
          return (T) new LoginViewModel(singletonC.schedulerProvider.get(), singletonC.connectApiRepoProvider.get(), singletonC.preferenceServiceProvider.get());

          case 6: // com.rennero.gftdelivery.activity.viewModel.OrderDetailsViewModel 
          // Receives DeliveryApi directly and no repository, which makes it the only view model
          // without ConnectApiRepo.
          return (T) new OrderDetailsViewModel(singletonC.schedulerProvider.get(), singletonC.preferenceServiceProvider.get(), singletonC.apiProvider.get(), singletonC.connectApiProvider.get());

          case 7: // com.rennero.gftdelivery.activity.viewModel.OrderListViewModel 
          return (T) new OrderListViewModel(singletonC.schedulerProvider.get(), singletonC.preferenceServiceProvider.get(), singletonC.apiProvider.get(), singletonC.connectApiRepoProvider.get());

          case 8: // com.rennero.gftdelivery.activity.viewModel.OtpViewModel 
          // Besides the repository, this view model gets SamApi straight from samApiProvider, the
          // same cached instance the repository was built with.
          return (T) new OtpViewModel(singletonC.schedulerProvider.get(), singletonC.preferenceServiceProvider.get(), singletonC.connectApiRepoProvider.get(), singletonC.samApiProvider.get());

          case 9: // com.rennero.gftdelivery.activity.viewModel.SessionViewModel 
          // Three arguments and no scheduler, unlike every other case.
          return (T) new SessionViewModel(singletonC.preferenceServiceProvider.get(), singletonC.apiProvider.get(), singletonC.connectApiRepoProvider.get());

          case 10: // com.rennero.gftdelivery.activity.viewModel.settingViewModels.SettingViewModel 
          return (T) new SettingViewModel(singletonC.schedulerProvider.get(), singletonC.connectApiRepoProvider.get(), singletonC.preferenceServiceProvider.get());

          case 11: // com.rennero.gftdelivery.activity.viewModel.StoreSelectionViewModel 
          // StoreSelectionViewModel and VehicleSelectionViewModel pass Api before preferences, the
          // reverse of the order the other Api-taking cases use.
          return (T) new StoreSelectionViewModel(singletonC.schedulerProvider.get(), singletonC.apiProvider.get(), singletonC.preferenceServiceProvider.get(), singletonC.connectApiRepoProvider.get());

          case 12: // com.rennero.gftdelivery.activity.viewModel.VehicleSelectionViewModel 
          return (T) new VehicleSelectionViewModel(singletonC.schedulerProvider.get(), singletonC.apiProvider.get(), singletonC.preferenceServiceProvider.get(), singletonC.connectApiRepoProvider.get());

          // An id outside 0 to 12 fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Parent of the activity and view model components. Its only binding is the retained lifecycle,
  // which is cached once per instance.
  private static final class ActivityRetainedCImpl extends GFTApp_HiltComponents.ActivityRetainedC {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    /**
     * Self reference passed to the activity builders and to the lifecycle provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerGFTApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The DoubleCheck wrapper makes the lifecycle a single object per retained component, so
      // getActivityRetainedLifecycle returns the same instance on each call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder that shares this retained component, so activities built
      // from it share its lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the root, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerGFTApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // newInstance creates a fresh lifecycle object. The DoubleCheck in initialize ensures
          // that happens only once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 fails with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Offers no service bindings. Its constructor keeps none of the references it is given.
  private static final class ServiceCImpl extends GFTApp_HiltComponents.ServiceC {
    private ServiceCImpl(DaggerGFTApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
    }
  }

  // Ids 0 to 14 map to the root's fifteen bindings. Every instance is created inside a DoubleCheck
  // wrapper in initialize, so each case runs at most once per root.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerGFTApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerGFTApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The cast to T relies on the type argument chosen in initialize. For example, id 10 must be
      // created as SwitchingProvider<OkHttpClient>, or callers of that field would get a
      // ClassCastException.
      switch (id) {
        case 0: // com.rennero.gftdelivery.utils.PreferenceService 
        // The first three bindings come from apiModule alone and depend on no other provider.
        return (T) ContextModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonC.apiModule);

        case 1: // com.google.firebase.analytics.FirebaseAnalytics 
        return (T) ContextModule_ProvideAnalyticsFactory.provideAnalytics(singletonC.apiModule);

        case 2: // com.rennero.gftdelivery.base.scheduler.SchedulerProvider 
        return (T) ContextModule_ProvideSchedulerFactory.provideScheduler(singletonC.apiModule);

        // The API cases delegate to private helpers on the root, which pull their Retrofit from
        // another cached provider. For example, case 3 calls api(), which triggers id 4.
        case 3: // com.rennero.gftdelivery.remote.Api 
        return (T) singletonC.api();

        case 4: // retrofit2.Retrofit 
        // Four of the five Retrofit cases call an AppModule factory with just the module and no
        // other dependency.
        return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonC.appModule);

        case 5: // com.rennero.gftdelivery.remote.DeliveryApi 
        return (T) singletonC.deliveryApi();

        case 6: // retrofit2.Retrofit 
        return (T) AppModule_CreateDeliveryApiRetrofitFactory.createDeliveryApiRetrofit(singletonC.appModule);

        case 7: // com.rennero.gftdelivery.activity.repository.ConnectApiRepo 
        // Case 7 resolves four other providers through connectApiRepo(), making it the deepest
        // chain in this switch.
        return (T) singletonC.connectApiRepo();

        case 8: // com.rennero.gftdelivery.remote.SamApi 
        return (T) singletonC.samApi();

        case 9: // retrofit2.Retrofit 
        // The only Retrofit case that goes through a helper, because it needs the OkHttpClient
        // from id 10.
        return (T) singletonC.createSAMRetrofit();

        case 10: // okhttp3.OkHttpClient 
        return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.appModule);

        case 11: // com.rennero.gftdelivery.remote.UploadPod 
        return (T) singletonC.uploadPod();

        case 12: // retrofit2.Retrofit 
        return (T) AppModule_CreateDeliveryApiRetrofitsforLocalFactory.createDeliveryApiRetrofitsforLocal(singletonC.appModule);

        case 13: // com.rennero.gftdelivery.remote.AccountsApi 
        return (T) singletonC.accountsApi();

        case 14: // retrofit2.Retrofit 
        return (T) AppModule_CreateAccountsApiRetrofitFactory.createAccountsApiRetrofit(singletonC.appModule);

        // Any id outside 0 to 14 fails with an AssertionError that carries the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
