/*
 * Fills the scheduler field of a Session from a SchedulerProvider provider; injectMembers reads
 * the provider and passes the result to injectScheduler, which does the actual write.
 */
package com.rennero.gftdelivery.fragment;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class Session_MembersInjector implements MembersInjector<Session> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public Session_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<Session> create(Provider<SchedulerProvider> schedulerProvider) {
    return new Session_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(Session instance) {
    // The provider is read only here, not in the constructor.
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.fragment.Session.scheduler")
  public static void injectScheduler(Session instance, SchedulerProvider scheduler) {
    // Null is stored as is, and any earlier value is lost.
    instance.scheduler = scheduler;
  }
}
