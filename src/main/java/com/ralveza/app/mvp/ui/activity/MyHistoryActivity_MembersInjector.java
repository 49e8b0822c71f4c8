/*
 * Dagger members injector for MyHistoryActivity: each injectMembers call takes a
 * MyHistoryPresenter from the stored provider and gives it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ralveza.app.mvp.ui.activity;

import com.ralveza.app.mvp.presenter.MyHistoryPresenter;
import com.ralveza.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHistoryActivity_MembersInjector implements MembersInjector<MyHistoryActivity> {
  private final Provider<MyHistoryPresenter> mPresenterProvider;

  public MyHistoryActivity_MembersInjector(Provider<MyHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyHistoryActivity> create(
      Provider<MyHistoryPresenter> mPresenterProvider) {
    return new MyHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyHistoryActivity instance) {
    // Calling get() per injection means a scoped provider returns a shared presenter, while an
    // unscoped one returns a new presenter each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
