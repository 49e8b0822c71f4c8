/*
 * Creates TabDeclareModel instances for Dagger. get() builds the model with a repository manager,
 * then fills Gson and Application through TabDeclareModel_MembersInjector's static setters. Each
 * call returns a new model with dependencies fetched fresh from their providers. create builds the
 * factory from providers, and newInstance runs only the constructor.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabDeclareModel_Factory implements Factory<TabDeclareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabDeclareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabDeclareModel get() {
    // The setters write into an existing instance, so construction must happen first. The model is
    // handed back only after both fields are set.
    TabDeclareModel instance = newInstance(repositoryManagerProvider.get());
    TabDeclareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabDeclareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabDeclareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabDeclareModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null. The injector's setters must be applied before the model
   * matches one built by get().
   */
  public static TabDeclareModel newInstance(IRepositoryManager repositoryManager) {
    return new TabDeclareModel(repositoryManager);
  }
}
