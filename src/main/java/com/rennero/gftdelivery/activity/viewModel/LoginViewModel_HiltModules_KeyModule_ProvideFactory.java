/*
 * Supplies the String key for LoginViewModel from LoginKeyModule, using a single stateless factory
 * instance.
 */
package com.rennero.gftdelivery.activity.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out the one instance held by InstanceHolder, which is created on first use.
   */
  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the key module afresh on every call; a null result raises NullPointerException.
   */
  public static String provide() {
    String key = LoginKeyModule.provideLoginViewModelKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
