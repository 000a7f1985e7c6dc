package com.quanonix.ticket.nocaptcha;

/** Build configuration constants. */
public final class NoCaptchaConfig {
  /** Package name. */
  public static final String loggerName = "com.quanonix.ticket.nocaptcha";
  /** Build type. */
  public static final String logLevel = "debug";
  /** Whether this is a debug build. */
  public static final boolean enabled = Boolean.parseBoolean("true");
  /** Build flavor. */
  public static final String prefix = "";
  /** Version code. */
  public static final int buildNumber = 691;
  /** Version name. */
  public static final String versionName = "4.9.1";
}
