/*
 * Delivers a SchedulerProvider into a NewDashBoardFragment's scheduler field. The instance path,
 * injectMembers, draws the value from the provider given at construction, while the static
 * injectScheduler accepts a value directly.
 */
package com.rennero.gftdelivery.fragment;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewDashBoardFragment_MembersInjector implements MembersInjector<NewDashBoardFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public NewDashBoardFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<NewDashBoardFragment> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewDashBoardFragment_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(NewDashBoardFragment instance) {
    // Both paths end in the same assignment, so the field behaves the same whichever is used.
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.fragment.NewDashBoardFragment.scheduler")
  public static void injectScheduler(NewDashBoardFragment instance, SchedulerProvider scheduler) {
    // Overwrites any value the fragment already holds.
    instance.scheduler = scheduler;
  }
}
