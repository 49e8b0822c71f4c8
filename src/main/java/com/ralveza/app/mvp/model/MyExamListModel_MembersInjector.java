/*
 * Fills the Gson and Application fields of an already built MyExamListModel. injectMembers uses
 * the stored providers, and the static setters take explicit values; MyExamListModel_Factory calls
 * the setters after construction. The setters write package-private fields, so this class must
 * remain in the model's package.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExamListModel_MembersInjector
    implements MembersInjector<MyExamListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyExamListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyExamListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyExamListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyExamListModel instance) {
    // Each call takes a new value from both providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyExamListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyExamListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
