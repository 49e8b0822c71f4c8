/*
 * Produces TabCourseModel instances for Dagger. get() constructs the model with a repository
 * manager, then uses TabCourseModel_MembersInjector's static setters to assign Gson and
 * Application. Each call builds a new model and requests every dependency from its provider again.
 * create and newInstance are static helpers for wiring the factory and for constructor-only
 * creation.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabCourseModel_Factory implements Factory<TabCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabCourseModel get() {
    // Construction comes first, so neither injected field is available inside the constructor. The
    // caller receives the model only after both setters have run.
    TabCourseModel instance = newInstance(repositoryManagerProvider.get());
    TabCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabCourseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so the returned model has null mGson and mApplication until
   * something sets them.
   */
  public static TabCourseModel newInstance(IRepositoryManager repositoryManager) {
    return new TabCourseModel(repositoryManager);
  }
}
