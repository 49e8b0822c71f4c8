/*
 * Builds the RecyclerView.Adapter from the user list. get() obtains the list from listProvider and
 * passes it to UserModule.provideUserAdapter, then throws NullPointerException if that returns
 * null.
 */
package com.ralveza.app.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.app.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  /**
   * Whether each get() sees the same list depends on how this provider is scoped.
   */
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideUserAdapter(listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(listProvider);
  }

  /**
   * Only the returned adapter is checked for null, not the list passed in.
   */
  public static RecyclerView.Adapter provideUserAdapter(List<User> list) {
    return Preconditions.checkNotNull(
        UserModule.provideUserAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
