/*
 * Sets the presenter on a TabMyClassFragment. The injector keeps a Provider of
 * TabMyClassPresenter, and injectMembers passes one presenter from it to the shared
 * BaseFragment_MembersInjector helper, which assigns the field.
 */
package com.ralveza.app.mvp.ui.fragment;

import com.ralveza.app.mvp.presenter.TabMyClassPresenter;
import com.ralveza.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMyClassFragment_MembersInjector implements MembersInjector<TabMyClassFragment> {
  private final Provider<TabMyClassPresenter> mPresenterProvider;

  public TabMyClassFragment_MembersInjector(Provider<TabMyClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMyClassFragment> create(
      Provider<TabMyClassPresenter> mPresenterProvider) {
    return new TabMyClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMyClassFragment instance) {
    // The provider is asked at injection time, not in the constructor, so no presenter is built
    // until a fragment is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
