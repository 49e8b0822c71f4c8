/*
 * Dagger members injector for PictureTextDetailActivity; it stores a PictureTextDetailPresenter
 * provider and, when asked to inject an activity, draws one presenter from it and passes it to the
 * base activity injector's injectMPresenter.
 */
package com.ralveza.app.mvp.ui.activity;

import com.ralveza.app.mvp.presenter.PictureTextDetailPresenter;
import com.ralveza.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureTextDetailActivity_MembersInjector implements MembersInjector<PictureTextDetailActivity> {
  private final Provider<PictureTextDetailPresenter> mPresenterProvider;

  public PictureTextDetailActivity_MembersInjector(
      Provider<PictureTextDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PictureTextDetailActivity> create(
      Provider<PictureTextDetailPresenter> mPresenterProvider) {
    return new PictureTextDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureTextDetailActivity instance) {
    // Only the presenter is injected here; views or other fields of the activity are not touched
    // by this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
