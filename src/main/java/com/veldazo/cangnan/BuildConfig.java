package com.veldazo.cangnan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veldazo.cangnan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 30;
  public static final String VERSION_NAME = "1.0.30";
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
  public static final boolean IS_BUILD_MODULE = false;
  public static final String sku = "cnrmtzx-zdcn";
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
}
