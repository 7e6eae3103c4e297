/*
 * Serves the VehicleSelection key string as a Factory<String>. get() delegates to the static
 * provide(), which reads the string from VehicleSelectionKeyModule and rejects a null result.
 */
package com.rennero.gftdelivery.activity.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VehicleSelectionKeyModule.provideVehicleSelectionViewModelKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder class defers building the single shared instance until create() first touches it,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
