package com.amap.map2d.demo;

public final class BuildConfig {
  /**
   * Parsed at runtime, so this is no compile-time constant for callers.
   */
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.amap.map2d.demo";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 691;
  public static final String VERSION_NAME = "4.9.1";
}
