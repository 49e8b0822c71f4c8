/*
 * Supplies a RecyclerView.LayoutManager. Each get() call fetches the view from its provider and
 * passes it to UserModule.provideLayoutManager. A null result is rejected with a
 * NullPointerException carrying the message below.
 */
package com.ralveza.app.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.app.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  /**
   * The view is read only when get() runs, not when the factory is constructed.
   */
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideLayoutManagerFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static UserModule_ProvideLayoutManagerFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Can be called without a factory instance when the view is already at hand.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
    return Preconditions.checkNotNull(
        UserModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
