/*
 * Injects the scheduler into a MyHomeFragment: a stored Provider is read on each injectMembers
 * call and the result is assigned through the static injectScheduler.
 */
package com.rennero.gftdelivery.fragment;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyHomeFragment_MembersInjector implements MembersInjector<MyHomeFragment> {
  /**
   * Only dependency of this injector; MyHomeFragment receives no other field from it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public MyHomeFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<MyHomeFragment> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyHomeFragment_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(MyHomeFragment instance) {
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.fragment.MyHomeFragment.scheduler")
  public static void injectScheduler(MyHomeFragment instance, SchedulerProvider scheduler) {
    // Direct write to a package-visible field; any existing value is replaced.
    instance.scheduler = scheduler;
  }
}
