/*
 * Creates TabAbilityTestModel instances for Dagger. get() builds the model with a repository
 * manager from the first provider, then sets its Gson and Application through
 * TabAbilityTestModel_MembersInjector's static setters. A new model comes back on every call, and
 * each dependency is fetched fresh from its provider. create builds the factory from providers,
 * and newInstance only runs the constructor.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabAbilityTestModel_Factory implements Factory<TabAbilityTestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabAbilityTestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabAbilityTestModel get() {
    // The constructor runs before field injection, so the fields are still null while the
    // constructor and the base class constructor are running.
    TabAbilityTestModel instance = newInstance(repositoryManagerProvider.get());
    TabAbilityTestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabAbilityTestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabAbilityTestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabAbilityTestModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still unset. The injector's setters must be
   * called on it to match what get() produces.
   */
  public static TabAbilityTestModel newInstance(IRepositoryManager repositoryManager) {
    return new TabAbilityTestModel(repositoryManager);
  }
}
