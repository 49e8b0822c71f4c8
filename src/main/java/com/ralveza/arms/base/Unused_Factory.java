/*
 * Dagger factory for Unused. create always returns one shared factory instance, and get builds a
 * new Unused on every call.
 */
package com.ralveza.arms.base;

import dagger.internal.Factory;

public final class Unused_Factory implements Factory<Unused> {
  @Override
  public Unused get() {
    return newInstance();
  }

  public static Unused_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Unused newInstance() {
    return new Unused();
  }

  /**
   * Holder class that creates the shared factory only when create is first called.
   */
  private static final class InstanceHolder {
    private static final Unused_Factory INSTANCE = new Unused_Factory();
  }
}
