/*
 * Builds TabDownloadModel instances for Dagger. get() constructs the model with a repository
 * manager, then sets Gson and Application through TabDownloadModel_MembersInjector's static
 * setters. Every call creates a new model and asks each provider again. create wires the factory
 * from providers, and newInstance performs only construction.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabDownloadModel_Factory implements Factory<TabDownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabDownloadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabDownloadModel get() {
    // The constructor runs before either field is assigned. Both setters complete before the model
    // is returned.
    TabDownloadModel instance = newInstance(repositoryManagerProvider.get());
    TabDownloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabDownloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabDownloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabDownloadModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model built here has neither mGson nor mApplication set until the injector's static
   * setters are applied to it.
   */
  public static TabDownloadModel newInstance(IRepositoryManager repositoryManager) {
    return new TabDownloadModel(repositoryManager);
  }
}
