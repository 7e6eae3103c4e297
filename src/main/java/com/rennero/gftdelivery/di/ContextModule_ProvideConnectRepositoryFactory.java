/*
 * Assembles a ConnectApiRepo from four API clients by passing them to
 * ApiModule.provideConnectApiRepo and refusing a null result. Each get() resolves all four
 * providers before the module is called, and this factory keeps none of them. A fresh repository
 * therefore depends on fresh or shared clients only as far as each provider decides.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo;
import com.rennero.gftdelivery.remote.AccountsApi;
import com.rennero.gftdelivery.remote.DeliveryApi;
import com.rennero.gftdelivery.remote.SamApi;
import com.rennero.gftdelivery.remote.UploadPod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_ProvideConnectRepositoryFactory implements Factory<ConnectApiRepo> {
  private final ApiModule module;

  /**
   * The four providers are distinct types, so a mix-up in argument order fails to compile rather
   * than wiring the wrong client.
   */
  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<SamApi> samApiProvider;

  private final Provider<UploadPod> uploadPodProvider;

  private final Provider<AccountsApi> accountsApiProvider;

  public ContextModule_ProvideConnectRepositoryFactory(ApiModule module,
      Provider<DeliveryApi> deliveryApiProvider, Provider<SamApi> samApiProvider,
      Provider<UploadPod> uploadPodProvider, Provider<AccountsApi> accountsApiProvider) {
    this.module = module;
    this.deliveryApiProvider = deliveryApiProvider;
    this.samApiProvider = samApiProvider;
    this.uploadPodProvider = uploadPodProvider;
    this.accountsApiProvider = accountsApiProvider;
  }

  @Override
  public ConnectApiRepo get() {
    // Providers are resolved left to right: delivery, then SAM, then upload, then accounts. If any
    // of them throws, the later ones are not called and the module is never reached. For example,
    // a failure in samApiProvider means uploadPodProvider and accountsApiProvider are never
    // queried.
    return provideConnectRepository(module, deliveryApiProvider.get(), samApiProvider.get(), uploadPodProvider.get(), accountsApiProvider.get());
  }

  public static ContextModule_ProvideConnectRepositoryFactory create(ApiModule module,
      Provider<DeliveryApi> deliveryApiProvider, Provider<SamApi> samApiProvider,
      Provider<UploadPod> uploadPodProvider, Provider<AccountsApi> accountsApiProvider) {
    return new ContextModule_ProvideConnectRepositoryFactory(module, deliveryApiProvider, samApiProvider, uploadPodProvider, accountsApiProvider);
  }

  /**
   * Static entry point for callers that already hold all four clients. It performs the same module
   * call and null check that get() uses.
   */
  public static ConnectApiRepo provideConnectRepository(ApiModule instance,
      DeliveryApi deliveryApi, SamApi samApi, UploadPod uploadPod, AccountsApi accountsApi) {
    ConnectApiRepo repo = instance.provideConnectApiRepo(deliveryApi, samApi, uploadPod, accountsApi);
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
