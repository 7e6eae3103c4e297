/*
 * Writes a PreferenceService into the preferenceService field of an existing AppModule.
 * injectMembers pulls the value from the provider and hands it to the static
 * injectPreferenceService, which does the single field assignment.
 */
package com.rennero.gftdelivery.di;

import com.rennero.gftdelivery.utils.PreferenceService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_MembersInjector implements MembersInjector<AppModule> {
  /**
   * Queried on each injectMembers call, so injecting the same module twice overwrites the field
   * with whatever the provider returns then.
   */
  private final Provider<PreferenceService> preferenceServiceProvider;

  public AppModule_MembersInjector(Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  public static MembersInjector<AppModule> create(
      Provider<PreferenceService> preferenceServiceProvider) {
    return new AppModule_MembersInjector(preferenceServiceProvider);
  }

  @Override
  public void injectMembers(AppModule instance) {
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  /**
   * The annotation names the field this method writes. The field must stay accessible from this
   * package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.rennero.gftdelivery.di.AppModule.preferenceService")
  public static void injectPreferenceService(AppModule instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
