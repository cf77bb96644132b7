package com.evleria.passpayapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evleria.passpayapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 202100105;
  public static final String VERSION_NAME = "4.7.0";
  public static final String BUILD_DATE = "20260306_175554";

  // Field from build type: release
  public static final boolean DEBUG_MODE = false;
}
