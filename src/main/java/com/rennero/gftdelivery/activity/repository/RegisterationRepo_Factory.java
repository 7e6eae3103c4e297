/*
 * Produces SamApiRepo instances for Dagger from a single SamApi provider. Each get call resolves
 * that provider and passes the result to newInstance, which calls the SamApiRepo constructor
 * directly, so every call yields a new repo.
 */
package com.rennero.gftdelivery.activity.repository;

import com.rennero.gftdelivery.remote.SamApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterationRepo_Factory implements Factory<SamApiRepo> {
  private final Provider<SamApi> apiProvider;

  public RegisterationRepo_Factory(Provider<SamApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SamApiRepo get() {
    return newInstance(apiProvider.get());
  }

  public static RegisterationRepo_Factory create(Provider<SamApi> apiProvider) {
    return new RegisterationRepo_Factory(apiProvider);
  }

  public static SamApiRepo newInstance(SamApi api) {
    return new SamApiRepo(api);
  }
}
