/*
 * Fills the Gson and Application fields of an already constructed TabMyModel. injectMembers takes
 * the values from the stored providers, and the static setters take values passed in directly; the
 * model's factory calls the static setters.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMyModel_MembersInjector implements MembersInjector<TabMyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabMyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabMyModel instance) {
    // Each provider is read once per call, and any values the instance already held are
    // overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is package-visible and is written directly, so this class has to stay in the model's
   * package.
   */
  public static void injectMGson(TabMyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
