/*
 * Static build constants for this package; DEBUG comes from a parse call, so it is not a
 * compile-time constant.
 */
package com.prisaro.movie.seat;

public final class SeatBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.prisaro.movie.seat";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 691;
  public static final String VERSION_NAME = "4.9.1";
}
