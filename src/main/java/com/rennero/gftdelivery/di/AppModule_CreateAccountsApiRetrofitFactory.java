/*
 * Supplies the Retrofit used for the accounts API by calling AppModule.provideAccountsRetrofit and
 * refusing a null result. get() and the static createAccountsApiRetrofit share one path, so
 * callers that already hold the module can skip the factory object.
 */
package com.rennero.gftdelivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppModule_CreateAccountsApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Held by reference and never replaced, so each get() calls the same module instance.
   */
  private final AppModule module;

  public AppModule_CreateAccountsApiRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return createAccountsApiRetrofit(module);
  }

  public static AppModule_CreateAccountsApiRetrofitFactory create(AppModule module) {
    return new AppModule_CreateAccountsApiRetrofitFactory(module);
  }

  /**
   * Nothing is cached, so every call asks the module again.
   */
  public static Retrofit createAccountsApiRetrofit(AppModule instance) {
    Retrofit retrofit = instance.provideAccountsRetrofit();
    // Dagger's null check on the provided value
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
