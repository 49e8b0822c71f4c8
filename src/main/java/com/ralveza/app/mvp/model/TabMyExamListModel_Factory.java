/*
 * Creates TabMyExamListModel objects for Dagger in two steps: newInstance runs the constructor
 * with the repository manager, then get() fills the Gson and Application fields through the static
 * setters of TabMyExamListModel_MembersInjector. Each get() call reads every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMyExamListModel_Factory implements Factory<TabMyExamListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMyExamListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabMyExamListModel get() {
    // Construction has to come first because the two setter calls below write into this instance.
    TabMyExamListModel instance = newInstance(repositoryManagerProvider.get());
    TabMyExamListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabMyExamListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabMyExamListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMyExamListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication set to null until its members are
   * injected.
   */
  public static TabMyExamListModel newInstance(IRepositoryManager repositoryManager) {
    return new TabMyExamListModel(repositoryManager);
  }
}
