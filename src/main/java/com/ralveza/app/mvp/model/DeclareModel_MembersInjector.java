/*
 * Fills DeclareModel's two injected fields on an instance that already exists. This happens either
 * through injectMembers with the stored providers, or through the static setters that the factory
 * calls directly.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclareModel_MembersInjector implements MembersInjector<DeclareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeclareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeclareModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeclareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeclareModel instance) {
    // Each call asks the providers again, so injecting the same instance twice can replace the
    // objects it was given earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in
   * DeclareModel's package.
   */
  public static void injectMGson(DeclareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeclareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
