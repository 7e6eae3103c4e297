/*
 * Supplies the BillListViewModel key string as a Dagger Factory. One stateless instance is shared
 * through a holder class, which is loaded on the first call to create.
 */
package com.rennero.gftdelivery.fragment.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BillListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BillListViewModelKeyModule.provideBillListViewModelKey();
    // A null from the key method fails here instead of entering the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  private static final class InstanceHolder {
    private static final BillListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
