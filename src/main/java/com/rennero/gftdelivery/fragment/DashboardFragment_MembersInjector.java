/*
 * Injects a DashboardFragment's scheduler from a Provider of SchedulerProvider; callers either run
 * injectMembers or call the static injectScheduler with a value they already hold.
 */
package com.rennero.gftdelivery.fragment;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * A provider is held rather than a resolved value, so nothing is fetched until an injection
   * happens.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public DashboardFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new DashboardFragment_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.fragment.DashboardFragment.scheduler")
  public static void injectScheduler(DashboardFragment instance, SchedulerProvider scheduler) {
    // Plain assignment with no null check; scheduler must be accessible from this package.
    instance.scheduler = scheduler;
  }
}
