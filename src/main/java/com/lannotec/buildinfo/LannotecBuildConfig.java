/*
 * Static build constants: debug flag, application id, build type, flavor and version.
 */
package com.lannotec.buildinfo;

public final class LannotecBuildConfig {
  /**
   * Parsing at runtime keeps javac from inlining this flag into callers.
   */
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.zhiquyou.sdk_lannotec";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 691;
  public static final String VERSION_NAME = "4.9.1";
}
