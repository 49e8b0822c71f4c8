/*
 * Implements Dagger's MembersInjector for HomePageFragment. It holds a provider of the presenter,
 * and on each injectMembers call it takes one presenter from the provider and passes it, with the
 * fragment, to the base fragment's injector.
 */
package com.ralveza.app.mvp.ui.fragment;

import com.ralveza.app.mvp.presenter.HomePagePresenter;
import com.ralveza.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomePagePresenter> mPresenterProvider;

  public HomePageFragment_MembersInjector(Provider<HomePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<HomePagePresenter> mPresenterProvider) {
    return new HomePageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Asks the provider for a presenter on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
