/*
 * Builds a new ExamDetailModel on every get call. The repository manager goes to the constructor,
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

public final class ExamDetailModel_Factory implements Factory<ExamDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExamDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExamDetailModel get() {
    // Fields are assigned only after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication.
    ExamDetailModel instance = newInstance(repositoryManagerProvider.get());
    ExamDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExamDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExamDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExamDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the caller has to set both injected fields itself.
   */
  public static ExamDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ExamDetailModel(repositoryManager);
  }
}
