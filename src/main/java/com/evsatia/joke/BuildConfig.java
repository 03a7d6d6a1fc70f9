package com.evsatia.joke;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "io.dcloud.APP_ID";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 143;

  public static final String VERSION_NAME = "3.8.3";

  // Fields from the variant
  public static final boolean isNecessaryUpdate = false;
}
