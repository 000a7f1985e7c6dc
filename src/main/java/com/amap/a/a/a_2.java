package com.amap.a.a;

public final class a_2 {
  /**
   * Parsed at runtime, so this is no compile-time constant for callers.
   */
  public static final boolean do__2 = Boolean.parseBoolean("true");
  public static final String if__2 = "com.amap.map2d.demo";
  public static final String for_ = "debug";
  public static final String int_ = "";
  public static final int new_ = 691;
  public static final String try_ = "4.9.1";
}
