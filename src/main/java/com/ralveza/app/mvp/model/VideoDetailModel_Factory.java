/*
 * Creates VideoDetailModel objects for Dagger in two steps: newInstance runs the constructor with
 * the repository manager, then get() fills the Gson and Application fields through the static
 * setters of VideoDetailModel_MembersInjector. Each get() call reads every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailModel_Factory implements Factory<VideoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDetailModel get() {
    // Construction has to come first because the two setter calls below write into this instance.
    VideoDetailModel instance = newInstance(repositoryManagerProvider.get());
    VideoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication set to null until its members are
   * injected.
   */
  public static VideoDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoDetailModel(repositoryManager);
  }
}
