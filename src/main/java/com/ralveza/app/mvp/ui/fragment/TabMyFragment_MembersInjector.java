/*
 * Supplies a TabMyFragment with its TabMyPresenter. The provider passed to create is held, and
 * each injectMembers call gets a presenter from it and hands it to BaseFragment_MembersInjector to
 * assign.
 */
package com.ralveza.app.mvp.ui.fragment;

import com.ralveza.app.mvp.presenter.TabMyPresenter;
import com.ralveza.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMyFragment_MembersInjector implements MembersInjector<TabMyFragment> {
  private final Provider<TabMyPresenter> mPresenterProvider;

  public TabMyFragment_MembersInjector(Provider<TabMyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMyFragment> create(
      Provider<TabMyPresenter> mPresenterProvider) {
    return new TabMyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMyFragment instance) {
    // The provider is called on every injection, not up front.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
