/*
 * Sets the scheduler field of a BillListFragment from a stored Provider, either through
 * injectMembers or through the static injectScheduler helper with a value the caller already
 * holds.
 */
package com.rennero.gftdelivery.fragment;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BillListFragment_MembersInjector implements MembersInjector<BillListFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public BillListFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BillListFragment> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new BillListFragment_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(BillListFragment instance) {
    // get() is called once per injectMembers call, so each injected fragment receives whatever the
    // provider yields at that moment.
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.fragment.BillListFragment.scheduler")
  public static void injectScheduler(BillListFragment instance, SchedulerProvider scheduler) {
    // Writes the field directly, so scheduler cannot be private in BillListFragment; a null value
    // is stored unchecked.
    instance.scheduler = scheduler;
  }
}
