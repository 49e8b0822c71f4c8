/*
 * Implements Dagger's MembersInjector for TabAbilityTestFragment. It keeps a provider of
 * TabAbilityTestPresenter, and injectMembers takes a presenter from that provider and hands it,
 * with the fragment instance, to the base fragment's presenter injection.
 */
package com.ralveza.app.mvp.ui.fragment;

import com.ralveza.app.mvp.presenter.TabAbilityTestPresenter;
import com.ralveza.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabAbilityTestFragment_MembersInjector
    implements MembersInjector<TabAbilityTestFragment> {
  /**
   * Source of the presenter, read once per injection.
   */
  private final Provider<TabAbilityTestPresenter> mPresenterProvider;

  public TabAbilityTestFragment_MembersInjector(
      Provider<TabAbilityTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabAbilityTestFragment> create(
      Provider<TabAbilityTestPresenter> mPresenterProvider) {
    return new TabAbilityTestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabAbilityTestFragment instance) {
    // The fragment must be injected before its lifecycle code uses mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
