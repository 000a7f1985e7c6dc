/*
 * Constant build values for the common module, a debug build whose debuggable flag is parsed from
 * "true" and whose flavor is empty.
 */
package com.quanonix.ticket.common;

public final class CommonBuildConfig {
  public static final boolean debuggable = Boolean.parseBoolean("true");
  public static final String applicationId = "com.quanonix.ticket.common";
  public static final String buildType = "debug";
  public static final String flavor = "";
  public static final int versionCode = 691;
  public static final String versionName = "4.9.1";
}
