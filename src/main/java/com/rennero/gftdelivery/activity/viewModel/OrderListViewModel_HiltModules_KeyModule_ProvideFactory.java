/*
 * Supplies the String key for OrderListViewModel from OrderListKeyModule, using one stateless
 * factory instance for all callers.
 */
package com.rennero.gftdelivery.activity.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the instance held by InstanceHolder, created once on first access.
   */
  public static OrderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Re-invokes the key module each time and throws NullPointerException on a null key.
   */
  public static String provide() {
    String key = OrderListKeyModule.provideOrderListViewModelKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  private static final class InstanceHolder {
    private static final OrderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
