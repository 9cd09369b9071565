package com.prilania.vtbfiletransfer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wwzhc.wanji";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.8";
  public static final String APP_NAME = "玩机助手";
  public static final String COMPANY = "示例科技公司";
  public static final Boolean ENVIRONMENT = true;
}
