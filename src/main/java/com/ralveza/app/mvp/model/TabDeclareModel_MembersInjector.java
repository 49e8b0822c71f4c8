/*
 * Fills a TabDeclareModel's Gson and Application fields after construction. injectMembers pulls
 * one value from each provider and passes it to a static setter, which writes the package-visible
 * field. The factory calls these setters directly.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDeclareModel_MembersInjector implements MembersInjector<TabDeclareModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TabDeclareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabDeclareModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabDeclareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabDeclareModel instance) {
    // Each call draws new values from both providers, so whether instances are shared depends on
    // the providers' scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabDeclareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabDeclareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
