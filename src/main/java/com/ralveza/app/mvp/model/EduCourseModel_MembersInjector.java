/*
 * Injects an existing EduCourseModel at two levels. The first provider pair goes through
 * HomePageModel_MembersInjector, and the second pair goes into the fields that EduCourseModel
 * declares. The static setters here touch only the subclass's fields, so using them alone leaves
 * the HomePageModel-level injection to the caller.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EduCourseModel_MembersInjector implements MembersInjector<EduCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider2;

  private final Provider<Application> mApplicationProvider2;

  public EduCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider2,
      Provider<Application> mApplicationProvider2) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider2 = mGsonProvider2;
    this.mApplicationProvider2 = mApplicationProvider2;
  }

  public static MembersInjector<EduCourseModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider2,
      Provider<Application> mApplicationProvider2) {
    return new EduCourseModel_MembersInjector(mGsonProvider, mApplicationProvider, mGsonProvider2, mApplicationProvider2);
  }

  @Override
  public void injectMembers(EduCourseModel instance) {
    // Parent-level values are set first. Swapping the two provider pairs would send the second
    // Gson and Application to the parent's setters.
    HomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider2.get());
    injectMApplication(instance, mApplicationProvider2.get());
  }

  /**
   * Assigns EduCourseModel's own mGson and not a hidden superclass field, because field access
   * follows the static type EduCourseModel.
   */
  public static void injectMGson(EduCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EduCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
