/*
 * Supplies the List<User> from UserModule.provideUserList and rejects a null return with
 * NullPointerException. Because it has no inputs, one shared instance serves every caller.
 */
package com.ralveza.app.di.module;

import com.ralveza.app.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserModule_ProvideUserListFactory implements Factory<List<User>> {
  @Override
  public List<User> get() {
    return provideUserList();
  }

  public static UserModule_ProvideUserListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<User> provideUserList() {
    return Preconditions.checkNotNull(
        UserModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays creating the single instance until create() first runs, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserModule_ProvideUserListFactory INSTANCE =
        new UserModule_ProvideUserListFactory();
  }
}
