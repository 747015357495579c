package com.fenmevik.component.resyuhang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fenmevik.component.resyuhang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 30;
  public static final String VERSION_NAME = "1.0.30";
  // Fields from the variant
  public static final String HAOYIGOU_PRIVACY_POLICY = "https://shop.example/privacyNotice";
  public static final String HAOYIGOU_USER_AGREEMENT = "https://shop.example/userAgreement";
  public static final String PUBLIC_DOMAIN_URL = "https://api.example";
  public static final String PUBLIC_USER_DOMAIN_URL = "https://account.example/api/uc/";
}
