/*
 * Creates the AccountsApi client by passing a Retrofit to ApiModule.provideAccountsApi and
 * refusing a null result. The Retrofit comes from retrofitProvider on each get(), and the type
 * alone does not say which one. Several Retrofit factories exist, so the wiring that passes this
 * provider decides which Retrofit the client is built on.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.remote.AccountsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ContextModule_AccountsApiFactoryFactory implements Factory<AccountsApi> {
  private final ApiModule module;

  /**
   * Resolved on every get(), so the Retrofit is not built until an AccountsApi is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ContextModule_AccountsApiFactoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApi get() {
    return accountsApiFactory(module, retrofitProvider.get());
  }

  public static ContextModule_AccountsApiFactoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContextModule_AccountsApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit. Nothing is cached.
   */
  public static AccountsApi accountsApiFactory(ApiModule instance, Retrofit retrofit) {
    AccountsApi api = instance.provideAccountsApi(retrofit);
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
