/*
 * Release build constants for this app: channel, server environment, package label, H5 address,
 * signing fields and version, all compile-time constants.
 */
package com.quanonix.ticket;

public final class TicketBuildConfig {
  public static final String APPLICATION_ID = "com.tortatix.movies";
  public static final String BUILD_TYPE = "release_tortatix";
  public static final String CHANNEL = "tortatix";
  public static final String CHANNEL_SUFFIX = "";
  public static final String EXTRA_FIELD = "";
  public static final String PACKAGE_LABEL = "\u6b63\u5f0f\u5305";
  public static final String SERVER_ENV = "ONLINE";
  public static final String SIGN_CONFIG = "";
  public static final String SIGN_KEY = "";
  public static final String H5_URL = "https://h5.m.taobao.com/app/larkapp";
  /**
   * Unlike the debug build classes, DEBUG here is a literal, so javac inlines it into callers.
   */
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 691;
  public static final String VERSION_NAME = "4.9.1";
}
