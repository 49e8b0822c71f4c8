/*
 * Sets the Gson and Application fields on an existing TabCourseModel. injectMembers takes one
 * value from each provider and hands it to the static setter for that field. The setters are used
 * directly by TabCourseModel_Factory.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabCourseModel_MembersInjector implements MembersInjector<TabCourseModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TabCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabCourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabCourseModel instance) {
    // Both providers are queried on every call, so injecting again may replace the model's current
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
