/*
 * Implements Dagger's MembersInjector for TabDownloadFragment. It keeps a provider of
 * TabDownloadPresenter, and injectMembers fetches a presenter from it and passes it, together with
 * the fragment, to the base fragment's presenter injection.
 */
package com.ralveza.app.mvp.ui.fragment;

import com.ralveza.app.mvp.presenter.TabDownloadPresenter;
import com.ralveza.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDownloadFragment_MembersInjector
    implements MembersInjector<TabDownloadFragment> {
  /**
   * Presenter source, read once per injection.
   */
  private final Provider<TabDownloadPresenter> mPresenterProvider;

  public TabDownloadFragment_MembersInjector(Provider<TabDownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabDownloadFragment> create(
      Provider<TabDownloadPresenter> mPresenterProvider) {
    return new TabDownloadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabDownloadFragment instance) {
    // Asks the provider for a presenter on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
