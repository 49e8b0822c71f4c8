/*
 * Injects a DownloadActivity by taking a DownloadPresenter from the provider supplied at
 * construction and handing it to BaseActivity_MembersInjector, which sets the activity's
 * presenter. The static create only wraps the constructor, and injectMembers performs the
 * assignment.
 */
package com.ralveza.app.mvp.ui.activity;

import com.ralveza.app.mvp.presenter.DownloadPresenter;
import com.ralveza.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadActivity_MembersInjector implements MembersInjector<DownloadActivity> {
  private final Provider<DownloadPresenter> mPresenterProvider;

  public DownloadActivity_MembersInjector(Provider<DownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadActivity> create(
      Provider<DownloadPresenter> mPresenterProvider) {
    return new DownloadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadActivity instance) {
    // Runs once per injection and asks the provider for a presenter each time, so the instance
    // received depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
