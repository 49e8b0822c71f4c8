/*
 * Implements Dagger's MembersInjector for TabEduCourseFragment. The constructor and the static
 * create factory both hold a provider of TabEduCoursePresenter. Each injectMembers call takes one
 * presenter from that provider and hands it, with the fragment, to the base fragment's injector.
 */
package com.ralveza.app.mvp.ui.fragment;

import com.ralveza.app.mvp.presenter.TabEduCoursePresenter;
import com.ralveza.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabEduCourseFragment_MembersInjector
    implements MembersInjector<TabEduCourseFragment> {
  /**
   * Provider read on every injectMembers call.
   */
  private final Provider<TabEduCoursePresenter> mPresenterProvider;

  public TabEduCourseFragment_MembersInjector(
      Provider<TabEduCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabEduCourseFragment> create(
      Provider<TabEduCoursePresenter> mPresenterProvider) {
    return new TabEduCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabEduCourseFragment instance) {
    // The fragment must be injected before its lifecycle code uses mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
