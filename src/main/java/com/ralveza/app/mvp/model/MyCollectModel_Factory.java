/*
 * Builds MyCollectModel instances for Dagger. get() constructs the model through newInstance with
 * the repository manager, then sets its Gson and Application fields using
 * MyCollectModel_MembersInjector. Those fields are not constructor parameters, so they can only be
 * set after the instance exists. Every get() call asks each provider anew, so any scoping comes
 * from the providers.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectModel_Factory implements Factory<MyCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCollectModel get() {
    // The injected fields are null at this point and are filled by the next two calls.
    MyCollectModel instance = newInstance(repositoryManagerProvider.get());
    MyCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCollectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor dependency; field injection is left to the caller.
   */
  public static MyCollectModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCollectModel(repositoryManager);
  }
}
