/*
 * Writes a Gson and an Application into a constructed TabAbilityTestModel. injectMembers fetches
 * one value from each stored provider and passes it to a static setter, and the setter assigns the
 * model's package-visible field. The factory in this package uses the static setters alone.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabAbilityTestModel_MembersInjector implements MembersInjector<TabAbilityTestModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TabAbilityTestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabAbilityTestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabAbilityTestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabAbilityTestModel instance) {
    // Every injection asks both providers again, so repeated calls can swap in different instances
    // unless the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabAbilityTestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabAbilityTestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
