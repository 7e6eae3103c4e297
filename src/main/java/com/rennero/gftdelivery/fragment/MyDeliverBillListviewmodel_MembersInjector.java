/*
 * Sets the scheduler field of a MyDeliverBillListviewmodel from an injected provider. create is a
 * static factory equivalent to the constructor, and injectScheduler is exposed separately so the
 * field can be set without a provider.
 */
package com.rennero.gftdelivery.fragment;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyDeliverBillListviewmodel_MembersInjector implements MembersInjector<MyDeliverBillListviewmodel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public MyDeliverBillListviewmodel_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<MyDeliverBillListviewmodel> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyDeliverBillListviewmodel_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(MyDeliverBillListviewmodel instance) {
    // The provider is read here, at injection time, not in the constructor, so an injector built
    // early still delivers a value obtained when injection happens.
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.fragment.MyDeliverBillListviewmodel.scheduler")
  public static void injectScheduler(MyDeliverBillListviewmodel instance,
      SchedulerProvider scheduler) {
    // No validation: whatever is passed, null included, is stored.
    instance.scheduler = scheduler;
  }
}
