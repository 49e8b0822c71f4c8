/*
 * Builds MyExamListModel instances for Dagger. get() creates the model through newInstance with
 * the repository manager, then assigns its Gson and Application fields through
 * MyExamListModel_MembersInjector. The assignment has to follow construction because those values
 * bypass the constructor. Each get() pulls from all three providers again, so whether instances
 * are shared is decided by the providers.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyExamListModel_Factory implements Factory<MyExamListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyExamListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyExamListModel get() {
    // Construction must precede the two setter calls, which need this instance.
    MyExamListModel instance = newInstance(repositoryManagerProvider.get());
    MyExamListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyExamListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyExamListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyExamListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the repository manager, leaving mGson and mApplication null until injected.
   */
  public static MyExamListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyExamListModel(repositoryManager);
  }
}
