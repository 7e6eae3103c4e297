/*
 * Fills the adapter's preferenceService field from a Provider, so an adapter that is not built by
 * Dagger can still receive its PreferenceService; create wraps the provider, and injectMembers
 * pulls one value per call and assigns it.
 */
package com.rennero.gftdelivery.adapter.settingsAdapters;

import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SubSettingRecylerAdapter_MembersInjector implements MembersInjector<SubSettingRecylerAdapter> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  public SubSettingRecylerAdapter_MembersInjector(
      Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  public static MembersInjector<SubSettingRecylerAdapter> create(
      Provider<PreferenceService> preferenceServiceProvider) {
    return new SubSettingRecylerAdapter_MembersInjector(preferenceServiceProvider);
  }

  @Override
  public void injectMembers(SubSettingRecylerAdapter instance) {
    // get() is called on every injection, so whether adapters share one PreferenceService depends
    // on the binding's scope, not on this class.
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.adapter.settingsAdapters.SubSettingRecylerAdapter.preferenceService")
  public static void injectPreferenceService(SubSettingRecylerAdapter instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
