/*
 * Builds an ApiEndpoints through its constructor from two ApiEndpoint values, each resolved from
 * its own provider on every get(). No null check is applied to the result, because a constructor
 * call cannot return null.
 */
package com.rennero.gftdelivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonRepo_Factory implements Factory<ApiEndpoints> {
  /**
   * Both providers have the same type, so the compiler cannot catch them being swapped. Argument
   * order alone decides which value becomes the tracker and which the country endpoint.
   */
  private final Provider<ApiEndpoint> apiTrackerProvider;

  private final Provider<ApiEndpoint> apiCountryProvider;

  public CommonRepo_Factory(Provider<ApiEndpoint> apiTrackerProvider,
      Provider<ApiEndpoint> apiCountryProvider) {
    this.apiTrackerProvider = apiTrackerProvider;
    this.apiCountryProvider = apiCountryProvider;
  }

  @Override
  public ApiEndpoints get() {
    // The tracker provider is resolved before the country provider.
    return newInstance(apiTrackerProvider.get(), apiCountryProvider.get());
  }

  public static CommonRepo_Factory create(Provider<ApiEndpoint> apiTrackerProvider,
      Provider<ApiEndpoint> apiCountryProvider) {
    return new CommonRepo_Factory(apiTrackerProvider, apiCountryProvider);
  }

  public static ApiEndpoints newInstance(ApiEndpoint apiTracker, ApiEndpoint apiCountry) {
    return new ApiEndpoints(apiTracker, apiCountry);
  }
}
