/*
 * Assigns an ExamDetailActivity its presenter. The Provider handed to create or the constructor is
 * asked for an instance on each injectMembers call, and the base-class injector stores it in
 * mPresenter.
 */
package com.ralveza.app.mvp.ui.activity;

import com.ralveza.app.mvp.presenter.ExamDetailPresenter;
import com.ralveza.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ExamDetailActivity_MembersInjector implements MembersInjector<ExamDetailActivity> {
  private final Provider<ExamDetailPresenter> mPresenterProvider;

  public ExamDetailActivity_MembersInjector(Provider<ExamDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamDetailActivity> create(
      Provider<ExamDetailPresenter> mPresenterProvider) {
    return new ExamDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamDetailActivity instance) {
    // Whether repeated calls share one presenter depends on the provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
