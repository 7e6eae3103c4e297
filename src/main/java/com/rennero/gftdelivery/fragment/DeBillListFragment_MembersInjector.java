/*
 * Supplies a DeBillListFragment with its scheduler: the constructor or create stores a provider,
 * and injectMembers pulls one value from it and writes it through injectScheduler.
 */
package com.rennero.gftdelivery.fragment;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeBillListFragment_MembersInjector implements MembersInjector<DeBillListFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public DeBillListFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<DeBillListFragment> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new DeBillListFragment_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(DeBillListFragment instance) {
    // One get() per injected instance; calling injectMembers twice on the same fragment overwrites
    // the field with a second result.
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.fragment.DeBillListFragment.scheduler")
  public static void injectScheduler(DeBillListFragment instance, SchedulerProvider scheduler) {
    // The field is written directly, so it cannot be private in DeBillListFragment.
    instance.scheduler = scheduler;
  }
}
