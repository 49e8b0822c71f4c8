/*
 * Creates TabMyModel objects for Dagger in two steps: newInstance runs the constructor with the
 * repository manager, then get() fills the Gson and Application fields through the static setters
 * of TabMyModel_MembersInjector. Each get() call reads every provider again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMyModel_Factory implements Factory<TabMyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabMyModel get() {
    // Construction has to come first because the two setter calls below write into this instance.
    TabMyModel instance = newInstance(repositoryManagerProvider.get());
    TabMyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabMyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabMyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabMyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication set to null until its members are
   * injected.
   */
  public static TabMyModel newInstance(IRepositoryManager repositoryManager) {
    return new TabMyModel(repositoryManager);
  }
}
