/*
 * Builds a new EduCourseModel on every get call and injects two sets of fields. The first Gson and
 * Application providers go through HomePageModel_MembersInjector, and the second pair goes through
 * EduCourseModel's own injector. The constructor takes only the repository manager, so all four
 * injected values arrive after construction.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EduCourseModel_Factory implements Factory<EduCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The suffixed pair feeds the fields that EduCourseModel declares itself, while the unsuffixed
   * pair goes to the HomePageModel setters.
   */
  private final Provider<Gson> mGsonProvider2;

  private final Provider<Application> mApplicationProvider2;

  public EduCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider2,
      Provider<Application> mApplicationProvider2) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider2 = mGsonProvider2;
    this.mApplicationProvider2 = mApplicationProvider2;
  }

  @Override
  public EduCourseModel get() {
    EduCourseModel instance = newInstance(repositoryManagerProvider.get());
    // Parent-level setters run before the subclass's own, which is the same order injectMembers
    // uses in EduCourseModel_MembersInjector.
    HomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EduCourseModel_MembersInjector.injectMGson(instance, mGsonProvider2.get());
    EduCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider2.get());
    return instance;
  }

  public static EduCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider2,
      Provider<Application> mApplicationProvider2) {
    return new EduCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider, mGsonProvider2, mApplicationProvider2);
  }

  /**
   * Calls only the constructor, so none of the four injected values is set.
   */
  public static EduCourseModel newInstance(IRepositoryManager repositoryManager) {
    return new EduCourseModel(repositoryManager);
  }
}
