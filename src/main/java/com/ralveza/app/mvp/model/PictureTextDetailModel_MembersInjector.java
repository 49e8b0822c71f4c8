/*
 * Fills the Gson and Application fields of an already built PictureTextDetailModel from two Dagger
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter, and each setter writes the model's package-visible field directly. The setters are
 * public and static, so other code can assign one field without going through a provider.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureTextDetailModel_MembersInjector implements MembersInjector<PictureTextDetailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PictureTextDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PictureTextDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PictureTextDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PictureTextDetailModel instance) {
    // Each call asks the provider again, so whether models share one Gson depends on how that
    // provider is scoped. Gson is set before Application, but neither setter reads the other
    // field, so the order changes nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PictureTextDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PictureTextDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
