/*
 * Assigns the Gson and Application fields of an already constructed TabDownloadModel.
 * injectMembers fetches a value from each provider and hands it to the field's static setter.
 * TabDownloadModel_Factory uses those setters without going through injectMembers.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDownloadModel_MembersInjector implements MembersInjector<TabDownloadModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public TabDownloadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabDownloadModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabDownloadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabDownloadModel instance) {
    // Both providers are asked on each call, so a second injection can replace the values already
    // set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabDownloadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabDownloadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
