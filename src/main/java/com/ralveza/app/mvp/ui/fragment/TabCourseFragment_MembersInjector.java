/*
 * Implements Dagger's MembersInjector for TabCourseFragment. It stores a provider of
 * TabCoursePresenter, and each injectMembers call fetches a presenter from it and passes it to the
 * base fragment's injector along with the fragment.
 */
package com.ralveza.app.mvp.ui.fragment;

import com.ralveza.app.mvp.presenter.TabCoursePresenter;
import com.ralveza.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabCourseFragment_MembersInjector
    implements MembersInjector<TabCourseFragment> {
  /**
   * Presenter source, supplied through the constructor or create.
   */
  private final Provider<TabCoursePresenter> mPresenterProvider;

  public TabCourseFragment_MembersInjector(Provider<TabCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabCourseFragment> create(
      Provider<TabCoursePresenter> mPresenterProvider) {
    return new TabCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabCourseFragment instance) {
    // Asks the provider for a presenter on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
