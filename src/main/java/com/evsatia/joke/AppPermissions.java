/*
 * Holds permission-name strings, each prefixed with the application id "io.dcloud.APP_ID" that
 * BuildConfig also declares, grouped under a nested class for push-related permissions.
 */
package com.evsatia.joke;

public final class AppPermissions {
  public static final class PushPermissions {
    public static final String MIPUSH_RECEIVE_PERMISSION = "io.dcloud.APP_ID.permission.MIPUSH_RECEIVE";

    public static final String PUSH_MESSAGE_PERMISSION = "io.dcloud.APP_ID.push.permission.MESSAGE";

    public static final String ANDPERMISSION_BRIDGE_PERMISSION = "io.dcloud.APP_ID.andpermission.bridge";

    public static final String PROCESS_PUSH_MSG_PERMISSION = "io.dcloud.APP_ID.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER_PERMISSION = "io.dcloud.APP_ID.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER_PERMISSION = "io.dcloud.APP_ID.permission.PUSH_WRITE_PROVIDER";
  }
}
