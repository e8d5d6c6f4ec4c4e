package com.brimedor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brimedor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "developProduction";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "2.7";
  // Fields from product flavor: develop
  public static final String FLAVOR_test = "develop";
  // Fields from product flavor: production
  public static final String FLAVOR_pro = "production";
}
