/*
 * Supplies the String key for BillDetailsViewModel by delegating to BillDetailsKeyModule, through
 * one shared, stateless factory instance.
 */
package com.rennero.gftdelivery.activity.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BillDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The JVM creates the holder's instance on first access to InstanceHolder, so every caller gets
   * the same object.
   */
  public static BillDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the key module on every invocation, without caching, and throws NullPointerException if
   * it returns null.
   */
  public static String provide() {
    String key = BillDetailsKeyModule.provideBillDetailsViewModelKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  private static final class InstanceHolder {
    private static final BillDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
