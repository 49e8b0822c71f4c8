/*
 * Sets the Gson and Application fields of an existing MyHistoryModel. injectMembers reads the
 * values from the stored providers, while the static setters accept given values and are called by
 * MyHistoryModel_Factory after construction. Because they assign package-private fields directly,
 * this class must live in the model's package.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHistoryModel_MembersInjector
    implements MembersInjector<MyHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyHistoryModel instance) {
    // Both providers are asked for a value on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
