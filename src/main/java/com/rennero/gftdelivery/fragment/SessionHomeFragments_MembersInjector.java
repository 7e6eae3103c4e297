/*
 * Writes a scheduler into a SessionHomeFragments instance, taking it from a Provider captured by
 * the constructor or by the static create factory, which differ only in how they are called.
 */
package com.rennero.gftdelivery.fragment;

import com.rennero.gftdelivery.base.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionHomeFragments_MembersInjector implements MembersInjector<SessionHomeFragments> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public SessionHomeFragments_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SessionHomeFragments> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new SessionHomeFragments_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(SessionHomeFragments instance) {
    // A new get() for each instance injected, so two fragments share a scheduler only if the
    // provider returns the same object.
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.rennero.gftdelivery.fragment.SessionHomeFragments.scheduler")
  public static void injectScheduler(SessionHomeFragments instance, SchedulerProvider scheduler) {
    // Field assignment without checks; the field must be at least package-visible.
    instance.scheduler = scheduler;
  }
}
