package com.quanonix.ticket;

public final class TicketPermissions {
  /**
   * The permission prefix repeats the application id; change them together.
   */
  public static final class PushPermissions {

    /**
     * The name of the permission, {@value}.
     */
    public static final String PUSH_RECEIVE_ACTION = "com.tortatix.movies.permission.MIPUSH_RECEIVE";
  }
}
