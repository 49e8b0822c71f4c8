/*
 * Gives a TabMyExamListFragment its presenter. create or the constructor stores a Provider of
 * TabMyExamListPresenter. Each injectMembers call takes one presenter from that provider and lets
 * BaseFragment_MembersInjector set it on the fragment.
 */
package com.ralveza.app.mvp.ui.fragment;

import com.ralveza.app.mvp.presenter.TabMyExamListPresenter;
import com.ralveza.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMyExamListFragment_MembersInjector implements MembersInjector<TabMyExamListFragment> {
  private final Provider<TabMyExamListPresenter> mPresenterProvider;

  public TabMyExamListFragment_MembersInjector(Provider<TabMyExamListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMyExamListFragment> create(
      Provider<TabMyExamListPresenter> mPresenterProvider) {
    return new TabMyExamListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMyExamListFragment instance) {
    // The presenter is requested only here, once per injection, never when the injector is
    // created.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
