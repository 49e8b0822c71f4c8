/*
 * Creates TabEduCourseModel objects for Dagger in two steps: newInstance runs the constructor with
 * the repository manager, then get() fills the Gson and Application fields through the static
 * setters of TabEduCourseModel_MembersInjector. Each get() call reads every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabEduCourseModel_Factory implements Factory<TabEduCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabEduCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabEduCourseModel get() {
    // Construction has to come first because the two setter calls below write into this instance.
    TabEduCourseModel instance = newInstance(repositoryManagerProvider.get());
    TabEduCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabEduCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabEduCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabEduCourseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication set to null until its members are
   * injected.
   */
  public static TabEduCourseModel newInstance(IRepositoryManager repositoryManager) {
    return new TabEduCourseModel(repositoryManager);
  }
}
