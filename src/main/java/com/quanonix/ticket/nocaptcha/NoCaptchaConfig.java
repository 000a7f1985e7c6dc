package com.quanonix.ticket.nocaptcha;

/** Build configuration constants. */
public final class NoCaptchaConfig {
  /** Package name. */
  public static final String APPLICATION_ID = "com.quanonix.ticket.nocaptcha";
  /** Build type. */
  public static final String BUILD_TYPE = "debug";
  /** Whether this is a debug build. */
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  /** Build flavor. */
  public static final String FLAVOR = "";
  /** Version code. */
  public static final int VERSION_CODE = 691;
  /** Version name. */
  public static final String VERSION_NAME = "4.9.1";
}
