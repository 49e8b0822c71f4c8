/*
 * Fills the mPresenter field of an EduCourseActivity from a Provider. Each injectMembers call asks
 * the provider for a presenter and passes it to the base-class injector.
 */
package com.ralveza.app.mvp.ui.activity;

import com.ralveza.app.mvp.presenter.EduCoursePresenter;
import com.ralveza.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EduCourseActivity_MembersInjector implements MembersInjector<EduCourseActivity> {
  private final Provider<EduCoursePresenter> mPresenterProvider;

  public EduCourseActivity_MembersInjector(Provider<EduCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EduCourseActivity> create(
      Provider<EduCoursePresenter> mPresenterProvider) {
    return new EduCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EduCourseActivity instance) {
    // The provider decides whether each call gives a fresh presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
