/*
 * Implements Dagger's MembersInjector for TabDeclareFragment. The create factory and the
 * constructor both store a provider of TabDeclarePresenter. injectMembers gets one presenter from
 * it and passes it, with the fragment, to the base fragment's injection method.
 */
package com.ralveza.app.mvp.ui.fragment;

import com.ralveza.app.mvp.presenter.TabDeclarePresenter;
import com.ralveza.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDeclareFragment_MembersInjector
    implements MembersInjector<TabDeclareFragment> {
  /**
   * Read once for each injected fragment.
   */
  private final Provider<TabDeclarePresenter> mPresenterProvider;

  public TabDeclareFragment_MembersInjector(Provider<TabDeclarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabDeclareFragment> create(
      Provider<TabDeclarePresenter> mPresenterProvider) {
    return new TabDeclareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabDeclareFragment instance) {
    // The fragment must be injected before its lifecycle code uses mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
