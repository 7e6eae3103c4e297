/*
 * Builds ConnectApiRepo instances for Dagger from five providers, one each for SamApi,
 * AccountsApi, DeliveryApi, UploadPod and PreferenceService. The providers are stored once at
 * construction, and each get call asks every provider for a value and hands the results to
 * newInstance. Whether the repo's dependencies are shared between calls therefore depends on how
 * those providers are scoped, not on this class.
 */
package com.rennero.gftdelivery.activity.repository;

import com.rennero.gftdelivery.remote.AccountsApi;
import com.rennero.gftdelivery.remote.DeliveryApi;
import com.rennero.gftdelivery.remote.SamApi;
import com.rennero.gftdelivery.remote.UploadPod;
import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectApiRepo_Factory implements Factory<ConnectApiRepo> {
  private final Provider<SamApi> samApiProvider;

  private final Provider<AccountsApi> accountsApiProvider;

  private final Provider<DeliveryApi> deliveryApiProvider;

  private final Provider<UploadPod> uploadPodProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public ConnectApiRepo_Factory(Provider<SamApi> samApiProvider,
      Provider<AccountsApi> accountsApiProvider, Provider<DeliveryApi> deliveryApiProvider,
      Provider<UploadPod> uploadPodProvider, Provider<PreferenceService> preferenceServiceProvider) {
    this.samApiProvider = samApiProvider;
    this.accountsApiProvider = accountsApiProvider;
    this.deliveryApiProvider = deliveryApiProvider;
    this.uploadPodProvider = uploadPodProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  /**
   * Calls each provider's get in constructor-argument order on every call, so this returns a new
   * ConnectApiRepo each time, and any unscoped provider contributes a fresh dependency.
   */
  @Override
  public ConnectApiRepo get() {
    return newInstance(samApiProvider.get(), accountsApiProvider.get(), deliveryApiProvider.get(), uploadPodProvider.get(), preferenceServiceProvider.get());
  }

  /**
   * Same as the constructor; it only stores the providers and calls none of them.
   */
  public static ConnectApiRepo_Factory create(Provider<SamApi> samApiProvider,
      Provider<AccountsApi> accountsApiProvider, Provider<DeliveryApi> deliveryApiProvider,
      Provider<UploadPod> uploadPodProvider, Provider<PreferenceService> preferenceServiceProvider) {
    return new ConnectApiRepo_Factory(samApiProvider, accountsApiProvider, deliveryApiProvider, uploadPodProvider, preferenceServiceProvider);
  }

  /**
   * Builds a repo straight from already resolved dependencies, skipping the providers; the
   * argument order matches the ConnectApiRepo constructor.
   */
  public static ConnectApiRepo newInstance(SamApi samApi, AccountsApi accountsApi,
      DeliveryApi deliveryApi, UploadPod uploadPod, PreferenceService preferenceService) {
    return new ConnectApiRepo(samApi, accountsApi, deliveryApi, uploadPod, preferenceService);
  }
}
