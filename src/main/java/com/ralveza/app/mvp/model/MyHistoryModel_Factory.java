/*
 * Builds MyHistoryModel instances for Dagger. get() constructs the model through newInstance with
 * the repository manager, then sets its Gson and Application fields through
 * MyHistoryModel_MembersInjector. Those fields are outside the constructor, so they can only be
 * set once the instance exists. All three providers are asked again on each get() call.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHistoryModel_Factory implements Factory<MyHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyHistoryModel get() {
    // The fields set by the next two calls are still null here.
    MyHistoryModel instance = newInstance(repositoryManagerProvider.get());
    MyHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes only the constructor dependency; the caller must inject the fields afterwards.
   */
  public static MyHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new MyHistoryModel(repositoryManager);
  }
}
