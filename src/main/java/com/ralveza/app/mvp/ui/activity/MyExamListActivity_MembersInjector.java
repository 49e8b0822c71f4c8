/*
 * Dagger members injector for MyExamListActivity, which holds a MyExamListPresenter provider and
 * on injection hands a presenter from it to the base activity injector's injectMPresenter.
 */
package com.ralveza.app.mvp.ui.activity;

import com.ralveza.app.mvp.presenter.MyExamListPresenter;
import com.ralveza.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExamListActivity_MembersInjector implements MembersInjector<MyExamListActivity> {
  private final Provider<MyExamListPresenter> mPresenterProvider;

  public MyExamListActivity_MembersInjector(Provider<MyExamListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyExamListActivity> create(
      Provider<MyExamListPresenter> mPresenterProvider) {
    return new MyExamListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyExamListActivity instance) {
    // The presenter is fetched at injection time, not at construction time, so building this
    // injector does not create a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
