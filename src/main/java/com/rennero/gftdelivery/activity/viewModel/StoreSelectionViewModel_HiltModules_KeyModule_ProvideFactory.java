/*
 * Supplies the String key for StoreSelectionViewModel from StoreSelectionKeyModule, through one
 * shared, stateless factory instance.
 */
package com.rennero.gftdelivery.activity.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands back the instance InstanceHolder creates on first access, so every caller receives the
   * same factory.
   */
  public static StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No caching: each call re-reads the key module and throws NullPointerException if the key is
   * null.
   */
  public static String provide() {
    String key = StoreSelectionKeyModule.provideStoreSelectionViewModelKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  private static final class InstanceHolder {
    private static final StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
