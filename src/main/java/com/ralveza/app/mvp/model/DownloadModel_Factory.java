/*
 * Builds a new DownloadModel on every get call. The repository manager goes to the constructor,
 * and then Gson and Application are set through the members injector's static setters. Each call
 * pulls fresh values from all three providers, so whether objects are shared depends on how those
 * providers were made.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadModel_Factory implements Factory<DownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownloadModel get() {
    // Fields are assigned only after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication.
    DownloadModel instance = newInstance(repositoryManagerProvider.get());
    DownloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DownloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DownloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DownloadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the caller has to set both injected fields itself.
   */
  public static DownloadModel newInstance(IRepositoryManager repositoryManager) {
    return new DownloadModel(repositoryManager);
  }
}
