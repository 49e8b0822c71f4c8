/*
 * Injects a CourseActivity by taking a presenter from the provider given at construction and
 * storing it through BaseActivity_MembersInjector. create and the constructor both just keep the
 * provider, and injectMembers does the work.
 */
package com.ralveza.app.mvp.ui.activity;

import com.ralveza.app.mvp.presenter.CoursePresenter;
import com.ralveza.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  private final Provider<CoursePresenter> mPresenterProvider;

  public CourseActivity_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseActivity> create(
      Provider<CoursePresenter> mPresenterProvider) {
    return new CourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    // A presenter is fetched from the provider on each call. Whether it is a new instance depends
    // on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
