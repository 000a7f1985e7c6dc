package com.quanonix.ticket.media;

/** Build configuration constants. */
public final class MediaConfig {
  /** Package name. */
  public static final String APPLICATION_ID = "com.quanonix.ticket.media";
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
