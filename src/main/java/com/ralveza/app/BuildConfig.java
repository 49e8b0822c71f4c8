package com.ralveza.app;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.ralveza.app";
  public static final String BUILD_TYPE = "debug";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String FLAVOR = "";
  public static final boolean LOG_DEBUG = true;
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.0.0";
}
