/*
 * Injects a DeclareActivity by taking a DeclarePresenter from the held provider and placing it
 * into the activity through BaseActivity_MembersInjector. The provider is fixed at construction,
 * and the static create simply calls the constructor.
 */
package com.ralveza.app.mvp.ui.activity;

import com.ralveza.app.mvp.presenter.DeclarePresenter;
import com.ralveza.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclareActivity_MembersInjector implements MembersInjector<DeclareActivity> {
  private final Provider<DeclarePresenter> mPresenterProvider;

  public DeclareActivity_MembersInjector(Provider<DeclarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeclareActivity> create(
      Provider<DeclarePresenter> mPresenterProvider) {
    return new DeclareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeclareActivity instance) {
    // Each call asks the provider for a presenter and assigns it to the activity's base presenter
    // field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
